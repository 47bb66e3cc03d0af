/*
 * Holds a font size and a bold flag for each of three text kinds, product, addon and notes, as one
 * immutable value.
 */
package io.dradazo.parrot_pos.managers

import io.dradazo.parrot_pos.utils.TicketTools

data class TicketKitchenFontSettings(
    val productFontSize: TicketTools.FontSize,
    val productFontIsBold: Boolean,
    val addonFontSize: TicketTools.FontSize,
    val addonFontIsBold: Boolean,
    val notesFontSize: TicketTools.FontSize,
    val notesFontIsBold: Boolean,
)

/*
 * Carries kitchen ticket print layout: margins, a font type per ticket section, and nullable
 * display toggles that default to true.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KitchenTicketConfig(
    val topMargin: Int,
    val bottomMargin: Int,
    val articleMargin: Int,
    val orderNumberFontType: TicketFontType,
    val articleCounterFontType: TicketFontType,
    val modifierCounterFontType: TicketFontType,
    val notesFontType: TicketFontType,
    val orderBrandFontType: TicketFontType?,
    val displayModifierGroupsTitle: Boolean? = true,
    val displayMultipleKitchenArea: Boolean? = true,
    val orderTypeFontType: TicketFontType
) : Parcelable, Serializable {
    /**
     * A null brand font falls back to NORMAL; as a body property it is recomputed after
     * unparceling and left out of equals and copy.
     */
    val brandFontType: TicketFontType = orderBrandFontType ?: TicketFontType.NORMAL
}

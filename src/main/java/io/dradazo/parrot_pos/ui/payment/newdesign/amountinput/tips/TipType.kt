/*
 * Lists the tip kinds: a fixed amount, a percentage, or none.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips

enum class TipType {
    AMOUNT,
    PERCENTAGE,
    NONE
}

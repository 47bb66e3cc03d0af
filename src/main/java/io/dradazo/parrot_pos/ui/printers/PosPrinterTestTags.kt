/*
 * Constant test tag strings for four printer option switches, so UI tests can find each switch by
 * a shared name.
 */
package io.dradazo.parrot_pos.ui.printers

object PosPrinterTestTags {
    const val SWITCH_SUPPORT_DRAWER = "rightLabelledSwitchSupportDrawer"
    const val SWITCH_USE_AS_EXPO = "rightLabelledSwitchUseAsExpo"
    const val SWITCH_PRINT_TICKET = "rightLabelledSwitchPrintTicket"
    const val SWITCH_PRINT_KITCHEN = "rightLabelledSwitchPrintKitchen"
}

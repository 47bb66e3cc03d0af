/*
 * Lists the cashier linking flow's screens, each a singleton whose route string equals its own
 * name.
 */
package io.dradazo.parrot_pos.ui.cashier.secondary

sealed class Screen(
    val route: String
) {
    data object Selection : Screen("Selection")

    data object LinkInstructions : Screen("LinkInstructions")

    data object LinkSuccess : Screen("LinkSuccess")

    data object UnlinkInstructions : Screen("UnlinkInstructions")

    data object UnLinkSuccess : Screen("UnLinkSuccess")
}

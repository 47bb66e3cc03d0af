/*
 * Holds one shared composable lambda that draws an outlined expand-circle drawable as an icon.
 * Slots that take a trailing icon can reuse this same instance.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import io.dradazo.parrot_pos.R

object ComposableSingletonsDropdownMenuViewKt {
    // Trailing chevron icon of the dropdown
    internal val chevronDownIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.outline_expand_circle_down_24),
            contentDescription = "chevron down",
        )
    }
}

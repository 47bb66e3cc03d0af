package io.dradazo.parrot_pos.ui.cashier.closeorders

import androidx.compose.runtime.Composable

// Dialog content with no open orders and no-op callbacks.
@Composable
public fun ForceCloseOrdersDialogScreenLambda3(): Unit = ForceCloseOrdersDialogContent(
    emptyMap(),
    false,
    false,
    {},
    {}
)

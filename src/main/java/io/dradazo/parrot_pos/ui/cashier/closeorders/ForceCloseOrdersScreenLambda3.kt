package io.dradazo.parrot_pos.ui.cashier.closeorders

import androidx.compose.runtime.Composable

// Screen content with no open orders and no-op callbacks.
@Composable
public fun ForceCloseOrdersScreenLambda3(): Unit = ForceCloseOrdersContent(
    emptyMap(),
    false,
    false,
    {},
    {}
)

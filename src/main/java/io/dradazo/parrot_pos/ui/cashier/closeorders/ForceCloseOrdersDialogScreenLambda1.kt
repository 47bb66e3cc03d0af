package io.dradazo.parrot_pos.ui.cashier.closeorders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import H.v4
import io.dradazo.parrot_pos.R
import o0.s0_2

// Label of the outlined cancel button.
@Composable
public fun RowScope.ForceCloseOrdersDialogScreenLambda1(): Unit = v4.l(
    stringResource(id = R.string.btn_cancel), null, s0_2.b.a(), 0L, null, null, null, 0L, null, null, 0L, 0,
    false, 0, 0, null, null, currentComposer, 384, 0, 131066
)

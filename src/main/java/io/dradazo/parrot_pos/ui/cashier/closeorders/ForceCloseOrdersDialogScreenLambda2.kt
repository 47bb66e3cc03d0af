package io.dradazo.parrot_pos.ui.cashier.closeorders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import H.v4
import io.dradazo.parrot_pos.R

// Label of the force-close button.
@Composable
public fun RowScope.ForceCloseOrdersDialogScreenLambda2(): Unit = v4.l(
    stringResource(id = R.string.btn_force_close), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
    false, 0, 0, null, null, currentComposer, 0, 0, 131070
)

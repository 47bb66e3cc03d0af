/*
 * Holds shared composable content for the transfer screen's buttons and a message, each showing
 * one localized string resource.
 */
package io.dradazo.parrot_pos.ui.fullorder.transfer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody2Text

/**
 * The RowScope receiver matches the content slot of Material3 buttons, so this can be passed
 * straight in.
 */
internal val dismissButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.dismiss)
    )
}

internal val othersButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.others)
    )
}

/**
 * Has no RowScope receiver, so it fits plain composable slots rather than button content.
 */
internal val intrabrandDisallowedText: @Composable () -> Unit = {
    ParrotBody2Text(text = stringResource(id = R.string.transfer_intrabrand_disallowed))
}

/**
 * Shows the same dismiss string as dismissButtonContent, as a separate value.
 */
internal val errorDialogDismissButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.dismiss)
    )
}

internal val agreeButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.agree)
    )
}

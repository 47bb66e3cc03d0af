/*
 * Keeps four composable lambdas in one object so each is built once and reused: two button labels
 * from string resources and two ReaderConfigurationContent renderings for the INITIATED and
 * FINISHED steps.
 */
package io.dradazo.parrot_pos.ui.fingerprint.setup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.fingerprint.ReaderSetupStep
import io.dradazo.parrot_pos.ui.theme.PosStaticDimens

object ComposableSingletonsReaderSetupScreenKt {
    /**
     * Unlike the confirm label, this one adds XLarge horizontal padding and the theme's button
     * typography.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.cancelButtonTitle),
            modifier = Modifier.padding(horizontal = PosStaticDimens.margin_XLarge),
            style = ParrotTheme.typography.button
        )
    }

    internal val lambda_2: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.confirmationButtonTitle)) }

    /**
     * The empty trailing lambda makes the content's callback a no-op.
     */
    internal val lambda_3: @Composable () -> Unit = { ReaderConfigurationContent(ReaderSetupStep.INITIATED) {} }

    internal val lambda_4: @Composable () -> Unit = { ReaderConfigurationContent(ReaderSetupStep.FINISHED) {} }
}

package io.dradazo.parrot_pos.ui.diagnostic.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import io.dradazo.designsystem.theme.ParrotMaterialTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text

// Shared button labels used by the diagnostic card content
internal object ComposableSingletonsDiagnosticCardContentKt {
    // Label of the outlined "check" button
    internal val lambda1: @Composable RowScope.() -> Unit = {
        ParrotH6Text(
            text = stringResource(R.string.check),
            color = ParrotMaterialTheme.materialColors.primary
        )
    }

    // Label of the "repair" text button
    internal val lambda2: @Composable RowScope.() -> Unit = {
        ParrotH6Text(
            text = stringResource(R.string.repair),
            color = ParrotMaterialTheme.materialColors.primary
        )
    }

    // Label of the filled "repair" button
    internal val lambda3: @Composable RowScope.() -> Unit = {
        ParrotH6Text(
            text = stringResource(R.string.repair),
            color = ParrotMaterialTheme.materialColors.onPrimary
        )
    }
}

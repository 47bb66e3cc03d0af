/*
 * Keeps preview content for the printer action buttons as stored composable lambdas: the inner one
 * renders the buttons with fixed secondary and primary labels, and the outer one passes it as
 * content to a Surface padded by the theme's xl padding and filled with surface-container-high.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dradazo.designsystem.theme.ParrotMaterialTheme

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsPrinterButtonComponentKt {
    /**
     * One shared instance, which the outer lambda's content argument refers to.
     */
    internal val lambda1: @Composable () -> Unit = {
        PrinterActionButtons(
            secondaryButtonText = "Secondary",
            primaryButtonText = "Primary",
        )
    }

    // Preview surface wrapping the printer action buttons
    internal val lambda2: @Composable () -> Unit =
        {
            Surface(
                modifier =
                    Modifier
                        .padding(
                            ParrotMaterialTheme.dimens.padding.xl,
                        ),
                color = ParrotMaterialTheme.materialColors.surfaceContainerHigh,
                content = ComposableSingletonsPrinterButtonComponentKt.lambda1,
            )
        }
}

/*
 * Keeps preview content for the pending prints card as stored composable lambdas: the inner one
 * renders the card with 3 and 16, and the outer one places it inside a padded Surface filled with
 * the theme's surface-container-high colour.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dradazo.designsystem.theme.ParrotMaterialTheme

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsPendingPrintersComponentKt {
    /**
     * Stored once in the object, so the outer lambda and any other caller share this single
     * instance.
     */
    internal val lambda1: @Composable () -> Unit = {
        PendingPrintsCard(3, 16)
    }

    // Preview surface wrapping the pending prints card
    internal val lambda2: @Composable () -> Unit =
        {
            Surface(
                modifier =
                    Modifier
                        .padding(
                            ParrotMaterialTheme.dimens.padding.xl,
                        ),
                color = ParrotMaterialTheme.materialColors.surfaceContainerHigh,
                content = ComposableSingletonsPendingPrintersComponentKt.lambda1,
            )
        }
}

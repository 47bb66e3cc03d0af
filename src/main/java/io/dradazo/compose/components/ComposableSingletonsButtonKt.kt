/*
 * Provides two shared no-argument composable instances, each laying out one Parrot button inside a
 * Row with fixed sample values. One is an icon button with the platform camera drawable, the other
 * a number pad button for the digit 1. Both click handlers are empty, so neither reacts to taps.
 */
package io.dradazo.compose.components

import android.R.drawable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayOrder

@Suppress("ClassName", "UNCHECKED_CAST")
internal object `ComposableSingletons$ButtonKt` {
    /**
     * The first argument is the key the runtime uses for this instance, and false creates it
     * untracked. The cast gives it the (Composer, Int) shape the runtime calls.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(
        -1817102777,
        false,
        @Composable {
            Row(modifier = Modifier) {
                // The caption style is copied with only its font weight changed, so size and
                // family still come from ParrotTheme.typography.
                ParrotRowIconButton(
                    painter = painterResource(drawable.ic_menu_camera),
                    contentDescription = "Cerrar",
                    textStyle = ParrotTheme.typography.caption.copy(fontWeight = FontWeight.e()),
                    textColor = Color.e(),
                    iconColor = Color.k()
                ) {}
            }
        }
    ) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(
        1624247568,
        false,
        @Composable {
            Row(modifier = Modifier) {
                // Height comes from the theme's button height. The 0.2.dp border uses grayOrder
                // with the theme's small shape, so the outline follows those corners.
                ParrotNumberPadButton(
                    number = 1,
                    onClick = { },
                    modifier = Modifier
                        .height(ParrotTheme.dimens.buttonHeightSize)
                        .border(
                            0.2.dp,
                            grayOrder,
                            ParrotTheme.shapes.small
                        )
                )
            }
        }
    ) as Function2<Composer, Int, Unit>
}

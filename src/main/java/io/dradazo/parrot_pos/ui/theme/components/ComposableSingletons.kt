/*
 * Holds ready-made composable content that renders sample setups of the theme components: four
 * alert banner variants, two amount input fields stacked on a surface, and a help icon with
 * tooltip centred in a box. Each sample is a stored lambda, or an object with an invoke operator,
 * so callers reuse one instance. Banner text comes from resource ids through stringResource, so
 * those lambdas need a composition with Android resources. The amount samples chain together:
 * lambda5 wraps lambda4, which uses lambda1 to lambda3 as slot content.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.darkGray
import io.dradazo.compose.theme.greenBG
import io.dradazo.compose.theme.lightRed
import io.dradazo.compose.theme.parrotRed
import java.math.BigDecimal

/**
 * Static lambda holders for the composable content of the theme components.
 */
object ComposableSingletons {
    object AlertBannerKt {
        /**
         * Smallest banner: only a title in white, with every other parameter left at its default.
         */
        internal val lambda1: @Composable () -> Unit = {
            AlertBanner(
                title = stringResource(2132017593),
                titleColor = Color.White,
            )
        }
        /**
         * Fullest banner, with title, description, a button in parrotRed and a lightRed
         * background.
         */
        internal val lambda2: @Composable () -> Unit = {
            AlertBanner(
                title = stringResource(2132018616),
                description = stringResource(2132017207),
                buttonText = stringResource(2132017191),
                titleColor = darkGray,
                descriptionColor = darkGray,
                buttonColor = parrotRed,
                backgroundColor = lightRed,
            )
        }
        /**
         * Same text and colours as lambda2 but with no button text or button colour.
         */
        internal val lambda3: @Composable () -> Unit = {
            AlertBanner(
                title = stringResource(2132018616),
                description = stringResource(2132017207),
                titleColor = darkGray,
                descriptionColor = darkGray,
                backgroundColor = lightRed,
            )
        }
        /**
         * Passes an explicit icon resource and an empty description on a greenBG background.
         */
        internal val lambda4: @Composable () -> Unit = {
            AlertBanner(
                title = stringResource(2132018617),
                description = "",
                iconRes = 2131231242,
                titleColor = darkGray,
                descriptionColor = parrotRed,
                backgroundColor = greenBG,
            )
        }
    }

    object AmountTextFieldOutlinedKt {
        /**
         * lambda1 and lambda3 show the same text but are separate instances, each used by a
         * different field.
         */
        internal val lambda1: @Composable () -> Unit = { Text("Enter amount") }
        internal val lambda2: @Composable () -> Unit = { Text("Amount with Error") }
        internal val lambda3: @Composable () -> Unit = { Text("Enter amount") }
        /**
         * Stacks the two fields 10dp apart: the first starts empty with no error, the second shows
         * an error.
         */
        internal val lambda4: @Composable () -> Unit = {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                AmountTextFieldOutlined(
                    isError = false,
                    onAmountChange = {},
                    placeholder = lambda1,
                    enabled = true,
                )

                // Starts with BigDecimal.valueOf(200), a value of 200 with scale 0, along with the
                // "Error" message.
                AmountTextFieldOutlined(
                    decimal = BigDecimal.valueOf(200),
                    isError = true,
                    errorMessage = "Error",
                    onAmountChange = {},
                    label = lambda2,
                    placeholder = lambda3,
                )
            }
        }
        /**
         * Puts the column inside a Material3 Surface, so the fields are drawn over its container
         * colour.
         */
        internal val lambda5: @Composable () -> Unit = {
            Surface(
               content = lambda4
            )
        }
    }

    /**
     * The invoke operator lets callers use the object like a function:
     * HelpIconWithTooltipComponentLambda1().
     */
    object HelpIconWithTooltipComponentLambda1 {
        @Composable
        operator fun invoke() {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(32.dp),
                contentAlignment = Alignment.Center
            ) {
                HelpIconWithTooltipComponent(
                    contentDescription = "Tooltip example",
                )
            }
        }
    }
}

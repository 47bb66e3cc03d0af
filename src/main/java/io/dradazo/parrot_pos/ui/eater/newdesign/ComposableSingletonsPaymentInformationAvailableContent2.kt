/*
 * Shows the customer_amount_warning string in the theme's error color. The body never uses its
 * AnimatedVisibilityScope receiver, but the receiver lets lambda2 pass it as AnimatedVisibility
 * content.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R

@Composable
@Suppress("FunctionName")
internal fun AnimatedVisibilityScope.CreateInvalidCouponTextAndLabel() {
    Text(
        text = stringResource(R.string.customer_amount_warning),
        color = ParrotTheme.colors.error,
    )
}

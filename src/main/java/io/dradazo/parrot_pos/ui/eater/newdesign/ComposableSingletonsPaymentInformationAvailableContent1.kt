/*
 * Draws the fixed text "0.00" through ParrotH5Text and takes no inputs or state.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.runtime.Composable
import io.dradazo.parrot_pos.ui.theme.components.ParrotH5Text

@Composable
@Suppress("FunctionName")
internal fun CreateCouponDiscountInfoTitle() {
    ParrotH5Text(text = "0.00")
}

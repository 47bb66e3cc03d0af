/*
 * Zip-code counterpart of the phone classes: it animates `lambda_4` in or out inside the caller's
 * column according to showErrorZipCodeLength.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class EaterZipSupportingText1(
    private val showErrorZipCodeLength: Boolean
) {
    @Composable
    operator fun invoke(
        eaterTextField: ColumnScope,
    ) {
        // The visibility follows only showErrorZipCodeLength; the scope only places the content.
        eaterTextField.AnimatedVisibility(
            visible = showErrorZipCodeLength,
            content = `ComposableSingletons$EaterDataFormContentKt`.lambda_4,
        )
    }
}

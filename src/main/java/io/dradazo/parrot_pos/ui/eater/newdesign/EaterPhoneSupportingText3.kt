/*
 * Same phone-length toggle again, this time showing `lambda_3` inside the caller's column when
 * showErrorPhoneLength is true.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class EaterPhoneSupportingText3(
    private val showErrorPhoneLength: Boolean
) {
    @Composable
    operator fun invoke(
        eaterTextField: ColumnScope,
    ) {
        // When the flag is false, `lambda_3` animates out rather than disappearing at once.
        eaterTextField.AnimatedVisibility(
            visible = showErrorPhoneLength,
            content = `ComposableSingletons$EaterDataFormContentKt`.lambda_3,
        )
    }
}

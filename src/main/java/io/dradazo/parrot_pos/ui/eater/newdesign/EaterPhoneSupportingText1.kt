/*
 * Shows or hides the content `lambda_1` with AnimatedVisibility's animation inside a caller's
 * column, as set by showErrorPhoneLength, which is fixed when the object is built.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class EaterPhoneSupportingText1(
    private val showErrorPhoneLength: Boolean
) {
    @Composable
    operator fun invoke(
        eaterTextField: ColumnScope,
    ) {
        // Calling it on the passed ColumnScope picks the column overload, so that column holds the
        // content.
        eaterTextField.AnimatedVisibility(
            visible = showErrorPhoneLength,
            content = `ComposableSingletons$EaterDataFormContentKt`.lambda_1,
        )
    }
}

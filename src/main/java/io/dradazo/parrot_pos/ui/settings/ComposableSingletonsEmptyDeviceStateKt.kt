package io.dradazo.parrot_pos.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dradazo.parrot_pos.R

/**
 * Sample [EmptyDevicesState] without an action (@see [androidx.compose.runtime.internal.ComposableLambda])
 */
@kotlin.jvm.JvmField
internal val availablePrinterState: @Composable() () -> Unit = {
    EmptyDevicesState(
        modifier = Modifier,
        iconRes = R.drawable.ic_bluethooth,
        titleRes = R.string.title_available_printer,
        descriptionRes = R.string.summary_available_printer,
        adviceStrings = listOf(R.string.title_step_1, R.string.title_step_2, R.string.title_step_3)
    )
}

/**
 * Sample [EmptyDevicesState] with an action (@see [androidx.compose.runtime.internal.ComposableLambda])
 */
@kotlin.jvm.JvmField
internal val bluetoothDisabledState: @Composable() () -> Unit = {

    EmptyDevicesState(
        iconRes = R.drawable.ic_settings_printers_disabled,
        titleRes = R.string.title_bluethooth_disabled,
        descriptionRes = R.string.summary_bluethooth_disabled,
        adviceStrings = listOf(
            R.string.title_step_no_bluethooth_1,
            R.string.title_step_no_bluethooth_2,
            R.string.title_step_no_bluethooth_3
        ),
        buttonTextResId = R.string.action_bluethooth_disabled,
        onButtonClick = {

        }
    )
}

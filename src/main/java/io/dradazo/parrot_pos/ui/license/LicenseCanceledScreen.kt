/*
 * Renders the canceled-license screen from LicenseCanceledViewModel's state: a full-screen loader
 * while checking, otherwise content with a recheck action and support links. One-time view model
 * events become error string ids passed to onShowError, and a reactivated state calls
 * onNavigateToPin.
 */
package io.dradazo.parrot_pos.ui.license

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.support.displayHelpCenter
import io.dradazo.parrot_pos.ui.support.sendMail
import io.dradazo.parrot_pos.ui.support.triggerSupportCall
import io.dradazo.parrot_pos.ui.theme.material.PosFullLoading

@Composable
fun LicenseCanceledScreen(
    viewModel: LicenseCanceledViewModel,
    onNavigateToPin: () -> Unit = {},
    onShowError: (Int) -> Unit = {},
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Keyed on viewModel, so collection restarts only when a different view model is supplied, not
    // on recomposition.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is LicenseCanceledEvents.ShowStillCanceledError -> onShowError(R.string.LICENSE_CANCELED_SCREEN_30_DAY_PAUSE_LOCK)
                is LicenseCanceledEvents.ShowNetworkError -> onShowError(R.string.ERROR_NETWORK_CONNECTION)
            }
        }
    }

    // Keyed on isReactivated, so navigation fires once when the flag turns true rather than on
    // every recomposition.
    LaunchedEffect(state.isReactivated) {
        if (state.isReactivated) onNavigateToPin()
    }

    when (state.viewState) {
        LicenseCanceledViewState.Checking -> PosFullLoading()
        LicenseCanceledViewState.Idle -> LicenseCanceledContent(
            onCheckLicenseClick = {viewModel.checkLicenseStatus()},
            onHelpCenterClick = { displayHelpCenter(context) },
            onPhoneClick = { triggerSupportCall(context) },
            onEmailClick = { sendMail(context) }
        )
    }

}

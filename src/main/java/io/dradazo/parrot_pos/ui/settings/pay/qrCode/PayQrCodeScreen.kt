/*
 * Shows the pay-by-QR-code settings screen by collecting the view model's state flows and passing
 * them to PayQrCodeContent. The flows are collected with the lifecycle, so they only update while
 * the screen is visible. Navigation runs through the view model: the back action calls
 * navigateBack, which emits a navigation event, and the effect below then invokes onNavigateBack.
 * A QR code is requested once per view model instance.
 */
package io.dradazo.parrot_pos.ui.settings.pay.qrCode

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun PayQrCodeScreen(
    onNavigateBack: () -> Unit, viewModel: PayQrCodeViewModel = hiltViewModel()
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val qrCodeBitmap by viewModel.qrCodeBitmap.collectAsStateWithLifecycle()
    val qrValidTimeLeftFormatted by viewModel.qrValidTimeLeftFormatted.collectAsStateWithLifecycle()
    val qrCodeErrorImage by viewModel.qrCodeErrorImage.collectAsStateWithLifecycle()
    val qrCodeErrorTitle by viewModel.qrCodeErrorTitle.collectAsStateWithLifecycle()
    val qrCodeErrorMessage by viewModel.qrCodeErrorMessage.collectAsStateWithLifecycle()
    val navigationEvent by viewModel.navigationEvent.collectAsStateWithLifecycle()

    // Handle navigation events with LaunchedEffect
    LaunchedEffect(navigationEvent) {
        when (navigationEvent) {
            PayQrCodeNavigationEvent.Back -> {
                onNavigateBack()
            }

            PayQrCodeNavigationEvent.None -> {
                // No navigation needed
            }
        }
    }

    // Auto generate QR code when screen appears, once per view model instance
    var qrRequestedFor by rememberSaveable { mutableStateOf<Int?>(null) }
    LaunchedEffect(viewModel) {
        // The id is saved across recreation, so a rotation that keeps the same view model does not
        // regenerate the code, while a new view model does.
        val viewModelId = System.identityHashCode(viewModel)
        if (qrRequestedFor != viewModelId) {
            qrRequestedFor = viewModelId
            viewModel.generateNewQrCode()
        }
    }

    // Back goes to viewModel.navigateBack rather than onNavigateBack, so the caller is only
    // reached through the navigation event effect.
    PayQrCodeContent(
        viewState = viewState,
        bitmap = qrCodeBitmap,
        qrValidTimeLeftFormatted = qrValidTimeLeftFormatted,
        errorDrawableRes = qrCodeErrorImage,
        errorTitle = qrCodeErrorTitle,
        errorSubtitle = qrCodeErrorMessage,
        onGenerateNewQrCode = viewModel::generateNewQrCode,
        onNavigateBack = viewModel::navigateBack
    )
}

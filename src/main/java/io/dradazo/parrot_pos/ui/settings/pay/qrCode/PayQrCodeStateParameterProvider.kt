/*
 * Feeds preview tooling one sample of each listed view state, so the QR content can be previewed
 * while loading, ready, expired, after a server error and once synced.
 */
package io.dradazo.parrot_pos.ui.settings.pay.qrCode

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class PayQrCodeStateParameterProvider : PreviewParameterProvider<PayQrCodeViewState> {
    override val values: Sequence<PayQrCodeViewState> = sequenceOf(
        PayQrCodeViewState.Loading,
        PayQrCodeViewState.QrCodeReady,
        PayQrCodeViewState.QrCodeExpired,
        PayQrCodeViewState.QrCodeError.ServerError,
        PayQrCodeViewState.DeviceSynced,
    )
}

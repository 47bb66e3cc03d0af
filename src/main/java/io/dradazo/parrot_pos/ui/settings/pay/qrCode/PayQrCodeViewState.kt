package io.dradazo.parrot_pos.ui.settings.pay.qrCode

/**
 * States of the screen that shows the QR code a pay terminal scans to pair with this POS.
 */
sealed class PayQrCodeViewState {
    object Loading : PayQrCodeViewState()
    object QrCodeReady : PayQrCodeViewState()
    object QrCodeExpired : PayQrCodeViewState()
    object DeviceSynced : PayQrCodeViewState()

    /**
     * The code could not be made: no connection, or the server answered with an error.
     */
    sealed class QrCodeError : PayQrCodeViewState() {
        object ConnectionError : QrCodeError()
        object ServerError : QrCodeError()
    }
}

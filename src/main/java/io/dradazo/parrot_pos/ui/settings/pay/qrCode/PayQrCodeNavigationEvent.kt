package io.dradazo.parrot_pos.ui.settings.pay.qrCode

/**
 * Navigation out of the QR code screen; None once an event has been handed over.
 */
sealed class PayQrCodeNavigationEvent {
    object None : PayQrCodeNavigationEvent()
    object Back : PayQrCodeNavigationEvent()
}

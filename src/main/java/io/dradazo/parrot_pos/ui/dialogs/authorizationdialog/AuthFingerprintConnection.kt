/*
 * Enumerates three fingerprint connection states: OPEN, OPENING and CLOSE.
 */
package io.dradazo.parrot_pos.ui.dialogs.authorizationdialog

enum class AuthFingerprintConnection {
    OPEN,
    OPENING,
    CLOSE,
}

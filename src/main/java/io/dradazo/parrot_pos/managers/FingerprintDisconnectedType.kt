/*
 * Reasons for a disconnect, carried by FingerprintState.Disconnected.
 */
package io.dradazo.parrot_pos.managers

enum class FingerprintDisconnectedType {
    CLOSED,
    PERMISSION_REQUIRED,
    USB_PERMISSION_REQUIRED,
    NOT_FOUND,
    ERROR,
}

/*
 * Lists license states, keeping plainly unavailable apart from payment required.
 */
package io.dradazo.pos_services.parrot_api.entities

enum class LicenseStatus {
    AVAILABLE,
    UNAVAILABLE,
    PAYMENT_REQUIRED
}

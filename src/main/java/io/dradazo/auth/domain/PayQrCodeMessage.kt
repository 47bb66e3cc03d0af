/*
 * Wraps one APILoggedUser value as its only field, which is non-null.
 */
package io.dradazo.auth.domain

data class PayQrCodeMessage(
    val loggedUser: APILoggedUser,
)

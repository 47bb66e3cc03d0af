/*
 * Carries a single required code string.
 */
package io.dradazo.local_comm.domain.requests

data class VerifyPayActivationCodeData(val code: String)

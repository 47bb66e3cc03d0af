/*
 * Response holding one flag for whether legacy kitchen printing is used.
 */
package io.dradazo.local_comm.domain.entities

data class UseLegacyPrintResponse(
    val useLegacyKitchen: Boolean
)

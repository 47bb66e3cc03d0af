/*
 * Pairs a POSStoreRequest with a flag that records whether the user was found.
 */
package io.dradazo.local_comm.domain.requests

data class PosDataUser(
    val store: POSStoreRequest,
    val userWasFound: Boolean,

    )

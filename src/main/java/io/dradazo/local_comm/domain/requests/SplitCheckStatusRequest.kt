/*
 * Carries a split check status as a plain string, with no value checking.
 */
package io.dradazo.local_comm.domain.requests

data class SplitCheckStatusRequest(
    val status: String,
)

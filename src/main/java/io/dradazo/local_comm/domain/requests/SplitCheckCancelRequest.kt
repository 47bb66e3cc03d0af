/*
 * Holds the split check ids that one cancel request covers.
 */
package io.dradazo.local_comm.domain.requests

data class SplitCheckCancelRequest(
    val splitCheckIds: List<String>,
)

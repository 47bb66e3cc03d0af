/*
 * Pairs a store's id with its name, both as non-null strings.
 */
package io.dradazo.local_comm.domain.entities

data class StoreInfoResponse(
    val id: String,
    val name: String
)

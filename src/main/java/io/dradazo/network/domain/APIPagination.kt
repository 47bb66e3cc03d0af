/*
 * Paging metadata: nullable next and previous values plus a count.
 */
package io.dradazo.network.domain

data class APIPagination(
    val next: String?,
    val previous: String?,
    val count: Int,
)

/*
 * One page of string items, with total item count, page number, page size and nullable next page.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPIKdsFilterResponse(
    val totalItems: Int,
    val page: Int,
    val pageSize: Int,
    val nextPage: Int?,
    val items: List<String>
)

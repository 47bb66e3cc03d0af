/*
 * One page of command groups, with the current page, total pages and a nullable next page.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPIKdsCommandResponse(
    val page: Int,
    val nextPage: Int?,
    val totalPages: Int,
    val commandGroups: List<LocalAPIKdsCommandGroup>,
)

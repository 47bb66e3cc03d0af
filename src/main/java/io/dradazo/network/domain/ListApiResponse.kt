/*
 * Generic list reply: a status string plus results parsed as T.
 */
package io.dradazo.network.domain

data class ListApiResponse<T>(
    val status: String,
    val results: List<T>
)

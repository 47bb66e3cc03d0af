/*
 * Single-item response with pagination; unlike the others, datetime is non-null.
 */
package io.dradazo.network.domain

import java.util.Date

data class StandardSinglePaginationApiResponse<T>(
    val datetime: Date,
    val data: T,
    val pagination: APIPagination?
)

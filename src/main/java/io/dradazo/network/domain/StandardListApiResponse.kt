/*
 * List response with optional timestamp, items and optional pagination info.
 */
package io.dradazo.network.domain

import java.util.Date

data class StandardListApiResponse<T>(
    val datetime: Date?,
    val data: List<T>,
    val pagination: APIPagination?
)

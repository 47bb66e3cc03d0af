/*
 * Single-item response with optional timestamp and a non-null data value.
 */
package io.dradazo.network.domain

import java.util.Date

data class StandardSingleApiResponse<T>(
    val datetime: Date?,
    val data: T
)

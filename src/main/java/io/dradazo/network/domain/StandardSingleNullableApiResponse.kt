/*
 * Like the single response, but data itself may be null.
 */
package io.dradazo.network.domain

import java.util.Date

data class StandardSingleNullableApiResponse<T>(
    val datetime: Date?,
    val data: T?
)

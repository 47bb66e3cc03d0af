/*
 * Builds the response envelopes the routes send. Each envelope is stamped with a Date taken when
 * it is built. The payload is a single item, a nullable item, a list, or nothing for an
 * acknowledgement. Errors go in a list.
 */
@file:JvmName("ServerUtilsKt")

package io.dradazo.parrot_pos.background.server

import io.dradazo.network.domain.APIServerError
import io.dradazo.network.domain.StandardAPIServerError
import io.dradazo.network.domain.StandardAckAPIResponse
import io.dradazo.network.domain.StandardListApiResponse
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.network.domain.StandardSingleNullableApiResponse
import java.util.Date

fun createAckResponse() : StandardAckAPIResponse = StandardAckAPIResponse(
    Date()
)

/**
 * Wraps one message and code as a one-element error list.
 */
fun createError(
    message: String,
    code: String
) : StandardAPIServerError = StandardAPIServerError(
    listOf(
        APIServerError(
            message,
            code
        )
    )
)

fun <T> createSingleResponse(
    data: T
) : StandardSingleApiResponse<T> = StandardSingleApiResponse(
    Date(),
    data
)

fun <T> createSingleNullableResponse(
    data: T
) : StandardSingleNullableApiResponse<T> = StandardSingleNullableApiResponse(
    Date(),
    data
)

/**
 * The envelope's third field is always passed as null.
 */
fun <T> createListResponse(
    data: List<T>
) : StandardListApiResponse<T> = StandardListApiResponse(
    Date(),
    data,
    null
)

/**
 * The same envelopes built from their receiver, as `list.createListResponse()`.
 */
@JvmName("createListResponseFromList")
fun <T> List<T>.createListResponse() : StandardListApiResponse<T> = createListResponse(this)

/**
 * Both extensions need their own JVM names. Otherwise each would compile to the same static
 * signature as the top-level function it calls.
 */
@JvmName("createSingleResponseFromData")
fun <T> T.createSingleResponse() : StandardSingleApiResponse<T> = createSingleResponse(this)

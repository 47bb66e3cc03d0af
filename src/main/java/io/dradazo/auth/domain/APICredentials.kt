/*
 * Holds an access and refresh token pair, which Moshi reads from the JSON keys "refresh" and
 * "access".
 */
package io.dradazo.auth.domain

import com.squareup.moshi.Json

@Deprecated(
    message = "From Deprecated Web Service",
    replaceWith = ReplaceWith("APISession", "io.dradazo.auth.domain.APISession")
)
data class APICredentials(
    @Json(name = "refresh")
    val refreshToken: String,
    @Json(name = "access")
    val accessToken: String
)

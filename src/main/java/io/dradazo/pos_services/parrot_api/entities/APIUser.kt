/*
 * User model mapping JSON uuid to id, with email and stores; the deprecation points callers to
 * APILoggedUser instead.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

@Deprecated(
    message = "From Deprecated Web Service",
    replaceWith = ReplaceWith(
        "APILoggedUser",
        "io.dradazo.auth.domain.APILoggedUser"
    )
)
data class APIUser(
    @Json(name = "uuid")
    val id: String,
    val email: String,
    val stores: List<APIStore>
)

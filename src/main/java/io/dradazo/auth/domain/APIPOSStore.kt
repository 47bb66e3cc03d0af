/*
 * One POS store: Moshi reads id from JSON "uuid", and legacyId may be null.
 */
package io.dradazo.auth.domain

import com.squareup.moshi.Json

data class APIPOSStore(

    @Json(name = "uuid")
    val id: String,
    val name: String,
    val secret: String,
    val legacyId: Int?

)

/*
 * A download filter whose three fields are all optional and default to null.
 */
package io.dradazo.pos_services.sync.request

import io.dradazo.pos_services.sync.entities.APIRange

data class DownloadRequest(
    val uuids: List<String>? = null,
    val range: APIRange? = null,
    val is_startup: Boolean? = null
)

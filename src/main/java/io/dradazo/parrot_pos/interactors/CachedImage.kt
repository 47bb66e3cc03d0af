/*
 * Holds the result of caching an image: a local file and relative path, or an error.
 */
package io.dradazo.parrot_pos.interactors

import java.io.File

data class CachedImage(
    val imageFile: File?,
    val relativePath: String?,
    val error: String?,
) {
    constructor(error: String) : this(null, null, error)
}

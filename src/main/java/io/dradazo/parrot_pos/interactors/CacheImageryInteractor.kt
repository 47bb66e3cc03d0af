/*
 * Downloads an image from a URL and keeps a local copy under a base directory.
 */
package io.dradazo.parrot_pos.interactors

interface CacheImageryInteractor {
    fun execute(url: String, fileDir: String): CachedImage
    val imagesBaseDir: String
}

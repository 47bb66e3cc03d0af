/*
 * Builds local image URL paths by putting the images base path in front of a relative file path.
 */
package io.dradazo.parrot_pos.background.server.routes

class ImagesRoutes {
    companion object {
        const val IMAGES_BASE_PATH = "/images/"

        fun createLocalUrlPath(filePath: String): String {
            return IMAGES_BASE_PATH + filePath
        }
    }
}

/*
 * Serves the files under imagesBaseDir at /images/, resolving each request path against that
 * folder, so paths from createLocalUrlPath reach the files.
 */
@file:JvmName("ImagesRoutesKt")

package io.dradazo.parrot_pos.background.server.routes

import io.ktor.server.http.content.files
import io.ktor.server.http.content.static
import io.ktor.server.http.content.staticRootFolder
import io.ktor.server.routing.Route
import java.io.File

internal fun Route.imagesRoutes(imagesBaseDir: String) {
    static("/images/") {
        staticRootFolder = File(imagesBaseDir)
        files(".")
    }
}

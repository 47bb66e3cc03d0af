/*
 * Groups a list of screen images with a duration and a mode flag.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPIScreenImage(
    val duration: Int,
    val enableMode: Boolean,
    val screenImages: List<ScreenImage>
)

/*
 * Bundles a DualScreenConfig with screen images; with no arguments it holds a default config and
 * no images.
 */
package io.dradazo.local_comm.domain.entities

data class ScreenImageWithConfiguration(
	val dualScreenConfig: DualScreenConfig = DualScreenConfig(),
	val screenImages: List<ScreenImage> = emptyList()
)

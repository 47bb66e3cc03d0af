/*
 * Pairs an APIAppVersionV2 with optionalUpdate and forceUpdate flags, where APIAppUpdate had
 * requiredUpdate.
 */
package io.dradazo.version_update.domain

data class APIAppUpdateV2(
    val version: APIAppVersionV2,
    val optionalUpdate: Boolean,
    val forceUpdate: Boolean
)

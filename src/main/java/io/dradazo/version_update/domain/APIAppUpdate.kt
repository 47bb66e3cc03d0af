/*
 * Pairs an APIAppVersion with requiredUpdate and forceUpdate flags; deprecated in favour of
 * APIAppUpdateV2.
 */
package io.dradazo.version_update.domain

/**
 * ReplaceWith only renames the type, but APIAppUpdateV2 takes optionalUpdate in place of
 * requiredUpdate and expects an APIAppVersionV2, so call sites need manual edits.
 */
@Deprecated("Use APIAppUpdateV2", ReplaceWith("APIAppUpdateV2"))
data class APIAppUpdate(
    val version: APIAppVersion,
    val requiredUpdate: Boolean,
    val forceUpdate: Boolean
)

/*
 * Pairs an AppVersionV2 with optionalUpdate and forceUpdate flags, matching the flag names in
 * APIAppUpdateV2.
 */
package io.dradazo.version_update.domain

data class AppUpdateV2(
    val version: AppVersionV2,
    val optionalUpdate: Boolean,
    val forceUpdate: Boolean
)

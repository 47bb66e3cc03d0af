/*
 * Pairs an AppVersion with requiredUpdate and forceUpdate flags; deprecated in favour of
 * AppUpdateV2.
 */
package io.dradazo.version_update.domain

@Deprecated("Use AppUpdateV2", ReplaceWith("AppUpdateV2"))
data class AppUpdate(
    val version: AppVersion,
    val requiredUpdate: Boolean,
    val forceUpdate: Boolean
)

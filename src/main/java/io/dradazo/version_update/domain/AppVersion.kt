/*
 * Deprecated release record; AppVersionV2 carries the same five fields, so callers can swap types
 * directly.
 */
package io.dradazo.version_update.domain

@Deprecated("Use AppVersionV2", replaceWith = ReplaceWith("AppVersionV2"))
data class AppVersion(
    val uuid: String,
    val versionName: String,
    val versionCode: Int,
    val apkLink: String,
    val minVersionCodePos: Int?,
)

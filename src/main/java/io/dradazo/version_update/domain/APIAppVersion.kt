/*
 * Deprecated version record; unlike APIAppVersionV2 it also carries minVersionName, and only
 * minVersionCodePos may be null.
 */
package io.dradazo.version_update.domain

@Deprecated("Use APIAppVersionV2", ReplaceWith("APIAppVersionV2"))
data class APIAppVersion(
    val uuid: String,
    val versionName: String,
    val minVersionName: String,
    val versionCode: Int,
    val apkLink: String,
    val minVersionCodePos: Int?
)

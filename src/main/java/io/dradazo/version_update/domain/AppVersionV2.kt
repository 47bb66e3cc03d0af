/*
 * Release record: id, version name and code, APK link, optional minimum code.
 */
package io.dradazo.version_update.domain

data class AppVersionV2(
    val uuid: String,
    val versionName: String,
    val versionCode: Int,
    val apkLink: String,
    val minVersionCodePos: Int?,
)

/*
 * Version record without minVersionName; minVersionCodePos is the only nullable field, so every
 * other value is required.
 */
package io.dradazo.version_update.domain

data class APIAppVersionV2(
    val uuid: String,
    val versionName: String,
    val versionCode: Int,
    val apkLink: String,
    val minVersionCodePos: Int?
)

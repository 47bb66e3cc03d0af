/*
 * Contract to fetch an APK, reporting success as a Boolean, then install it separately.
 */
package io.dradazo.version_update.manager

interface DownloadManager {
    suspend fun downloadApk(
        apkUrl: String,
        progressListener: ((progress: Int) -> Unit)? = null
    ): Boolean

    suspend fun installApk()
}

/*
 * Downloads an APK through the version-update API on the I/O dispatcher, stores it in a fixed
 * cache subdirectory, and opens the system installer on it. Call installApk only after downloadApk
 * returned true, since it rebuilds the same cache path and expects the file there.
 */
package io.dradazo.version_update.manager

import android.content.Context
import android.content.Intent

import androidx.core.content.FileProvider

import io.dradazo.core.utils.FileUtils
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.version_update.VersionUpdateApiService

import java.io.File

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DownloadManagerImpl(
    private val versionUpdateApiService: VersionUpdateApiService,
    private val networkInteractor: NetworkInteractor,
    private val context: Context,
    private val loggerManager: LoggerManager,
    private val storeId: String?,
    private val ioDispatcher: CoroutineDispatcher
) : DownloadManager {

    /**
     * The name is the package name plus .apk, for example com.example.app.apk, and both methods
     * must build it the same way.
     */
    private fun buildApkName(): String = "${context.packageName}$APK_NAME_SUFFIX"

    override suspend fun downloadApk(
        apkUrl: String,
        progressListener: ((progress: Int) -> Unit)?
    ): Boolean = withContext(ioDispatcher) {
        val result = networkInteractor.safeApiCall {
            versionUpdateApiService.getApk(apkUrl)
        }

        // On error, log the raw error text (an empty string when it is absent) and return false
        // without writing to the cache.
        if (result.isError) {
            loggerManager.parrotError(
                message = "DOWNLOAD_APK",
                method = "DOWNLOAD_APK",
                state = "error",
                customAttributes = mapOf(
                    "PARROT_MESSAGE" to (result.requiredError.rawError ?: "")
                )
            )
            return@withContext false
        }

        // Success means the cache file exists after the response body stream is copied into it.
        return@withContext FileUtils.createCacheFile(
            context = context,
            dir = DIR_APK_POS,
            name = buildApkName(),
            inputStream = result.requiredResult.byteStream(),
        ).exists()
    }

    override suspend fun installApk() {
        // This must match the directory and name that downloadApk wrote to.
        val fileLocation = "${context.cacheDir}/$DIR_APK_POS/${buildApkName()}"
        val file = File(fileLocation)
        // The authority is the package name plus .provider, so a FileProvider with that authority
        // must be declared for this cache file.
        val uri = FileProvider.getUriForFile(
            context.applicationContext,
            "${context.packageName}.provider",
            file
        )

        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            // The read grant lets the installer open the content URI, and NEW_TASK is needed when
            // context is not an Activity.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }
    }

    companion object {
        // directory name
        private const val DIR_APK_POS = "APK/CONNECT/"
        private const val APK_NAME_SUFFIX = ".apk"

    }
}

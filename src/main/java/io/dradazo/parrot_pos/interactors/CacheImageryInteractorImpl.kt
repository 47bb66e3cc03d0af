/*
 * Downloads an image with Glide into its disk cache, then copies the cached file into a
 * caller-given subfolder of the app's files directory. execute validates the URL and downloads;
 * copyCacheFile builds the destination and copies with file channels. Both report failures as a
 * CachedImage carrying an error message instead of throwing.
 */
package io.dradazo.parrot_pos.interactors

import android.content.Context
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

class CacheImageryInteractorImpl @Inject constructor(
    private val posConfigManager: POSConfigManager,
    private val context: Context,
    private val logger: LoggerManager
) : CacheImageryInteractor {

    override val imagesBaseDir: String get() = context.filesDir.absolutePath

    @Throws(IOException::class)
    private fun copyCacheFile(
        cacheFile: File,
        fileDir: String,
        ext: String
    ): CachedImage {
        // Example: fileDir "products", cache file "abc" and ext "png" give
        // filesDir/products/abc.png on disk and relativePath "products/abc.png".
        val path = File("$imagesBaseDir/$fileDir/")
        val relativePath = "$fileDir/${cacheFile.name}.$ext"
        var dstFile: File? = File(path, "${cacheFile.name}.$ext")
        var error: String?=null
        //Create directory
        path.mkdirs()
        // Existence is checked instead of the return value of mkdirs, which is also false when the
        // folder already exists.
        if (!path.exists()) {
            return CachedImage("Error creating local directory ${path.path}")
        }

        val inChannel = FileInputStream(cacheFile).channel
        // If the destination cannot be opened, the input channel is closed before rethrowing, and
        // execute catches the exception.
        val outChannel = try { FileOutputStream(dstFile).channel } catch (e: Exception) { inChannel.close(); throw e }
        try {
            inChannel.transferTo(0, inChannel.size(), outChannel)
        } catch (e: Exception) {
            // After a failed copy relativePath is still returned, so callers must check imageFile
            // or error.
            dstFile = null
            error = "Error copying image locally: ${e.message}"
            logger.parrotError(CacheImageryInteractor::class.simpleName ?: "",
                posConfigManager.store.id, e.message ?: "")
        } finally {
            inChannel.close()
            outChannel.close()
        }

        return CachedImage(imageFile = dstFile, relativePath = relativePath, error = error)
    }

    override fun execute(url: String, fileDir: String): CachedImage {
        if (!URLUtil.isValidUrl(url)) {
            return CachedImage(error = "URL is not valid")
        }
        return try {
            val ext = MimeTypeMap.getFileExtensionFromUrl(url)
            // submit().get() blocks the calling thread until the download completes.
            val imageFile = Glide.with(context).download(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA).submit().get()
            copyCacheFile(imageFile, fileDir, ext)
        } catch (e: Exception) {
            logger.parrotError(
                CacheImageryInteractor::class.simpleName ?: "",
                "${posConfigManager.store.id} $url",
                e.message ?: ""
            )
            CachedImage(error = "Error downloading image: ${e.message}")
        }
    }
}

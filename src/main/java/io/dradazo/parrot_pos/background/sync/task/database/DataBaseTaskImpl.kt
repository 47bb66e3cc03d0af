/*
 * Implements DataBaseTask by sending file work to FileUtils under one fixed package name, passing
 * queries and cleanup to DataBaseDataSource, and logging sizes through LoggerManager. A backup
 * runs existDataBaseFile to keep valid names, then createFiles to read each file and write a
 * prefixed copy into the cache backup directory, then createZIP to bundle the names and bytes into
 * one archive in that same directory. The class keeps no state beyond its two injected
 * dependencies.
 */
package io.dradazo.parrot_pos.background.sync.task.database

import android.content.Context
import io.dradazo.core.utils.FileUtils
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.datasource.local.CleanupBatchResult
import io.dradazo.parrot_pos.domain.datasource.local.DataBaseDataSource
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import java.io.File
import java.io.IOException
import java.text.ParseException
import java.util.Date
import javax.inject.Inject

class DataBaseTaskImpl @Inject constructor(
    private val dataBaseDataSource: DataBaseDataSource,
    private val loggerManager: LoggerManager,
): DataBaseTask{

    companion object {
        private const val BACKUP_ZIP = "bck_databases.zip"
        private const val BACKUP_DIRECTORY = "backup"
        private const val BACKUP_PREFIX = "bck_"
        /**
         * Every FileUtils call here passes this package name, so each lookup, read and size check
         * targets the same app's database directory.
         */
        private const val APP_PACKAGE = "io.dradazo.parrotpos"
        private const val DB_FILE_NOT_EXIST = "database file may not exist"
        private const val CACHE_FREE_SPACE_ERROR = "Couldn't get cache free space"
        private const val DB_SIZE_ERROR = "Couldn't get database size"
        private const val DB_SIZE = "DataBaseSize"
        private const val CACHE_FREE_SPACE = "CacheDirFreeSpace"
        private const val SIZE_FORMAT = "%.2f"
        private const val B = "b"
        private const val KB = "kb"
        private const val MB = "mb"
        private const val GB = "gb"
    }

    override fun verifyParentFile(): List<String> {
        return FileUtils.getParentDatabaseFile(APP_PACKAGE)
    }

    override fun existDataBaseFile(fileNames: List<String>): List<String> {
        val databaseFiles = mutableListOf<String>()
        // Keeps only the names that FileUtils validates, in input order, so an empty or fully
        // invalid input returns an empty list.
        fileNames.forEach { name ->
            val databaseFile = if (FileUtils.validateDatabaseFile(name, APP_PACKAGE)){
                name
            } else {
                null
            }

            databaseFile?.let{
                databaseFiles.add(it)
            }
        }
        return databaseFiles
    }

    @Throws(IOException::class)
    override fun createFiles(
        context: Context,
        fileNames: List<String>,
    ): List<ByteArray> {
        val byteArraysData = mutableListOf<ByteArray>()
        // Each file is read once, and the same bytes are written as the cache copy and added to
        // the result, so the returned list matches fileNames by index. If a read or write throws,
        // the loop stops and any copies already written stay in the cache.
        fileNames.forEach{ fileName ->
            val fileData = FileUtils.readDatabaseFile(fileName, APP_PACKAGE)
            FileUtils.createCacheFile(
                context = context,
                dir = BACKUP_DIRECTORY,
                name = "$BACKUP_PREFIX$fileName",
                content = fileData
            )
            byteArraysData.add(fileData)
        }
        return byteArraysData
    }

    @Throws(IOException::class)
    override fun createZIP(
        context: Context,
        fileNames: List<String>,
        contents : List<ByteArray>
    ): File {
        // The archive goes into the same backup directory as the separate bck_ copies.
        return FileUtils.createCacheZip(
            context,
            BACKUP_DIRECTORY,
            BACKUP_ZIP,
            fileNames,
            contents
        )
    }

    override suspend fun getAllData(event: String){
        dataBaseDataSource.getAllData(event)

    }

    override fun getDataBaseSize(context: Context, name: String){
        // A null size from FileUtils becomes null here, so the error entry is logged instead of
        // the success entry.
        val totalFileSize = getFileSizeFormatted(
            FileUtils.getDataBaseSize(name,APP_PACKAGE))
        totalFileSize?.let {
            loggerManager.parrotInfo(
                message = "DataBaseMaintenance",
                method = DB_SIZE,
                state = "SUCCESS",
                customAttributes = mapOf(DB_SIZE to it)
            )
        } ?: run {
            loggerManager.parrotError(
                message = "DataBaseMaintenance",
                method = DB_SIZE,
                state = "ERROR",
                customAttributes = mapOf(
                    "ERROR" to DB_SIZE_ERROR,
                    "message_error" to DB_FILE_NOT_EXIST
                )
            )
        }

        // The free-space report runs whatever the outcome of the size lookup above, so both
        // results are logged on each call.
        val cacheSpace = getAppCacheMemory(context)
        cacheSpace?.let {
            loggerManager.parrotInfo(
                message = "DataBaseMaintenance",
                method = "DataBaseCacheSize",
                state = "SUCCESS",
                customAttributes = mapOf(CACHE_FREE_SPACE to it)
            )
        } ?: run {
            loggerManager.parrotError(
                message = "DataBaseMaintenance",
                method = "DataBaseCacheSize",
                state = "ERROR",
                customAttributes = mapOf(
                    "ERROR" to CACHE_FREE_SPACE_ERROR
                )
            )
        }
    }

    private fun getAppCacheMemory(context: Context): String? {
        val cacheDir = context.cacheDir
        // File.freeSpace reports the free bytes on the partition holding the cache directory, not
        // the size of the cache, and it is 0 when the path names no partition.
        val availableBytes = cacheDir.freeSpace
        return getFileSizeFormatted(availableBytes)
    }

    /**
     * Chooses the largest unit whose threshold the value reaches, divides by that power of 1024
     * and formats to two decimals. For example, 1_572_864 bytes gives "1.50 mb" and 1_023 bytes
     * gives "1023 b". String.format uses the default locale, so the decimal separator can be a
     * comma.
     */
    private fun getFileSizeFormatted(bytes: Long?): String? {
        if (bytes == null) return null
        return when {
            // 1_024 * 1_024 * 1_024 is 1_073_741_824. That still fits in Int and is widened to
            // Long for the comparison.
            bytes >= 1_024 * 1_024 * 1_024 -> {
                val gb = bytes.toFloat() / (1_024 * 1_024 * 1_024)
                "${String.format(SIZE_FORMAT, gb)} $GB"
            }
            bytes >= 1_024 * 1_024 -> {
                val mb = bytes.toFloat() / (1024 * 1024)
                "${String.format(SIZE_FORMAT, mb)} $MB"
            }
            bytes >= 1_024 -> {
                val kb = bytes.toFloat() / 1_024
                "${String.format(SIZE_FORMAT, kb)} $KB"
            }
            else -> "$bytes $B"
        }
    }

    @Throws(ParseException::class)
    override suspend fun getOldestOrder() {
        dataBaseDataSource.getOldestOrder()
    }

    override suspend fun getTotalOrders() {
        dataBaseDataSource.getTotalOrders()
    }

    /**
     * Unlike cleanupByCriteria, this check does not suspend, so a caller can run it before
     * starting a cleanup.
     */
    override fun hasEligibleCleanup(maxDateToRemove: Date): Boolean {
        return dataBaseDataSource.hasEligibleCleanup(maxDateToRemove)
    }

    /**
     * The return type is inferred from the data source call and must stay
     * LocalResult<CleanupBatchResult> to match the interface. Both dates and the progress callback
     * are passed through unchanged.
     */
    override suspend fun cleanupByCriteria(
        maxDateToRemove: Date,
        forceDeleteDate: Date?,
        onProgress: ((progressInPercentage: Float) -> Unit)?
    ) =  dataBaseDataSource.cleanupByCriteria(
        maxDateToRemove =  maxDateToRemove,
        forceDeleteDate = forceDeleteDate,
        onProgress = onProgress
    )


}

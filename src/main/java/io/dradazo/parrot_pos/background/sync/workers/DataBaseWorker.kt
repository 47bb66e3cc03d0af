/*
 * Backs up the app's local database to remote storage as a background job run by WorkManager. The
 * companion's startWork enqueues one unique run that needs a network connection. doWork reads the
 * store id and name from POSConfigManager and asks DataBaseTask which of the three database files
 * exist. It then has DataBaseTask build copies and a ZIP from those files and hands the ZIP to
 * StoreRepository.uploadBackup. Every stage is logged under "SYNC_COPY_DB", and every failure
 * path, including thrown exceptions, ends in Result.failure, which WorkManager does not retry.
 */
package io.dradazo.parrot_pos.background.sync.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.background.sync.task.database.DataBaseTask
import io.dradazo.parrot_pos.domain.repositories.StoreRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import timber.log.Timber

@HiltWorker
class DataBaseWorker @AssistedInject constructor(@Assisted val context: Context,
                                                 @Assisted val params: WorkerParameters,
                                                 private val posConfigManager: POSConfigManager,
                                                 private val storeRepository: StoreRepository,
                                                 private val dataBaseTask:DataBaseTask,
                                                 private val loggerManager: LoggerManager)
    : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A worker that WorkManager has already stopped reports failure before it reads the store
        // config or touches any file.
        if (isStopped) return Result.failure()

        // The store id and name are read outside the try, so an exception thrown by getStore is
        // not caught by the handler below.
        val storeId = posConfigManager.getStore().id
        val storeName = posConfigManager.getStore().name
        return try {
            loggerManager.parrotInfo(message = "SYNC_COPY_DB",
                                     method = "SYNC_COPY_DB",
                                     state = "COPY_DB_STARTED")

            // The result of verifyParentFile is only logged as an attribute, and the flow never
            // branches on it.
            val files = dataBaseTask.verifyParentFile()
            loggerManager.parrotInfo(message = "SYNC_COPY_DB",
                                     method = "SYNC_COPY_DB",
                                     state = "COPY_DB_STARTED",
                                     customAttributes = mapOf("COPY_DB_FILES_FOUND" to files))


            // The names combine the base name with the suffix constants, giving "db_parrot_pos",
            // "db_parrot_pos-shm" and "db_parrot_pos-wal". The main database must stay first
            // because the check below uses first().
            val databaseFileNameList = listOf("db_parrot_pos", "db_parrot_pos$EXT_SHM", "db_parrot_pos$EXT_WAL")
            val filesFound = dataBaseTask.existDataBaseFile(databaseFileNameList)
            val filesFoundIsEmpty = filesFound.isEmpty()
            // Only the main database file is required; the -shm and -wal files are optional
            val hasMainDatabaseFile = filesFound.any { it.endsWith(databaseFileNameList.first(), ignoreCase = true) }
            // This list comes from exact equality against the found names. It only feeds log
            // attributes and never decides the outcome.
            val filesNotFound = databaseFileNameList.filter { !filesFound.contains(it) }


            // Fails when no file is found or when none of the found names ends with the main
            // database name, since the -shm and -wal files alone cannot rebuild it.
            if (filesFoundIsEmpty || !hasMainDatabaseFile) {
                loggerManager.parrotError(message = "SYNC_COPY_DB",
                    method = "SYNC_COPY_DB",
                    state = "ERROR",
                    customAttributes = mapOf(
                        "COPY_DB_FILES_FOUND" to filesFound,
                        "COPY_DB_FILES_NOT_FOUND" to filesNotFound,
                        "COPY_DB_MESSAGE" to TASK_ERROR_FILE
                    )
                )
                return Result.failure()
            }

            dataBaseTask.getDataBaseSize(context = context, name = "db_parrot_pos")

            loggerManager.parrotInfo(message = "SYNC_COPY_DB",
                                     method = "SYNC_COPY_DB",
                                     state = "COPY_DB_CREATING_FILES")
            // Only the found names are handed on, so absent -shm or -wal files are never requested
            // here. The returned list goes into createZIP together with those same names.
            val filesToZipped = dataBaseTask.createFiles(context, filesFound)

            loggerManager.parrotInfo(message = "SYNC_COPY_DB",
                method = "SYNC_COPY_DB",
                state = "COPY_DB_CONTENT_CREATED"
            )

            val zipFile = dataBaseTask.createZIP(context, filesFound, filesToZipped)

            loggerManager.parrotInfo(message = "SYNC_COPY_DB",
                method = "SYNC_COPY_DB",
                state = "COPY_DB_ZIP_CREATED"
            )

            // The upload uses the id and name captured at the start of doWork, so the backup is
            // tied to the store that was configured when the run began.
            val uploadResult = storeRepository.uploadBackup(storeId, storeName, zipFile)
            // An error result is logged with the repository's error message after the TASK_ERROR
            // prefix and ends as failure. Otherwise the end state and both file lists are logged
            // before success.
            return if (uploadResult.isError) {
                loggerManager.parrotError(
                    message = "SYNC_COPY_DB",
                    method = "SYNC_COPY_DB",
                    state = "ERROR",
                    customAttributes = mapOf(
                        "COPY_DB_FILES_FOUND" to filesFound,
                        "COPY_DB_FILES_NOT_FOUND" to filesNotFound,
                        "COPY_DB_MESSAGE" to "$TASK_ERROR ${uploadResult.requireError.message}"
                    )
                )
                Result.failure()
            } else {
                    loggerManager.parrotInfo(message = "SYNC_COPY_DB",
                        method = "SYNC_COPY_DB",
                        state = "COPY_DB_ENDED",
                        customAttributes = mapOf(
                            "COPY_DB_FILES_FOUND" to filesFound,
                            "COPY_DB_FILES_NOT_FOUND" to filesNotFound
                        ))
                    Result.success()
            }
        } catch (e: Exception) {
            // Any exception from the task or repository steps lands here. Only its message is
            // logged, or an empty string when it has none, and the run fails without retry.
            loggerManager.parrotError(message = "SYNC_COPY_DB",
                method = "SYNC_COPY_DB",
                state = "ERROR",
                customAttributes = mapOf("COPY_DB_MESSAGE" to e.message.orEmpty())
            )

            return Result.failure()
        }
    }


    companion object {
        private const val TAG = "DATABASE_WORKER"
        private const val EXT_SHM = "-shm"
        private const val EXT_WAL = "-wal"
        private const val TASK_ERROR_FILE = "File Not Found"
        private const val TASK_ERROR = "Firebase Storage Error:"
        /**
         * Enqueues under the fixed unique name TAG with KEEP. A call made while an earlier
         * DataBaseWorker is still enqueued or running is ignored rather than replacing it, and the
         * run waits for a connected network.
         */
        fun startWork(context: Context) {

            Timber.tag("SyncFlow").i("Star Upload Worker:$TAG")

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequest = OneTimeWorkRequestBuilder<DataBaseWorker>()
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance(context)
                .beginUniqueWork(
                    TAG,
                    ExistingWorkPolicy.KEEP,
                    workRequest
                ).enqueue()
        }
    }
}

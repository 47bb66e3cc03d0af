/*
 * Declares the database maintenance operations for background sync: finding and filtering database
 * files, copying them into a cache backup ZIP, logging size and order statistics, and deleting old
 * data. The backup calls chain, because existDataBaseFile filters names, createFiles reads those
 * files, and createZIP takes both the names and the contents.
 */
package io.dradazo.parrot_pos.background.sync.task.database

import android.content.Context
import io.dradazo.parrot_pos.domain.datasource.local.CleanupBatchResult
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import java.io.File
import java.io.IOException
import java.text.ParseException
import java.util.Date

interface DataBaseTask {
    fun verifyParentFile(): List<String>

    fun existDataBaseFile(fileNames: List<String>): List<String>

    @Throws(IOException::class)
    fun createFiles(context: Context, fileNames: List<String>): List<ByteArray>

    @Throws(IOException::class)
    fun createZIP(
        context: Context,
        fileNames: List<String>,
        contents : List<ByteArray>
    ): File

    suspend fun getAllData(event: String)

    fun getDataBaseSize(context: Context, name: String)

    @Throws(ParseException::class)
    suspend fun getOldestOrder()

    suspend fun getTotalOrders()

    fun hasEligibleCleanup(maxDateToRemove: Date): Boolean

    /**
     * Only the cutoff date is required, because forceDeleteDate and onProgress default to null.
     */
    suspend fun cleanupByCriteria(
        maxDateToRemove: Date,
        forceDeleteDate: Date? = null,
        onProgress: ((progressInPercentage: Float) -> Unit)? = null
    ): LocalResult<CleanupBatchResult>

}

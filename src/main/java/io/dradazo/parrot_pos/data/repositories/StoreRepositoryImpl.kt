/*
 * Uploads a store's backup file to Firebase Storage and reports the outcome as a RepositoryResult.
 * uploadBackup passes the upload to networkInteractor.safeApiCall and turns its error or success
 * into the repository's result type. uploadToFirebase builds a per-store, per-date path and starts
 * the upload. It attaches logging listeners for progress, pause, failure and success, then
 * suspends until the task finishes.
 */
package io.dradazo.parrot_pos.data.repositories

import android.net.Uri

import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask

import io.dradazo.core.RepositoryResult
import io.dradazo.core.common.ext.longDatePaymentFormat
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.domain.repositories.StoreRepository

import java.io.File
import java.util.Date

import kotlinx.coroutines.tasks.await

class StoreRepositoryImpl(
	private val networkInteractor: NetworkInteractor,
	private val storage: FirebaseStorage,
	private val loggerManager: LoggerManager
) : StoreRepository {
	
	/**
	 * The four upload constants serve as both the logged message and the state tag. The other two
	 * constants build the storage path.
	 */
	private companion object {
		const val COPY_DB_UPLOAD_PROGRESS = "UPLOAD_PROGRESS"
		const val COPY_DB_UPLOAD_PAUSED = "UPLOAD_PAUSED"
		const val COPY_DB_UPLOAD_FAILED = "UPLOAD_FAILED"
		const val COPY_DB_UPLOAD_SUCCESS = "UPLOAD_SUCCESS"
		const val STORAGE_DB_PARENT_REF = "database"
		const val ZIP_EXTENSION = ".zip"
	}
	
	/**
	 * For a store named "Centro" with id "42", the object lands at database/Centro - 42/<date from
	 * longDatePaymentFormat>/Centro - 42.zip.
	 */
	private suspend fun uploadToFirebase(
		storeId: String, storeName: String, file: File
	): UploadTask.TaskSnapshot {
		// Storage reference
		val storageRef = storage.reference
		val fileRef = storageRef
			.child(STORAGE_DB_PARENT_REF)
			.child("$storeName - $storeId")
			.child(Date().longDatePaymentFormat())
			.child("$storeName - $storeId$ZIP_EXTENSION")
		// The upload starts as soon as putFile is called, so the listeners below are attached to a
		// task that is already running.
		val uploadTask = fileRef.putFile(Uri.fromFile(file))
		uploadTask.addOnProgressListener { taskSnapshot ->
			val progress =
				(100.0 * taskSnapshot.bytesTransferred) / taskSnapshot.totalByteCount
			loggerManager.parrotInfo(
				message = "$COPY_DB_UPLOAD_PROGRESS ${progress}%",
				method = "SYNC_COPY_DB",
				state = COPY_DB_UPLOAD_PROGRESS
			)
		}.addOnPausedListener {
			loggerManager.parrotInfo(
				message = COPY_DB_UPLOAD_PAUSED,
				method = "SYNC_COPY_DB",
				state = COPY_DB_UPLOAD_PAUSED
			)
		}.addOnFailureListener {
			loggerManager.parrotError(
				message = COPY_DB_UPLOAD_FAILED,
				method = "SYNC_COPY_DB",
				state = COPY_DB_UPLOAD_FAILED
			)
		}.addOnSuccessListener {
			loggerManager.parrotInfo(
				message = COPY_DB_UPLOAD_SUCCESS,
				method = "SYNC_COPY_DB",
				state = COPY_DB_UPLOAD_SUCCESS
			)
		}
		// The kotlinx await suspends until the task completes and returns its snapshot, or throws
		// the task's exception if the upload failed.
		return uploadTask.await()
	}
	
	override suspend fun uploadBackup(
		storeId: String,
		storeName: String,
		file: File
	): RepositoryResult<Any> {
		val response = networkInteractor.safeApiCall {
			uploadToFirebase(storeId, storeName, file)
		}
		// A null errorCode or displayableError becomes an empty string. Success returns an empty
		// RepositoryResult, because the upload snapshot is not passed back.
		return if (response.isError) RepositoryResult(
			response.requiredError.errorCode ?: "",
			response.requiredError.ensureErrorMessage,
			response.requiredError.displayableError ?: ""
		)
		else RepositoryResult()
	}
}

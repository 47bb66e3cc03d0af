/*
 * Runs a suspending API call on the IO dispatcher and wraps either its value or a classified error
 * in a NetworkResult, and lets callers turn a NetworkError into a RepositoryResult. Errors flow
 * from safeApiCall's catch through createError, which for HTTP failures reads the error body and
 * hands it to parseErrorBody to build an APIError.
 */
@file:JvmName("NetworkResultKt")

package io.dradazo.network.domain

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.dradazo.core.RepositoryErrorType
import io.dradazo.core.RepositoryResult
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Function that execute the given @apiCall on Dispatchers.IO, returning its [NetworkResult]<T>.
 * In case there is a throwable it converts in a [NetworkError].
 * */
@Deprecated("In favor of NetworkInteractor class to use dependency injection")
suspend fun <T> safeApiCall(
    apiCall: suspend () -> T
): NetworkResult<T> = withContext(Dispatchers.IO) {
    // Any throwable from the call, including JSON parse failures, lands in the error branch
    // instead of propagating.
    try {
        NetworkResult(apiCall.invoke())
    } catch (throwable: Throwable) {
        NetworkResult(
            networkError = throwable.createError()
        )
    }
}

/**
 * IOException is checked first, so network failures map to CONNECTION_ERROR; only
 * CONNECTION_ERROR, API_ERROR and UNKNOWN_ERROR are produced here.
 */
private fun Throwable.createError(): NetworkError = when (this) {
    is IOException ->
        NetworkError(
            type = NetworkErrorType.CONNECTION_ERROR,
            rawError = this.message
        )
    is HttpException ->
        this.response()?.errorBody()?.string().run {
            // Inside run, this is the raw body text, or null if there is none; for example, a 404
            // response gives errorCode "404".
            NetworkError(
                type = NetworkErrorType.API_ERROR,
                rawError = this,
                errorCode = this@createError.code().toString(),
                apiError = parseErrorBody(this)
            )
        }
    is JsonDataException ->
        NetworkError(
            type = NetworkErrorType.API_ERROR,
            rawError = this.message
        )
    else ->
        NetworkError(
            type = NetworkErrorType.UNKNOWN_ERROR,
            rawError = this.message
        )
}

/**
 * A missing code becomes "N/A" and missing displayable text an empty string; the when must list
 * every NetworkErrorType.
 */
fun <T> mapErrorRepositoryResult(input: NetworkError): RepositoryResult<T> {
    return RepositoryResult(
        errorCode = input.errorCode ?: "N/A",
        errorMessage = input.ensureErrorMessage,
        displayableError = input.displayableError ?: "",
        errorType = when (input.type) {
            NetworkErrorType.CONNECTION_ERROR -> RepositoryErrorType.CONNECTION_ERROR
            NetworkErrorType.IO_ERROR -> RepositoryErrorType.IO_ERROR
            NetworkErrorType.API_ERROR -> RepositoryErrorType.API_ERROR
            NetworkErrorType.UNKNOWN_ERROR -> RepositoryErrorType.UNKNOWN_ERROR
            NetworkErrorType.NO_CONTENT_ERROR -> RepositoryErrorType.NO_CONTENT_ERROR
            NetworkErrorType.LICENSE_CANCELED -> RepositoryErrorType.LICENSE_CANCELED
            NetworkErrorType.WRONG_POS_ROLE -> RepositoryErrorType.WRONG_POS_ROLE
            NetworkErrorType.TIME_OUT -> RepositoryErrorType.TIME_OUT
            NetworkErrorType.SSL_ERROR -> RepositoryErrorType.SSL_ERROR
        }
    )
}


/**
 * Returns null for a null body or any body Moshi cannot read as an APIError, so this never throws.
 */
private fun parseErrorBody(bodyResponse: String?) =
    try {
        bodyResponse?.let {
            Moshi
                .Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(APIError::class.java)
                .fromJson(it)
        }
    } catch (e: Exception) {
        null
    }

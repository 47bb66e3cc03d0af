package io.dradazo.network.utils

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

import io.dradazo.network.domain.APIError
import io.dradazo.network.domain.NetworkError
import io.dradazo.network.domain.NetworkErrorType
import io.dradazo.network.domain.NetworkResult
import io.dradazo.network.domain.StandardListApiResponse
import io.dradazo.network.interactors.NetworkInteractor

import java.io.IOException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * Implementation of [NetworkInteractor] that runs API calls safely and maps
 * network errors into [NetworkResult]s.
 */
class NetworkInteractorForTest : NetworkInteractor {

    /**
     * Pages are numbered from 1, not 0.
     */
    private companion object {
        /** The first page index used for pagination. */
        const val FIRST_PAGE = 1
    }

    /**
     * Creates a [NetworkError] based on the provided throwable.
     *
     * This function maps common exceptions to specific [NetworkErrorType]s, such as:
     * - [IOException]: Network connection errors.
     * - [HttpException]: HTTP-specific errors, with parsing of the error body.
     * - [JsonDataException]: API response parsing errors.
     * - [NullPointerException]: Errors related to missing or null content.
     * - Default: Unknown errors.
     *
     * @param throwable The exception thrown during the API call.
     * @return A [NetworkError] instance describing the error.
     */
    internal fun createError(throwable: Throwable): NetworkError {
        // Order matters only where types overlap; every unmatched throwable falls to
        // UNKNOWN_ERROR.
        return when (throwable) {
            is IOException -> NetworkError(
                type = NetworkErrorType.CONNECTION_ERROR,
                rawError = throwable.message,
            )
            is HttpException -> {
                // The error body can only be read once, so it is read here and reused.
                val errorBody = throwable.response()?.errorBody()?.string()
                // The HTTP status code is kept as a string, and apiError is null when the body is
                // absent or not valid APIError JSON.
                NetworkError(
                    type = NetworkErrorType.API_ERROR,
                    rawError = errorBody,
                    errorCode = throwable.code().toString(),
                    apiError = parseErrorBody(errorBody),
                )
            }
            is JsonDataException -> NetworkError(
                type = NetworkErrorType.API_ERROR,
                rawError = throwable.message,
            )
            is NullPointerException -> NetworkError(
                type = NetworkErrorType.NO_CONTENT_ERROR,
                rawError = throwable.message,
            )
            else -> NetworkError(
                type = NetworkErrorType.UNKNOWN_ERROR,
                rawError = throwable.message,
            )
        }
    }

    /**
     * Parses an error body string into an [APIError] object.
     *
     * @param bodyResponse The error body as a string, or null if unavailable.
     * @return An [APIError] instance if parsing is successful, or null otherwise.
     */
    private fun parseErrorBody(bodyResponse: String?): APIError? {
        return if (bodyResponse != null) {
            try {
                // A new Moshi instance is built on each call.
                val adapter = Moshi.Builder().build().adapter(APIError::class.java)
                adapter.fromJson(bodyResponse)
            } catch (e: Exception) {
                // Malformed JSON yields null, so the raw body in data remains the only detail.
                null
            }
        } else {
            // A missing error body means there is nothing to parse.
            null
        }
    }

    /**
     * Safely executes an API call and maps the result or any errors into a [NetworkResult].
     *
     * @param dispatcher The Coroutine dispatcher to execute the call on.
     * @param apiCall The suspending API call to execute.
     * @return A [NetworkResult] containing the result of the API call or a mapped error.
     */
    override suspend fun <T> safeApiCall(
        dispatcher: CoroutineDispatcher,
        apiCall: suspend () -> T,
    ): NetworkResult<T> {
        return withContext(dispatcher) {
            try {
                // Any throwable other than cancellation is caught and turned into an error result
                // instead of propagating.
                NetworkResult(result = apiCall(), networkError = null)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (throwable: Throwable) {
                // The failure is mapped by exception type, so callers read errors from the result
                // rather than catching them.
                NetworkResult(result = null, networkError = createError(throwable))
            }
        }
    }

    /**
     * Fetches only the first page of a paginated API call.
     *
     * @param pageLimit Not used by this implementation.
     * @param apiCall The suspending function to fetch paginated data.
     * @return A [NetworkResult] containing the data of the first page or a mapped error.
     */
    override suspend fun <T> fetchWithPagination(
        pageLimit: Int,
        apiCall: suspend (page: Int) -> StandardListApiResponse<T>,
    ): NetworkResult<List<T>> {
        // Only page one is requested; pageLimit is ignored, so later pages are never fetched.
        val result = safeApiCall { apiCall(FIRST_PAGE) }
        // A failed first page passes its error through unchanged with no data.
        if (result.isError) {
            return NetworkResult(null, result.networkError)
        }
        // Unwraps the list from the page response so callers get the items directly.
        return NetworkResult(result.requiredResult.data, networkError = null)
    }
}

/*
 * Wraps suspending API calls so that failures come back as NetworkResult errors instead of
 * exceptions, and joins paged list responses into one list. fetchWithPagination calls safeApiCall
 * once per page. On any non-cancellation throwable, safeApiCall asks createError to map the
 * exception type to a NetworkError with a localized message. It then passes that error to
 * handleApiCallError, which logs it unless its type name is in the feature-config blacklist. For
 * HTTP errors, parseErrorBody reads the error body as JSON into an APIError, and that error's
 * first code becomes the error code.
 */
package io.dradazo.network.interactors

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.R
import io.dradazo.network.domain.APIError
import io.dradazo.network.domain.NetworkError
import io.dradazo.network.domain.NetworkErrorType
import io.dradazo.network.domain.NetworkResult
import io.dradazo.network.domain.StandardListApiResponse
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.net.ssl.SSLException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.random.Random

class NetworkInteractorImpl @Inject constructor(
    private val loggerManager: LoggerManager,
    private val resourceConverter: ResourceConverter,
    private val featureConfig: FeatureConfig
) : NetworkInteractor {

    /**
     * Read from featureConfig on first access, which happens at the first error that reaches
     * handleApiCallError. Its entries are matched against NetworkErrorType names.
     */
    private val errorsBlackList: List<String> by lazy {
        featureConfig.posLogFlag.logNetworkList.blackList
    }

    private companion object {
        const val LOG_MESSAGE = "NetworkResult Error"

        const val SAFE_API_CALL = "safeApiCall"

        const val LOG_KEY_ERROR_TYPE = "PARROT_ERROR_TYPE"

        const val LOG_KEY_EXCEPTION_TYPE = "PARROT_EXCEPTION_TYPE"

        const val LOG_KEY_FUNCTION = "PARROT_FUNCTION"

        const val LOG_KEY_FUNCTION_RETURN = "PARROT_FUNCTION_RETURN"

        const val LOG_KEY_ERROR_MESSAGE = "PARROT_ERROR_MESSAGE"

        const val LOG_KEY_ERROR_CODE = "PARROT_ERROR_CODE"

        const val LOG_ERROR_STATE = "NETWORK ERROR"

        const val NETWORK_ERROR_TAG_KEY = "networkResultError"

        /**
         * Kotlin's nextLong(from, until) gives a value from 1200 inclusive up to 2500 exclusive.
         */
        fun randomDelayGenerator(): Long = Random.nextLong(1200L, 2500L)
    }

    override suspend fun <T> fetchWithPagination(
        pageLimit: Int,
        apiCall: suspend (page: Int) -> StandardListApiResponse<T>
    ): NetworkResult<List<T>> {
        val consolidatedResultList = mutableListOf<T>()
        // The range is inclusive, so up to pageLimit + 1 pages are fetched: pageLimit 2 requests
        // pages 1, 2 and 3, and pageLimit 0 requests only page 1. Page numbers always go up by one
        // and do not come from the server's next value.
        for (page in 1..(pageLimit + 1)) {
            val response = safeApiCall {
                apiCall.invoke(page)
            }

            if (!response.isError) {
                val apiResponse = response.requiredResult
                consolidatedResultList.addAll(
                    apiResponse.data
                )
                val nextPage = apiResponse.pagination?.next
                // The loop goes on only while the server reports a next page and the last allowed
                // page has not been reached. Otherwise it stops and returns what was gathered,
                // even if more pages exist.
                if (nextPage != null && page != (pageLimit + 1)) {
                    continue
                }
                break
            } else {
                // A failure on any page drops every item already collected and returns only that
                // page's error.
                return NetworkResult(result = null, networkError = response.networkError)
            }
        }
        return NetworkResult(result = consolidatedResultList.toList())
    }

    override suspend fun <T> safeApiCall(
        dispatcher: CoroutineDispatcher,
        apiCall: suspend () -> T
    ): NetworkResult<T> {

        // Both the call and the error mapping run on the dispatcher, and the result is handed back
        // to the caller's context.
        return withContext(dispatcher) {
            try {
                NetworkResult(result = apiCall.invoke())
            } catch (cancellation: CancellationException) {
                // Cancellation is rethrown so that cancelling the coroutine ends the call normally
                // instead of being reported and logged as a network error.
                throw cancellation
            } catch (throwable: Throwable) {
                val error = createError(throwable = throwable)
                handleApiCallError(
                    functionName = apiCall.javaClass.name,
                    functionReturn = apiCall.toString(),
                    networkError = error,
                    throwable = throwable,
                )
                NetworkResult(networkError = error)
            }
        }
    }

    /**
     * The when takes the first matching branch. ConnectException, SocketTimeoutException and
     * SSLException are all IOException subclasses, so their branches must stay above the
     * IOException branch or they would be reported as IO_ERROR.
     */
    private fun createError(throwable: Throwable): NetworkError = when (throwable) {
        is ConnectException -> {
            // Uses the cause's message when there is one and falls back to the exception's own
            // message.
            NetworkError(
                type = NetworkErrorType.CONNECTION_ERROR,
                rawError = throwable.cause?.message ?: throwable.message,
                errorCode = "CONNECTION_ERROR",
                displayableError = resourceConverter.convertString(
                    R.string.connection_error_message
                )
            )
        }

        is SocketTimeoutException, is TimeoutException -> {
            NetworkError(
                type = NetworkErrorType.TIME_OUT,
                rawError = throwable.message,
                errorCode = "TIME_OUT",
                displayableError = resourceConverter.convertString(
                    R.string.connection_error_timeout
                )
            )
        }

        is SSLException -> {
            NetworkError(
                type = NetworkErrorType.SSL_ERROR,
                rawError = throwable.message,
                errorCode = "SSL_ERROR",
                displayableError = resourceConverter.convertString(
                    R.string.connection_error_ssl
                )
            )
        }

        is IOException -> {
            NetworkError(
                type = NetworkErrorType.IO_ERROR,
                rawError = throwable.message,
                errorCode = "IO_ERROR",
                displayableError = resourceConverter.convertString(
                    R.string.connection_error_message
                )
            )
        }

        is HttpException -> {
            // Null when there is no response or no error body. Reading the body with string()
            // consumes it, so it is read only once here and then reused as rawError.
            val errorBodyResponse = throwable.response()?.errorBody()?.string()
            val parsedError = parseErrorBody(errorBodyResponse)
            // An empty errors list yields no business error code.
            val serverErrorCode = parsedError?.errors?.firstOrNull()?.code
            // Example: a 404 response whose body parses to an APIError with no errors gets
            // errorCode "404". A body that parses with a first error code of "X1" gets "X1".
            NetworkError(
                type = NetworkErrorType.API_ERROR,
                rawError = errorBodyResponse,
                errorCode = serverErrorCode
                    ?: throwable.code().toString(), // fallback to the http error code if no business error code exists
                apiError = parsedError,
                displayableError = resourceConverter.convertString(
                    R.string.connection_error_server
                )
            )
        }

        is JsonDataException -> {
            // Covers response bodies that Moshi could not map to the expected type. No errorCode
            // is set here.
            NetworkError(
                type = NetworkErrorType.API_ERROR,
                rawError = throwable.message,
                displayableError =
                    resourceConverter.convertString(
                        R.string.connection_error_parse
                    )
            )
        }

        is NullPointerException -> {
            // A NullPointerException raised inside the call is treated as a missing response body
            // or field.
            NetworkError(
                type = NetworkErrorType.NO_CONTENT_ERROR,
                rawError = throwable.cause?.message ?: throwable.message,
                displayableError = resourceConverter.convertString(
                    R.string.connection_error_null
                )
            )
        }

        else -> {
            NetworkError(
                type = NetworkErrorType.UNKNOWN_ERROR,
                rawError = throwable.message,
                displayableError = resourceConverter.convertString(
                    R.string.connection_error_unknown
                )
            )
        }

    }

    private fun handleApiCallError(
        functionName: String,
        functionReturn: String,
        networkError: NetworkError,
        throwable: Throwable,
    ) {
        // The error is always returned to the caller. The blacklist only stops logging; for
        // example, a list holding "TIME_OUT" silences timeouts.
        if (errorsBlackList.contains(networkError.type.name).not()) {
            loggerManager.parrotError(
                message = LOG_MESSAGE,
                method = SAFE_API_CALL,
                state = LOG_ERROR_STATE,
                customAttributes = mapOf(
                    LOG_KEY_ERROR_TYPE to networkError.type.name,
                    LOG_KEY_EXCEPTION_TYPE to throwable::class.java.name,
                    LOG_KEY_FUNCTION to functionName,
                    LOG_KEY_FUNCTION_RETURN to functionReturn,
                    LOG_KEY_ERROR_MESSAGE to networkError.rawError,
                    LOG_KEY_ERROR_CODE to networkError.errorCode
                ),
                tagKey = NETWORK_ERROR_TAG_KEY
            )
        }
    }

    /**
     * Returns null for a null body and for any parse failure. When it returns null for an
     * HttpException, createError falls back to the HTTP status code.
     */
    private fun parseErrorBody(bodyResponse: String?): APIError? {
        if (bodyResponse == null) {
            return null
        }
        return try {
            // A new Moshi instance and adapter are built on each call.
            val moshi = Moshi.Builder() // Or use a shared, singleton Moshi
                .add(KotlinJsonAdapterFactory())
                .build()

            val jsonAdapter =
                moshi.adapter(APIError::class.java)
            jsonAdapter.fromJson(bodyResponse)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}

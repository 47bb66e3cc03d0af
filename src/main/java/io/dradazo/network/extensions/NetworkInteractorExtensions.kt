package io.dradazo.network.extensions

import io.dradazo.network.domain.NetworkErrorType
import io.dradazo.network.domain.RetryNetworkResult
import io.dradazo.network.interactors.NetworkInteractor
import kotlin.ranges.coerceAtMost
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/**
 * Performs a safe API call with a retry mechanism.
 *
 * @param dispatcher CoroutineDispatcher used for executing the network call.
 * @param maxRetries Maximum number of attempts, including the last one.
 * @param initialDelay Initial delay (in milliseconds) before the first retry.
 * @param maxDelay The maximum delay between retries.
 * @param factor Factor by which the delay increases after each retry.
 * @param apiCall Suspendable function that performs the actual network call and returns data of type [T].
 * @return A [RetryNetworkResult] object which includes the result of the API call and the retry count.
 */
suspend fun <T> NetworkInteractor.safeApiCallWithRetry(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    maxRetries: Long = 1,
    initialDelay: Long = 1000,
    maxDelay: Long = 5000,
    factor: Double = 2.0,
    apiCall: suspend () -> T
): RetryNetworkResult<T> {
    var retryCount = 0
    var currentDelay = initialDelay

    // With maxRetries 1 the loop is skipped and only the final call runs; 0 or less also skips it,
    // so at least one call is always made.
    repeat((maxRetries - 1).toInt()) {
        val result = safeApiCall(dispatcher) { apiCall() }
        if (!result.isError()) {
            return RetryNetworkResult(result = result, retriesExecuted = retryCount)
        } else {
            // Only exit upon a timeout, not just any error
            if (result.networkError?.type == NetworkErrorType.TIME_OUT) {
                // A timeout stops retrying at once and counts as one retry, without the delay.
                return RetryNetworkResult(result = result, retriesExecuted = retryCount + 1)
            }
        }
        delay(currentDelay)
        // With defaults the waits run 1000, 2000, 4000, then stay at 5000.
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        retryCount++
    }

    // Last attempt, its result is returned whatever it is
    val finalResult = safeApiCall(dispatcher) { apiCall() }
    // retryCount here equals the number of looped attempts that failed.
    return RetryNetworkResult(result = finalResult, retriesExecuted = retryCount)
}

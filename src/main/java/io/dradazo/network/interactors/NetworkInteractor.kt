package io.dradazo.network.interactors

import io.dradazo.network.domain.NetworkResult
import io.dradazo.network.domain.StandardListApiResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Wraps network calls so that failures come back as NetworkResult errors rather than thrown
 * exceptions.
 */
interface NetworkInteractor {

    /**
     * Requests pages in order, starting at 1, and joins their data into one list; any failed page
     * makes the whole result an error.
     */
    suspend fun <T> fetchWithPagination(
        pageLimit: Int,
        apiCall: suspend (page: Int) -> StandardListApiResponse<T>
    ): NetworkResult<List<T>>

    /**
     * Runs apiCall on the given dispatcher, IO by default, and turns any thrown exception other
     * than cancellation into a NetworkResult error.
     */
    suspend fun <T> safeApiCall(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        apiCall: suspend () -> T
    ): NetworkResult<T>

}

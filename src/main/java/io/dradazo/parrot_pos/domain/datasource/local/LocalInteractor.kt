/*
 * Declares safeCall, which takes a suspend block and a dispatcher defaulting to Dispatchers.IO and
 * returns a LocalResult.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface LocalInteractor {
    suspend fun <T> safeCall(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        apiCall: suspend () -> T
    ): LocalResult<T>
}

/*
 * Gives data sources a safeCall that runs a suspend block on a given dispatcher and always returns
 * a LocalResult. An exception becomes an error instead of propagating: NullPointerException maps
 * to NO_CONTENT_ERROR and anything else to UNKNOWN_ERROR. It also offers a helper that feeds
 * string lists to a DAO in batches.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.domain.datasource.local.LocalError
import io.dradazo.parrot_pos.domain.datasource.local.LocalErrorType
import io.dradazo.parrot_pos.domain.datasource.local.LocalInteractor
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

open class BaseDataSource : LocalInteractor {

    private companion object {
        const val LOG_TAG: String = "NetworkResult"
        const val LOG_CONTENT_NO_CONTENT: String =
            "Null Pointer Exception - No Content"
        const val LOG_CONTENT_PARSE_DATA: String =
            "Parse Data Exception"
        const val LOG_CONTENT_UNKNOWN: String = "Unknown Exception"

    }

    /**
     * The throwable's message is kept as rawError and may be null.
     */
    private fun createError(throwable: Throwable): LocalError {
        return when (throwable) {
            is NullPointerException -> {
                LocalError(
                    type = LocalErrorType.NO_CONTENT_ERROR,
                    rawError = throwable.message
                )
            }
            else -> {
                LocalError(
                    type = LocalErrorType.UNKNOWN_ERROR,
                    rawError = throwable.message
                )
            }
        }
    }

    override suspend fun <T> safeCall(
        dispatcher: CoroutineDispatcher,
        apiCall: suspend () -> T
    ): LocalResult<T> {
        // On success the block's value fills result and networkError stays null; any Throwable
        // gives a null result with the mapped error.
        return withContext(dispatcher) {
            try {
                LocalResult(
                    result = apiCall.invoke(),
                    networkError = null
                )

            } catch (throwable: Throwable) {
                LocalResult(
                    result = null,
                    networkError = createError(throwable)
                )
            }
        }
    }


    /**
     * Splits the list into batches of at most 100, so 250 ids lead to calls with 100, 100 and 50
     * items, and an empty list leads to no call.
     */
    protected fun List<String>.chunkedDao(dao:(List<String>) -> Unit){
        this.chunked(100) { dao(it) }
    }

}

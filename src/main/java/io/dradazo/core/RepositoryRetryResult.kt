package io.dradazo.core

/**
 * Container for the outcome of a repository operation that might involve retries.
 *
 * @property result The [RepositoryResult] of the operation, if any.
 * @property retriesExecuted The number of retries that were executed.
 */
data class RepositoryRetryResult<T>(
    val result: RepositoryResult<T>? = null,
    val retriesExecuted: Int
)

package io.dradazo.network.domain

/**
 * Represents the result containing the number of retries and the network result
 * as defined in the network layer.
 */
data class RetryNetworkResult<T>(
    val result: NetworkResult<T>,
    val retriesExecuted: Int
)

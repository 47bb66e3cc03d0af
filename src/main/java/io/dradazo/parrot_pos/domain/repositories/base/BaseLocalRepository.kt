/*
 * Picks a data source by POSRole. A main role reads locally, wrapping one-shot results in
 * RepositoryResult. Other roles use the network call, and for flows they get a polling flow
 * instead.
 */
package io.dradazo.parrot_pos.domain.repositories.base

import io.dradazo.core.RepositoryResult
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface BaseLocalRepository {
    suspend fun <T> safeLocalCall(
        posRole: POSRole,
        localCall: suspend () -> T,
        localNetworkCall: suspend () -> RepositoryResult<T>
    ): RepositoryResult<T> {
        return if (!posRole.isMain()) {
            // Errors from the network call are returned unchanged.
            localNetworkCall()
        } else {
            RepositoryResult(localCall())
        }
    }

    companion object {
        /**
         * The wait between network polls, in milliseconds.
         */
        private const val DEFAULT_FLOW_TIME = 60000L
    }

    fun <T> safeLocalFlow(
        posRole: POSRole,
        localCall: Flow<T>,
        localNetworkCall: suspend () -> RepositoryResult<T>
    ): Flow<T> {
        return if (posRole.isMain()) {
            localCall
        } else {
            createNetworkFlow(localNetworkCall)
        }
    }

    private fun <T> createNetworkFlow(
        localNetworkCall: suspend () -> RepositoryResult<T>
    ): Flow<T> {
        // Polls the network call forever, emitting only successful results
        return flow {
            // The first request runs as soon as collection starts, before any delay.
            var response = localNetworkCall()

            while (true) {
                // Failed responses are skipped, so a collector sees nothing until a later poll
                // succeeds.
                if (!response.isError) {
                    emit(response.requireResult)
                }
                delay(DEFAULT_FLOW_TIME)
                response = localNetworkCall()
            }
        }
    }
}

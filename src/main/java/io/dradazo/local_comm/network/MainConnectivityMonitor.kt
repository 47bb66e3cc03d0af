/*
 * Holds the latest MainHealth outcome as a replayed shared flow. It starts as Unknown, and each
 * record call replaces the value that new collectors receive first.
 */
package io.dradazo.local_comm.network

import io.dradazo.local_comm.domain.MainHealth
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class MainConnectivityMonitor {

    /**
     * With DROP_OLDEST, tryEmit never suspends or fails, so slow collectors lose older outcomes
     * and callers are never blocked.
     */
    private val _state = MutableSharedFlow<MainHealth>(
        replay = 1,
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val state: SharedFlow<MainHealth> = _state.asSharedFlow()

    init {
        _state.tryEmit(MainHealth.Unknown)
    }

    fun record(outcome: MainHealth) {
        _state.tryEmit(outcome)
    }
}

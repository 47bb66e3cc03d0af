/*
 * Contract for a background auto-refresh server started within a caller-supplied coroutine scope.
 */
package io.dradazo.parrot_pos.background.local

import kotlinx.coroutines.CoroutineScope

interface AutoRefreshServer {
    fun start(scope: CoroutineScope)
    fun stop()
}

package io.dradazo.parrot_pos.managers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Process-wide bridge to [ConnectivityManager]'s default-network
 * callback. [hasActiveDefaultNetwork] reads the current state;
 * [networkChanges] reports when the default network becomes
 * available or is lost.
 */
@Singleton
class NetworkConnectivityMonitor @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * Fails at construction time when the system service is missing.
     */
    private val connectivityManager: ConnectivityManager =
        requireNotNull(ContextCompat.getSystemService(context, ConnectivityManager::class.java)) {
            "ConnectivityManager not available — this should only happen " +
                "in tests or on very unusual device configurations."
        }

    /**
     * With replay 0, a new collector sees no past changes and should read
     * hasActiveDefaultNetwork() for the current state.
     */
    private val _networkChanges = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = EXTRA_BUFFER,
    )

    /**
     * Emits `true` when the default network becomes available
     * (`onAvailable`) and `false` when it's lost (`onLost`).
     */
    val networkChanges: SharedFlow<Boolean> = _networkChanges.asSharedFlow()

    /**
     * Snapshot read of the current default-network state.
     */
    fun hasActiveDefaultNetwork(): Boolean {
        // Only checks that a default network exists, not that it can reach anything.
        return connectivityManager.activeNetwork != null
    }

    /**
     * Registers the default-network callback. Starting an
     * already-running monitor is a no-op; stopping an
     * already-stopped monitor is a no-op.
     */
    fun start() {
        // The guard keeps the callback from being registered twice, which ConnectivityManager
        // rejects.
        if (isRegistered) return
        connectivityManager.registerDefaultNetworkCallback(callback)
        isRegistered = true
    }

    fun stop() {
        if (!isRegistered) return
        // The same callback object must be passed here as in start(), or unregistering fails.
        connectivityManager.unregisterNetworkCallback(callback)
        isRegistered = false
    }

    /**
     * Volatile makes a change from start() or stop() visible to other threads, but the check and
     * the assignment are still two separate steps.
     */
    @Volatile
    private var isRegistered: Boolean = false

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // tryEmit never suspends the system callback thread; once the buffer is full, it
            // returns false and the event is dropped.
            _networkChanges.tryEmit(true)
        }

        override fun onLost(network: Network) {
            _networkChanges.tryEmit(false)
        }
    }

    companion object {
        /**
         * Extra buffer so emits from the callback are not dropped
         * while a collector is briefly suspended.
         */
        private const val EXTRA_BUFFER = 4
    }
}

/*
 * Turns the system's default-network callbacks into a flow of ConnectivityStatus values, and also
 * answers one-off status queries. The flow starts with a status read from the active network's
 * capabilities, then forwards callback events. Lost and Unavailable are held back for an optional
 * delay and sent only if no capable network exists by then. Each newer event cancels a pending
 * check. Consecutive duplicates are dropped, and the callback is unregistered when collection
 * stops.
 */
package io.dradazo.parrot_pos.background.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import timber.log.Timber
import java.util.concurrent.TimeUnit

internal class ConnectivityObserverManagerImpl(
    private val context : Context
) : ConnectivityObserverManager {

    private val manager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * True only when the active network has internet capability and uses Wi-Fi, cellular or
     * Ethernet transport; a null network or null capabilities makes every check null, so the
     * result is false.
     */
    internal fun hasNetworkCapability(): Boolean {
        val cap = manager.getNetworkCapabilities(manager.activeNetwork)
        val connected = cap?.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        )
        val ethernetTransport = cap
            ?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        val cellularTransport = cap
            ?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        val wifiTransport = cap
            ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

        return connected == true && (ethernetTransport == true ||
                cellularTransport == true ||
                wifiTransport == true)
    }

    /**
     * Unlike hasNetworkCapability, this checks transport only, not internet capability, so a Wi-Fi
     * network without internet still reads as Available; it also fetches a new ConnectivityManager
     * on each read.
     */
    override val currentNetworkStatus: ConnectivityStatus get() {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.run {
            val network = connectivityManager.activeNetwork ?: return ConnectivityStatus.Lost
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(network) ?: return ConnectivityStatus.Lost
            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectivityStatus.Available
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectivityStatus.Available
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ConnectivityStatus.Available
                else -> ConnectivityStatus.Lost
            }
        }
    }

    override fun observe(delayMinutes: Long?): Flow<ConnectivityStatus> {
        return callbackFlow {

            Timber.tag("Connectivity").i("observe -> createCallbackFlow")
            // Holds the pending delayed loss check; every callback cancels it, so a stale check
            // cannot report a loss after the network returned.
            var job: Job? = null


            val callback = object : ConnectivityManager.NetworkCallback() {

                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    job?.cancel()
                    trySend(ConnectivityStatus.Available)
                }

                override fun onLosing(network: Network, maxMsToLive: Int) {
                    super.onLosing(network, maxMsToLive)
                    job?.cancel()
                    trySend(ConnectivityStatus.Losing)
                }

                // Loss is reported only after the optional delay and if no capable network came back
                override fun onLost(network: Network) {
                    super.onLost(network)
                    job?.cancel()
                    // With delayMinutes 2 this waits 120000 ms, while null checks at once; the job
                    // runs in the callbackFlow scope, so closing the flow cancels it.
                    job = launch {
                        delayMinutes?.let {
                            delay(TimeUnit.MINUTES.toMillis(it))
                        }
                        if (!hasNetworkCapability()) {
                            trySend(ConnectivityStatus.Lost)
                        }
                    }
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    job?.cancel()
                    // Same delayed check as onLost, but it reports Unavailable.
                    job = launch {
                        delayMinutes?.let {
                            delay(TimeUnit.MINUTES.toMillis(it))
                        }
                        if (!hasNetworkCapability()) {
                            trySend(ConnectivityStatus.Unavailable)
                        }
                    }
                }

            }

            // Tracks only the default network, so events follow whichever network the system is
            // using at the time.
            manager.registerDefaultNetworkCallback(callback)


            awaitClose {
                Timber.tag("Connectivity").i("awaitClose -> unregisterNetworkCallback $callback")
                manager.unregisterNetworkCallback(callback)
            }
        }.onStart {
            val status = if (hasNetworkCapability()) {
                ConnectivityStatus.Available
            } else {
                ConnectivityStatus.Unavailable
            }

            emit(status)
        }
            .distinctUntilChanged()
    }
}

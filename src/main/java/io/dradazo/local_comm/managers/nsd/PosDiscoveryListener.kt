/*
 * Reacts to network service discovery callbacks by resolving each found service and sending the
 * outcome through the channel. A resolved host that passes isUsableLanHost is stored in
 * ApiManager, sent as Success, and the channel is closed. Resolve failures and unusable hosts send
 * Error instead. Every resolve outcome, lost service, or start or stop failure stops discovery on
 * this listener, so it serves one discovery round.
 */
package io.dradazo.local_comm.managers.nsd

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

import io.dradazo.core.ResourceConverter
import io.dradazo.local_comm.R
import io.dradazo.local_comm.domain.entities.PosHost
import io.dradazo.local_comm.managers.ApiManager
import io.dradazo.local_comm.util.isUsableLanHost
import io.dradazo.logkit.core.LoggerManager

import java.net.InetAddress

import kotlinx.coroutines.channels.SendChannel

import timber.log.Timber

/**
 * Discovery listener that resolves a POS host on the network and reports it through [sendChannel].
 */
internal class PosDiscoveryListener(
    private val nsdManager: NsdManager?,
    private val sendChannel: SendChannel<NsdResult<PosHost>>,
    private val resource: ResourceConverter,
    private val loggerManager: LoggerManager,
    private val storeId: String,
    private val posName: String,
    private val role: String,
    private val storeName: String,
    private val serialNumber: String? = null
) : NsdManager.DiscoveryListener {

    /**
     * runCatching swallows any exception from stopServiceDiscovery, so several callbacks may call
     * this, even after discovery has already stopped, without throwing.
     */
    private fun releaseListener() {
        runCatching { nsdManager?.stopServiceDiscovery(this) }
    }

    override fun onDiscoveryStarted(regType: String) {
        Timber.d("Service discovery started")
    }

    override fun onDiscoveryStopped(serviceType: String) {
        Timber.i("Discovery stopped: $serviceType")
    }

    override fun onServiceFound(service: NsdServiceInfo) {
        Timber.d("Service Found: $service")
        // When nsdManager is null, found services are ignored and nothing is sent. Otherwise each
        // found service gets its own resolve listener.
        nsdManager?.resolveService(
            service,
            object : NsdManager.ResolveListener {
                override fun onResolveFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
                    Timber.e("Resolve failed: Error code:$errorCode")
                    // trySend does not suspend. If the channel is closed or full, the result is
                    // dropped silently.
                    sendChannel.trySend(
                        NsdResult.Error(
                            errorCode.toString()
                        )
                    )
                    releaseListener()
                }

                override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
                    val resolvedHost: InetAddress? = serviceInfo.host

                    // A null host, or one rejected by isUsableLanHost, goes to the else branch,
                    // leaving ApiManager untouched.
                    if (resolvedHost != null && resolvedHost.isUsableLanHost()) {
                        // hostAddress can be null, and orEmpty turns that into an empty string.
                        val ip: String = resolvedHost.hostAddress.orEmpty()
                        val port = serviceInfo.port
                        val message =
                            resource.convertString(
                                R.string.log_discovery_host_success,
                                ip,
                                port
                            )
                        val host = serviceInfo.host
                        Timber.d("Host:$host Port:$port ")

                        // Compared before setAddress, so the log entry records the old address as
                        // previousIP. For example, current host A and resolved host B logs B with
                        // previousIP A. An unchanged address logs nothing.
                        if (ApiManager.host() != ip)
                            loggerManager
                                .parrotInfo(
                                    "NetworkService",
                                    "NetworkService",
                                    "error",
                                    mapOf(
                                        "STORE_ID" to storeId,
                                        "NAME_STORE" to storeName,
                                        "connectionState" to mapOf(
                                            "ROLE" to role,
                                            "NAME" to posName,
                                            "MESSAGE" to message,
                                            "STATUS" to "reconnectionSuccess",
                                            "DEVICE_IP" to ip,
                                            "previousIP" to ApiManager.host(),
                                            "SERIAL_NUMBER" to serialNumber
                                        )
                                    )
                                )
                        // The address is saved before Success is sent, so whoever receives the
                        // result finds ApiManager already pointing at the new host.
                        ApiManager.setAddress(ip, port)
                        sendChannel.trySend(NsdResult.Success(PosHost(ip, port)))
                        // Closing ends collection after one success. Later trySend calls from
                        // other pending resolves fail quietly.
                        sendChannel.close()
                    } else {
                        Timber.w("Ignoring unusable resolved host: ${resolvedHost?.hostAddress}")
                        sendChannel.trySend(NsdResult.Error("unusable_host"))
                    }
                    // Runs after both the success and unusable-host branches, ending discovery
                    // either way.
                    releaseListener()
                }
            }
        )
    }

    /**
     * Losing any one service stops the whole discovery.
     */
    override fun onServiceLost(service: NsdServiceInfo) {
        Timber.e("service lost: $service")
        releaseListener()
    }

    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
        Timber.e("Discovery failed: Error code:$errorCode")
        releaseListener()
    }

    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
        Timber.e("Discovery failed: Error code:$errorCode")
        releaseListener()
    }
}

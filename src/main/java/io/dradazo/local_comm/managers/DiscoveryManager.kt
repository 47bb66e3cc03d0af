/*
 * Runs DNS-SD discovery through NsdManager for POS hosts of the current store and delivers results
 * as NsdResult values on a channel. Both entry points build a PosDiscoveryListener that writes
 * into that channel and start discovery with a service type derived from the store id. They then
 * wait the configured number of seconds, send a timeout error and close the channel. discovery
 * works on a channel the caller passes in, while discoveryFlow wraps the same steps in a
 * callbackFlow. With a null NsdManager nothing is started or stopped, but the timeout error is
 * still sent.
 */
package io.dradazo.local_comm.managers

import android.net.nsd.NsdManager
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.toSlug
import io.dradazo.local_comm.domain.entities.PosHost
import io.dradazo.local_comm.managers.nsd.NsdResult
import io.dradazo.local_comm.managers.nsd.PosDiscoveryListener
import io.dradazo.logkit.core.LoggerManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class DiscoveryManager(
    private val storeProvider: StoreProvider,
    private val nsdManager: NsdManager? = null,
    private val timeout: Int = DISCOVERY_DURATION,
    private val resource: ResourceConverter,
    private val loggerManager: LoggerManager,
    private val role: String,
    private val serialNumber: String? = null,
    private val posName: String
) {

    interface DiscoveryListener {
        fun onSuccess(address: String, port: Int)
        fun onError(errorCode: Int)
    }

    companion object {
        const val DISCOVERY_DURATION = 2

        const val PARROT_DISCOVERY_SERVICE_SLUG = "discovery"
        const val SERVICE_TYPE_MAX_LENGTH = 16
        /**
         * Sent as its decimal string after every completed wait, even when hosts were found; if
         * the channel is already closed, trySend fails quietly instead of throwing.
         */
        const val TIMEOUT_ERROR = 3784

        /**
         * Places the slug that toSlug builds with SERVICE_TYPE_MAX_LENGTH between a leading
         * underscore and a "-parrot._tcp" suffix, which is the DNS-SD form for a TCP service type.
         */
        fun buildServiceType(storeName: String): String {
            val namePart = storeName.toSlug(SERVICE_TYPE_MAX_LENGTH)
            return "_$namePart-parrot._tcp"
        }
    }

    /**
     * The caller owns the channel; it is closed here after the timeout, and discovery is
     * stopped when this call returns.
     */
    suspend fun discovery(
        sendChannel: SendChannel<NsdResult<PosHost>>
    ) {

        val storeId = storeProvider.storeId
        val storeName = storeProvider.storeName

        val discoveryListener = PosDiscoveryListener(
            nsdManager = nsdManager,
            sendChannel = sendChannel,
            resource = resource,
            loggerManager = loggerManager,
            storeId = storeId,
            posName = posName,
            role = role,
            storeName = storeName,
            serialNumber = serialNumber
        )

        nsdManager?.discoverServices(
            buildServiceType(storeId),
            NsdManager.PROTOCOL_DNS_SD,
            discoveryListener
        )

        try {
            // Report a timeout and close once the discovery window has elapsed
            delay(timeout * 1_000L)
            sendChannel.trySend(NsdResult.Error(TIMEOUT_ERROR.toString()))
            sendChannel.close()
        } finally {
            // Runs on normal return and on cancellation, and runCatching absorbs any exception
            // from stopServiceDiscovery, such as the one thrown for a listener that is not
            // registered.
            runCatching { nsdManager?.stopServiceDiscovery(discoveryListener) }
        }
    }

    fun discoveryFlow(): Flow<NsdResult<PosHost>> = callbackFlow {
        val storeId = storeProvider.storeId
        val storeName = storeProvider.storeName

        val discoveryListener = PosDiscoveryListener(
            nsdManager = nsdManager,
            sendChannel = this,
            resource = resource,
            loggerManager = loggerManager,
            storeId = storeId,
            posName = posName,
            role = role,
            storeName = storeName,
            serialNumber = serialNumber
        )

        nsdManager?.discoverServices(
            buildServiceType(storeId),
            NsdManager.PROTOCOL_DNS_SD,
            discoveryListener
        )

        // On cancellation, discovery is stopped here before the exception is rethrown, because
        // awaitClose below is not reached yet.
        try {
            delay(timeout * 1_000L)
        } catch (e: CancellationException) {
            runCatching { nsdManager?.stopServiceDiscovery(discoveryListener) }
            throw e
        }
        channel.trySend(NsdResult.Error(TIMEOUT_ERROR.toString()))
        channel.close()

        // The producer has already closed the channel, so awaitClose resumes at once and runs this
        // block, which stops discovery.
        awaitClose {
            runCatching { nsdManager?.stopServiceDiscovery(discoveryListener) }
        }
    }
}

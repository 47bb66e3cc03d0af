/*
 * Registers a DNS-SD service through NsdManager and exposes the outcome as a cold Flow. Each
 * collection builds the service info, registers it with a listener that sends NsdResult events
 * into the flow's channel, and unregisters when collection ends.
 */
package io.dradazo.parrot_pos.managers

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import io.dradazo.local_comm.domain.entities.PosHost
import io.dradazo.local_comm.managers.nsd.NsdResult
import io.dradazo.local_comm.managers.nsd.PosRegisterListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

class RegistrationManager(
    private val name: String,
    private val type: String,
    private val servicesPort: Int,
    private val nsdManager: NsdManager
) {

    /** Registers the service over NSD and emits registration events until the collector cancels */
    fun registerServicesFlow(): Flow<NsdResult<PosHost>> = callbackFlow {
        val info = NsdServiceInfo().apply {
            serviceName = this@RegistrationManager.name
            serviceType = this@RegistrationManager.type
            port = servicesPort
        }

        // The listener gets the channel so that NsdManager callbacks, which run outside this
        // coroutine, can emit into the flow.
        val listener = PosRegisterListener(channel)          // <-- use channel (send-capable)
        nsdManager.registerService(info, NsdManager.PROTOCOL_DNS_SD, listener)

        // When the collector cancels → stop the service safely
        awaitClose {
            // unregisterService throws if the listener is not registered, so the failure is logged
            // rather than raised from the close block.
            try {
                nsdManager.unregisterService(listener)
            } catch (e: Throwable) {
                Timber.w(e, "unregisterService failed")
            }
        }
    }
}

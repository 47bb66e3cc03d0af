/*
 * Turns service registration callbacks into channel results. A successful registration sends
 * RegisterSuccess, and a failure sends Error with the numeric code as text. Unregistration events
 * are only logged. Nothing is sent for them and the channel is never closed here, so the collector
 * decides when to stop listening.
 */
package io.dradazo.local_comm.managers.nsd

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

import io.dradazo.local_comm.domain.entities.PosHost

import kotlinx.coroutines.channels.SendChannel

import timber.log.Timber

/**
 * Registration listener that reports registration results through [sendChannel].
 */
internal class PosRegisterListener(
    private val sendChannel: SendChannel<NsdResult<PosHost>>
) : NsdManager.RegistrationListener {
    override fun onRegistrationFailed(nsdServiceInfo: NsdServiceInfo, errorCode: Int) {
        Timber.i("RegisterFailed:${nsdServiceInfo.serviceName} errorCode:$errorCode")
        // trySend does not suspend. The error is dropped if the channel is already closed or full.
        sendChannel.trySend(
            NsdResult.Error(
                errorCode.toString()
            )
        )
    }

    override fun onServiceRegistered(nsdServiceInfo: NsdServiceInfo) {
        Timber.i("RegisterSuccess:${nsdServiceInfo.serviceName}")
        sendChannel.trySend(NsdResult.RegisterSuccess)
    }

    override fun onServiceUnregistered(nsdServiceInfo: NsdServiceInfo) {
        // Only logged; no result is sent for unregistration.
        Timber.i("ServicesUnregistered:${nsdServiceInfo.serviceName}")
    }

    override fun onUnregistrationFailed(nsdServiceInfo: NsdServiceInfo, errorCode: Int) {
        Timber.i("ServicesUnregisteredFailed:${nsdServiceInfo.serviceName} errorCode$errorCode")
    }
}

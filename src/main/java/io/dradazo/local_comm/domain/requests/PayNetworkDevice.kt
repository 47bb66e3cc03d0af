/*
 * Holds a payment device's network address, identifiers, quick-payment settings and timestamps;
 * isActive is recomputed on every read, so the same instance can turn inactive later.
 */
package io.dradazo.local_comm.domain.requests

import io.dradazo.core.common.ext.deltaBefore
import io.dradazo.local_comm.domain.entities.PayDeviceQuickPayment
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Callers must supply shouldReceiveQuickPayment, both dates and isFirstSync; isActive stays
 * outside equals and copy.
 */
data class PayNetworkDevice(
    val deviceId:String,
    val posName: String,
    val ipAddress: String,
    val port: Int,
    val terminalId: String,
    val serialNumber: String,
    val serviceAreaId:String? = null,
    val isQuickPayment: Boolean = true,
    val shouldReceiveQuickPayment: Boolean,
    val createdAt: Date,
    val updatedAt: Date,
    val isFirstSync: Boolean,
    val quickPayments: List<PayDeviceQuickPayment> = emptyList()
){
    // A device counts as active if it was updated within the last minute
    val isActive : Boolean
    get() = updatedAt.after(Date().deltaBefore(TimeUnit.MINUTES.toMillis(1)))
}

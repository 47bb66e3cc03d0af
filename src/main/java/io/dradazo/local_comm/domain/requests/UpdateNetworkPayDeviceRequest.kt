/*
 * Holds a POS id and name, plus a flag for whether it should receive quick payments.
 */
package io.dradazo.local_comm.domain.requests

data class UpdateNetworkPayDeviceRequest(
    val posId: String,
    val posName: String,
    val shouldReceiveQuickPayment: Boolean
)

/*
 * Wraps a downstream collector and turns each emitted list of database pay devices into
 * PayNetworkDevice values before forwarding the result. Each incoming list produces exactly one
 * outgoing list.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.parrot_pos.database.models.DBPayNetworkDevice
import io.dradazo.parrot_pos.mappers.database.mapPayNetworkDevice

import kotlinx.coroutines.flow.FlowCollector

public class PayDeviceMapCollector(
    private val collector: FlowCollector<List<PayNetworkDevice>>,
) : FlowCollector<List<DBPayNetworkDevice>> {
    override suspend fun emit(value: List<DBPayNetworkDevice>) {
        val mapped: MutableList<PayNetworkDevice> = ArrayList()
        // Entries that map to null are skipped, so the forwarded list may be shorter but keeps the
        // input order. An empty input still forwards an empty list.
        for (item in value) {
            val dto: PayNetworkDevice? = item.mapPayNetworkDevice()
            if (dto != null) {
                mapped.add(dto)
            }
        }
        this.collector.emit(mapped)
    }
}

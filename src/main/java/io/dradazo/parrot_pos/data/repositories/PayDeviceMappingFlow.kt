/*
 * Exposes a flow of database pay device lists as a flow of mapped lists. Collecting it collects
 * the source through a PayDeviceMapCollector, so mapping happens per upstream emission.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.parrot_pos.database.models.DBPayNetworkDevice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class PayDeviceMappingFlow(
    private val source: Flow<List<DBPayNetworkDevice>>,
) : Flow<List<PayNetworkDevice>> {
    override suspend fun collect(collector: FlowCollector<List<PayNetworkDevice>>) {
        // Each collect call gets its own wrapper and its own collection of the source.
        this.source.collect(PayDeviceMapCollector(collector))
    }
}

/*
 * Exposes a flow of database KDS device lists as a flow of mapped device lists. Collecting it
 * collects the source through a KdsDeviceMapCollector, so mapping runs once per upstream emission.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.local_comm.domain.requests.KdsNetworkDevice
import io.dradazo.parrot_pos.database.models.DBKdsNetworkDevice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class KdsDeviceMappingFlow(
    private val source: Flow<List<DBKdsNetworkDevice>>,
) : Flow<List<KdsNetworkDevice>> {
    override suspend fun collect(collector: FlowCollector<List<KdsNetworkDevice>>) {
        // A fresh wrapper is made on each collect call, so each collector drives its own
        // collection of the source.
        this.source.collect(KdsDeviceMapCollector(collector))
    }
}

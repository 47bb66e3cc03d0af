/*
 * Wraps a downstream collector and turns each emitted list of database KDS devices into
 * KdsNetworkDevice values before passing the result on. It emits exactly one mapped list for each
 * list it receives.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.local_comm.domain.requests.KdsNetworkDevice
import io.dradazo.parrot_pos.database.models.DBKdsNetworkDevice
import io.dradazo.parrot_pos.mappers.database.mapKdsNetworkDevice

import kotlinx.coroutines.flow.FlowCollector

public class KdsDeviceMapCollector(
    private val collector: FlowCollector<List<KdsNetworkDevice>>,
) : FlowCollector<List<DBKdsNetworkDevice>> {
    override suspend fun emit(value: List<DBKdsNetworkDevice>) {
        val mapped: MutableList<KdsNetworkDevice> = ArrayList()
        // Items whose mapping returns null are dropped, so the output can be shorter than the
        // input but keeps its order. An empty input still emits an empty list.
        for (item in value) {
            val dto: KdsNetworkDevice? = item.mapKdsNetworkDevice()
            if (dto != null) {
                mapped.add(dto)
            }
        }
        this.collector.emit(mapped)
    }
}

/*
 * Adapts a downstream collector so that database brand lists can be re-emitted as domain brands.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.parrot_pos.database.models.DBBrand
import io.dradazo.parrot_pos.domain.mappers.toBrandEntity
import kotlinx.coroutines.flow.FlowCollector

// Converts each emitted list of database brands into domain brands
class BrandsMappingCollector(private val collector: FlowCollector<List<Brand>>) :
    FlowCollector<List<DBBrand>> {
    /**
     * Each list is mapped in full before it is forwarded, so downstream gets one domain list per
     * database emission.
     */
    override suspend fun emit(value: List<DBBrand>) {
        collector.emit(value.map { it.toBrandEntity() })
    }
}

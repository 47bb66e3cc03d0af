/*
 * Maps a database brand flow into domain brands lazily: nothing is read until collect runs, which
 * routes every source emission through BrandsMappingCollector.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.parrot_pos.database.models.DBBrand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BrandsMappingFlow(private val source: Flow<List<DBBrand>>) : Flow<List<Brand>> {
    override suspend fun collect(collector: FlowCollector<List<Brand>>) {
        source.collect(BrandsMappingCollector(collector))
    }
}

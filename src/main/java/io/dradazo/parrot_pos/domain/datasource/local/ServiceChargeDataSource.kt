/*
 * Local catalog of service charges that is bulk inserted or cleared, outside the sync contract.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.catalogs.DBServiceCharge

interface ServiceChargeDataSource {
    suspend fun insertAll(serviceChargeDB: List<DBServiceCharge>)
    suspend fun deleteAll()
}

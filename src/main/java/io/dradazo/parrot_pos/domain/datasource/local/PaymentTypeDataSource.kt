/*
 * Local catalog of payment type names, filled by bulk insert and emptied by deleteAll, outside
 * sync.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.catalogs.DBPaymentTypeName

interface PaymentTypeDataSource {
    suspend fun insertAll(paymentTypeNameDB: List<DBPaymentTypeName>)
    suspend fun deleteAll()
}

/*
 * Thin pass-through to the payment type name DAO: deleteAll calls the DAO's drop and insertAll
 * writes the given list as is, with no sync base class and no error wrapping.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao
import io.dradazo.parrot_pos.database.models.catalogs.DBPaymentTypeName
import io.dradazo.parrot_pos.domain.datasource.local.PaymentTypeDataSource

class PaymentTypeDataSourceImpl(private val paymentTypeNameDao: PaymentTypeNameDao) :
    PaymentTypeDataSource {
    override suspend fun deleteAll() {
        paymentTypeNameDao.drop()
    }

    override suspend fun insertAll(
        paymentTypeNameDB: List<DBPaymentTypeName>
    ) {
        paymentTypeNameDao.insertAll(paymentTypeNameDB)
    }
}

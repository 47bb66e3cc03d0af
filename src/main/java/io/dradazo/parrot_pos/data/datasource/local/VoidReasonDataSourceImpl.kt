/*
 * Clears and fills the local void reason catalog by passing calls straight to its DAO, with no
 * result wrapping.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.catalogs.VoidReasonDao
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReason
import io.dradazo.parrot_pos.domain.datasource.local.VoidReasonDataSource

class VoidReasonDataSourceImpl(
    private val voidReasonDao: VoidReasonDao
) : VoidReasonDataSource {

    override suspend fun deleteAll() {
        // To replace the catalog fully, callers invoke this before insertAll.
        voidReasonDao.drop()
    }

    override suspend fun insertAll(voidReasonDB: List<DBVoidReason>) {
        voidReasonDao.insertAll(voidReasonDB)
    }
}

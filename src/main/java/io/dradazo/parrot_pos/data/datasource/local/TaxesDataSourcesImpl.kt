/*
 * Passes deletes and bulk inserts of the tax catalog straight to TaxDao, with no safeCall wrapping
 * and no sync base class.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.catalogs.TaxDao
import io.dradazo.parrot_pos.database.models.catalogs.DBTax
import io.dradazo.parrot_pos.domain.datasource.local.TaxesDataSource

class TaxesDataSourcesImpl(
  private val taxDao: TaxDao
) : TaxesDataSource {
  override fun deleteAll() {
    taxDao.deleteAll()
  }

  override fun saveTaxes(taxes: List<DBTax>) {
    taxDao.insertAll(taxes)
  }
}

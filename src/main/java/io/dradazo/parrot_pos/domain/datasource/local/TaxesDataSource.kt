/*
 * Local tax catalog that is saved and cleared through non-suspending calls.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.catalogs.DBTax

interface TaxesDataSource {

    fun saveTaxes(taxes: List<DBTax>)

    fun deleteAll()
}

/*
 * Declares a local data source for DBServiceAreaDataView rows that adds nothing beyond the
 * LocalSyncDataSource contract.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.views.DBServiceAreaDataView

interface AreaTableDataSource : LocalSyncDataSource<DBServiceAreaDataView>

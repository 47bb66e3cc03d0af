/*
 * Declares the sync data source for DBCashSession, with no members beyond SyncDataSource.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.cashier.DBCashSession

interface CashSessionDataSource : SyncDataSource<DBCashSession>

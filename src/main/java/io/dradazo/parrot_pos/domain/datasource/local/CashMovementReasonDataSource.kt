/*
 * Contract for inserting a list of DBMovementReasons and deleting every stored reason.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.catalogs.DBMovementReasons

interface CashMovementReasonDataSource {
    suspend fun insertAll(movementReasonsDB: List<DBMovementReasons>)
    suspend fun deleteAll(): Unit

}

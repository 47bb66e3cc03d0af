/*
 * Declares a bulk save of movement reason records, passed as a list, and a delete-all.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.catalogs.DBMovementReasons

interface MovementReasonDataSource {
    suspend fun saveMovementReasons(map: List<DBMovementReasons>)
    suspend fun deleteAll()
}

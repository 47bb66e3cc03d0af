/*
 * Returns the cash movement view rows whose cashierSessionId appears in ids; an empty list matches
 * none.
 */
package io.dradazo.parrot_pos.database.dao.views

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.models.money.DBCashMovementView

@Dao
interface CashMovementViewDao {
    @Query("SELECT * FROM DBCashMovementView WHERE cashierSessionId IN (:ids)")
    suspend fun filterByCashier(ids: List<String>): List<DBCashMovementView>
}

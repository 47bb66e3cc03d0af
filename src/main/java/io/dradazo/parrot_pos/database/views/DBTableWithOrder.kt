/*
 * Room query result that pairs one area-table view row with all order view rows whose areaTableId
 * matches its id.
 */
package io.dradazo.parrot_pos.database.views

import androidx.room.Embedded
import androidx.room.Relation

data class DBTableWithOrder(
    @Embedded
    val tableView: DBAreaTableDataView,
    @Relation(
        parentColumn = "id",
        entityColumn = "areaTableId"
    )
    val orders: List<DBOrderTableDataView>
)

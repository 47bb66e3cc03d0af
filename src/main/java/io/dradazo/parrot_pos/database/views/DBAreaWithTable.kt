/*
 * Groups one service area with its tables: Room loads the area_table view rows whose serviceAreaId
 * equals the area's id.
 */
package io.dradazo.parrot_pos.database.views

import androidx.room.Embedded
import androidx.room.Relation

data class DBAreaWithTable(
    @Embedded val tableView: DBServiceAreaDataView,
    @Relation(
        entity = DBAreaTableDataView::class,
        parentColumn = "id",
        entityColumn = "serviceAreaId"
    )
    val tableList: List<DBTableWithOrder>
)

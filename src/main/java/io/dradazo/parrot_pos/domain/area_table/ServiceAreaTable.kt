/*
 * Groups a list of area tables under the id string of one service area.
 */
package io.dradazo.parrot_pos.domain.area_table

import io.dradazo.local_comm.domain.entities.AreaTable

data class ServiceAreaTable(
    val serviceAreaId: String,
    val table: List<AreaTable>
)

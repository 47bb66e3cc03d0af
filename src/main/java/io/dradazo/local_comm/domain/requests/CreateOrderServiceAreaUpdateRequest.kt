package io.dradazo.local_comm.domain.requests

/**
 * Data class to hold service area and area table update data
 */
data class CreateOrderServiceAreaUpdateRequest(
    val serviceAreaId: String,
    val serviceAreaName: String,
    val areaTableId: String,
    val areaTableName: String
)

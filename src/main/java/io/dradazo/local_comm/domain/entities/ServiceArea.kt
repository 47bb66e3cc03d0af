/*
 * Names a service area and holds its tables.
 */
package io.dradazo.local_comm.domain.entities

data class ServiceArea(
	val id: String,
	val name: String,
	val isDefault: Boolean,
	val tables: List<AreaTable>
) {
	/**
	 * String conversion gives only the name, leaving out id and tables.
	 */
	override fun toString() = name
}

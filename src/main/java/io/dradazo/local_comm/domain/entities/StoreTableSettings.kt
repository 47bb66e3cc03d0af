/*
 * Store table flags; when built with no arguments, only the two require flags start true and the
 * rest false.
 */
package io.dradazo.local_comm.domain.entities

data class StoreTableSettings(
    val displayTableSelection: Boolean = false,
    val requireTableSelection: Boolean = true,
    val requireOccupationSelection: Boolean = true,
    val useCoursing: Boolean = false,
    val useSeparations: Boolean = false
)

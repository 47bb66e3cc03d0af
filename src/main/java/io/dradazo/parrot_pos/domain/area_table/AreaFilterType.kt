/*
 * Lists the four categories a MultiSelectionAreaItem's type can take.
 */
package io.dradazo.parrot_pos.domain.area_table

enum class AreaFilterType {
    WAITER,

    BRAND,

    STATUS, SERVICE_AREA
}

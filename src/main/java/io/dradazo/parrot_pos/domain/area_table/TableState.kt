/*
 * Lists the states a table can be in; by TableView's default check, only AVAILABLE allows
 * selection.
 */
package io.dradazo.parrot_pos.domain.area_table

enum class TableState {
    AVAILABLE, OWNER, CASH_SESSION,
}

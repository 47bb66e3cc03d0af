/*
 * Lists the states the area-table view can be in; only Error carries data, a message.
 */
package io.dradazo.parrot_pos.ui.area_table

sealed class AreaTableViewState {
    object Idle: AreaTableViewState()
    class Error(val message: String): AreaTableViewState()
    object UpdateTable: AreaTableViewState()
    object OnViewStateComplete: AreaTableViewState()
}

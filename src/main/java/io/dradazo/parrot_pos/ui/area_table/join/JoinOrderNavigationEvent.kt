/*
 * Navigation signals from the join-order view model; Idle means nothing to do.
 */
package io.dradazo.parrot_pos.ui.area_table.join

sealed class JoinOrderNavigationEvent {
    object Idle : JoinOrderNavigationEvent()
    object NavigateBack : JoinOrderNavigationEvent()
}

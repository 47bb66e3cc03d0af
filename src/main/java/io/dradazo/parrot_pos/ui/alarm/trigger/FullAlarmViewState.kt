/*
 * There is only one state, so the fragment's when has a single branch.
 */
package io.dradazo.parrot_pos.ui.alarm.trigger

sealed class FullAlarmViewState {
    object FinishedAlarm: FullAlarmViewState()
}

/*
 * Declares four methods, each returning a BaseNavigationEvent: idle, back, back with confirmation,
 * or one for a given event.
 */
package io.dradazo.parrot_pos.domain

import io.dradazo.arch.viewmodel.BaseNavigationEvent

interface NavState {
    fun toIdle(): BaseNavigationEvent
    fun toBack(): BaseNavigationEvent
    fun toBackWithConfirmation(): BaseNavigationEvent
    fun toEvent(event: BaseNavigationEvent): BaseNavigationEvent
}

/*
 * Models a load's lifecycle as Idle, Loading, Error, or Success carrying the loaded data.
 */
package io.dradazo.parrot_pos.ui.settings.pay

/**
 * Covariant T lets the Nothing-typed objects stand in for any PayTerminalsViewState<T>, such as
 * the Idle default.
 */
sealed class PayTerminalsViewState<out T> {
    data object Loading: PayTerminalsViewState<Nothing>()
    data object Idle: PayTerminalsViewState<Nothing>()
    data class Success<out T>(
        val data: T
    ): PayTerminalsViewState<T>()
    data object Error: PayTerminalsViewState<Nothing>()
}

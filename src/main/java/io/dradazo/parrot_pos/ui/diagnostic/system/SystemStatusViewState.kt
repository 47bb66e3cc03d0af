/*
 * A generic load state for one screen field, where an error holds a string resource id.
 */
package io.dradazo.parrot_pos.ui.diagnostic.system

sealed class SystemStatusViewState<out T> {
    data object Loading : SystemStatusViewState<Nothing>()
    data class Success<out T>(
        val data: T,
    ) : SystemStatusViewState<T>()

    data class Error(val error: Int) : SystemStatusViewState<Nothing>()
}

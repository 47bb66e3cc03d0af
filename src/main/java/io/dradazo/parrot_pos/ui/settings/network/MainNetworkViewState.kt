/*
 * Models an async value as Idle, Loading, Error or Success; covariant out T lets the Nothing-typed
 * states fit any T.
 */
package io.dradazo.parrot_pos.ui.settings.network

sealed class MainNetworkViewState<out T> {
    data object Idle : MainNetworkViewState<Nothing>()
    data object Loading : MainNetworkViewState<Nothing>()
    data class Error(val error: String) : MainNetworkViewState<Nothing>()
    /**
     * Success can still carry null data.
     */
    data class Success<T>(val data: T?) : MainNetworkViewState<T>()
}

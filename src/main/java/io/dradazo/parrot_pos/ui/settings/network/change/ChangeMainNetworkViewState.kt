package io.dradazo.parrot_pos.ui.settings.network.change

/**
 * Sealed class to hold the current states when the change main network viewModel is working.
 * It has four possible values:
 * - Init:[ChangeMainNetworkViewState.Init] when nothing has been done.
 * - Loading:[ChangeMainNetworkViewState.Loading] when the main network is being saved.
 * - Error:[ChangeMainNetworkViewState.Error] when saving the main network failed.
 * - Success:[ChangeMainNetworkViewState.Success] when the main network was saved.
 */
sealed class ChangeMainNetworkViewState<out T> {

    /**
     * Initial state of the viewModel once the screen loads, waiting for any action to be
     * performed.
     */
    data object Init : ChangeMainNetworkViewState<Nothing>() {
        /**
         * Overridden so logs show the bare name instead of the data object's generated text.
         */
        override fun toString(): String = "Init"
    }

    /**
     * State for when the saving process is in progress, implies that I should show a loading view
     */
    data object Loading : ChangeMainNetworkViewState<Nothing>() {
        override fun toString(): String = "Loading"
    }

    /**
     * Is the state for when we got an error during the saving process, this sealed state
     * has an [error] attribute to hold any error message that needs to be displayed in the UI.
     */
    data class Error(val error: String? = null) : ChangeMainNetworkViewState<Nothing>()

    /**
     * Sealed subclass for then successfully changing the main network, which contains the data
     * argument necessary for subsequent processes
     */
    data class Success<out T>(val data: T?) : ChangeMainNetworkViewState<T>()
}

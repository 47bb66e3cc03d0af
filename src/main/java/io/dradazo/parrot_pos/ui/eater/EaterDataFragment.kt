/*
 * Shows the eater-data screen and turns its view model's state, navigation and loading streams
 * into user feedback and navigation. State and navigation observers are registered in onCreate,
 * then onCreateView inflates the binding and ties it to the view model, and the loading observer
 * is added in onViewCreated. A back-with-result event publishes the eater data before leaving the
 * screen.
 */
package io.dradazo.parrot_pos.ui.eater

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import io.dradazo.arch.design.views.showSuccess
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.observe
import io.dradazo.arch.ext.setNavFragmentResult
import io.dradazo.arch.fragment.BaseFragment
import io.dradazo.arch.navigation.BaseNavigationResult
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.FragmentEaterDataBinding

class EaterDataFragment : BaseFragment() {

    private val viewModel: EaterDataViewModel by viewModels()
    private lateinit var binding: FragmentEaterDataBinding

    companion object {
        /**
         * One string serves as both the fragment-result key and the bundle key, so the receiving
         * screen must read it under this same name for both.
         */
        const val EATER_DATA_RESULT = "EATER_DATA_RESULT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // State and navigation observers are bound to the fragment itself, not the view lifecycle,
        // so they keep receiving while the fragment lives; they are registered once per fragment.
        observe(viewModel.viewState, ::onViewState)
        observe(viewModel.navigationEvent, ::onNavigationEvent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEaterDataBinding.inflate(inflater)
        // Gives the layout's binding expressions the fragment's lifecycle so they can follow the
        // view model's observable values.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The view model gets the fragment's lifecycle events; this line runs again each time the
        // view is recreated.
        lifecycle.addObserver(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // True shows the base fragment's loading indicator and false hides it.
        observe(viewModel.loading) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    private fun onNavigationEvent(navigationEvent: EaterDataNavigationEvent) {

        when (navigationEvent) {
            // Handled elsewhere; nothing to do in this screen
            EaterDataNavigationEvent.NavigateToMain,
            EaterDataNavigationEvent.Idle,
            is EaterDataNavigationEvent.NavigateToMenu -> Unit
            EaterDataNavigationEvent.NavigateBack -> {
                findNavController().navigateUp()
            }
            is EaterDataNavigationEvent.NavigateBackWithResult -> {

                // The eater data is stored before navigateUp, so the result is already there when
                // the previous destination becomes active again.
                setNavFragmentResult(
                    EATER_DATA_RESULT,
                    bundleOf(
                        EATER_DATA_RESULT to BaseNavigationResult(navigationEvent.eaterData, 0)
                    )
                )
                findNavController().navigateUp()
            }
        }

    }

    private fun onViewState(viewState: EaterDataViewState) {

        when (viewState) {
            is EaterDataViewState.Error -> {
                // Uses view?, so no warning is shown when a state arrives while the fragment has
                // no view.
                view?.showWarning(viewState.error)
            }
            is EaterDataViewState.OrderSaved -> {
                // The order is saved either way; only a failed receipt print turns the success
                // message into a printer warning.
                if (viewState.printReceiptError) {
                    view?.showWarning(R.string.connect_printer_for_orders_to_receipt)
                } else {
                    view?.showSuccess(R.string.order_saved)
                }
            }
            is EaterDataViewState.ErrorMessage -> view?.showWarning(viewState.error)
            is EaterDataViewState.EaterFound,
            is EaterDataViewState.EaterNotFound,
            EaterDataViewState.Idle,
            EaterDataViewState.Loading -> Unit
        }

    }

}

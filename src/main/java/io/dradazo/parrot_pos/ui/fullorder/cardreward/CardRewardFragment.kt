/*
 * Hosts a Compose screen in a fragment and turns the view model's two streams into side effects:
 * error states show a warning, and navigation states finish the activity, open payment or go back.
 * Both subscriptions are made in onCreate, before onViewCreated calls initFlow with the navigation
 * arguments.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.collect

@AndroidEntryPoint
class CardRewardFragment : Hilt_CardRewardFragment() {

    private val viewModel: CardRewardViewModel by viewModels()
    private val args: CardRewardFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collect(viewModel.state, ::onViewState)
        collect(viewModel.navigationState, ::onNavigationState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                CardRewardScreen(viewModel = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the view is recreated, so initFlow is called again in that case.
        viewModel.initFlow(args.iOrderBase, args.authorizedById)
    }

    private fun onViewState(state: CardRewardState) {
        when (val viewState = state.viewState) {
            is CardRewardViewState.Error -> {
                // view is null before onCreateView and after onDestroyView, so an error arriving
                // then shows nothing.
                view?.let { it.showWarning(viewState.message) }
            }

            else -> Unit
        }
    }

    private fun onNavigationState(state: CardRewardNavigationState) {
        when (state) {
            is CardRewardNavigationState.Idle -> Unit
            is CardRewardNavigationState.NavigateToMain -> {
                // Ends the whole hosting activity instead of popping this fragment.
                requireActivity().finish()
            }

            is CardRewardNavigationState.NavigateToPay -> {
                // The arguments are positional, so their order must match the generated action's
                // parameters; the order comes from the state.
                findNavController().navigate(
                    CardRewardFragmentDirections.actionCardRewardFragmentToPaymentFragment(
                        true,
                        state.order,
                        null,
                        null,
                        "CARD_REWARDS",
                        false
                    )
                )
            }

            is CardRewardNavigationState.NavigateBack -> {
                findNavController().navigateUp()
            }
        }
    }
}

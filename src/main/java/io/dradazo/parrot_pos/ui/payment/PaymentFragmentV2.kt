/*
 * Hosts the payment screen, a Compose UI placed inside a view-binding layout, and connects it to
 * navigation and two fragment-scoped view models. In onCreate the fragment subscribes to the view
 * model's view-state and navigation-event streams. States show snackbars, toggle loading and open
 * the Pay dialog. Navigation events go back, open the cancel-reason dialog or card-reward screen,
 * or finish the activity. Results from other destinations arrive through keyed fragment-result
 * listeners: a cancel reason becomes a removePayment call, and a Pay result clears the Pay flag.
 */
package io.dradazo.parrot_pos.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.arch.design.views.showError
import io.dradazo.arch.design.views.showSuccess
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.collect
import io.dradazo.arch.ext.setNavFragmentResultListener
import io.dradazo.arch.navigation.BaseNavigationResult
import io.dradazo.core.common.ext.getSerializableCast
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.databinding.FragmentPaymentV2Binding
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import io.dradazo.parrot_pos.managers.PresentationFacadeManager
import io.dradazo.parrot_pos.ui.payment.newdesign.PaymentScreen
import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips.PaymentTipViewModel
import io.dradazo.parrot_pos.ui.payment.parrot_pay.ParrotPayPaymentDialog
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.getScreenSize
import javax.inject.Inject

@AndroidEntryPoint
class PaymentFragmentV2 : Hilt_PaymentFragmentV2() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; outside that window the
     * binding getter throws because of the non-null assertion.
     */
    private var _binding: FragmentPaymentV2Binding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var presentationManager: PresentationFacadeManager

    /**
     * Both view models are scoped to this fragment, so they outlive view recreation but not the
     * fragment itself.
     */
    private val viewModel: PaymentViewModelV2 by viewModels()
    private val tipViewModel: PaymentTipViewModel by viewModels()

    private val args: PaymentFragmentV2Args by navArgs()

    /**
     * Returns the same payment view model, so the authorization base class acts on the instance
     * the screen uses.
     */
    override val authViewModel: BaseAuthorizationViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscriptions are made in onCreate, so each fragment instance registers them once rather
        // than on every view recreation.
        collect(viewModel.viewState, ::onViewState)
        collect(viewModel.navigationEvent, ::onNavigationEvent)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            // Prefers the split check's display name; when splitCheck is null the order's type
            // name is used.
            title = args.splitCheck?.displayName ?: args.order.orderTypeName
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPaymentV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops referencing the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume under the key the Pay flow reports back with.
        setNavFragmentResultListener("PAY_PAYMENT_RESULT", ::onPayPaymentResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered each time a view is created; the key matches the one read back in
        // onSuccessCancelReason.
        setNavFragmentResultListener("SAVE_STATE_CANCEL_REASON", ::onSuccessCancelReason)
        initComposition()
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    private fun initComposition() {
        val activity = this.requireActivity()
        // The screen width from this helper is passed as the layout breakpoint, separately from
        // the window size class given to the theme.
        val sizes = getScreenSize(activity)
        binding.cvContentPayments.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it ends together
            // with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                POSThemeV2(
                    sizeClass = calculateWindowSizeClass(requireActivity()).widthSizeClass
                ) {
                    // Every navigation argument is passed to the screen unchanged, alongside both
                    // view models.
                    PaymentScreen(
                        viewModel = viewModel,
                        tipPaymentViewModel = tipViewModel,
                        order = args.order,
                        printKitchen = args.printKitchen,
                        authorizedById = args.authorizedById,
                        splitCheck = args.splitCheck,
                        isFinishedOrderEdition = args.isFinishedOrderEdition,
                        origin = args.fromOrigin,
                        breakpoint = sizes.width
                    )
                }
            }
        }
    }

    private fun onNavigationEvent(navigationEvent: PaymentNavigationEvent) {
        when (navigationEvent) {
            PaymentNavigationEvent.NavigateBack -> {
                findNavController().navigateUp()
            }

            is PaymentNavigationEvent.NavigateToCancel -> {
                findNavController().ableToNavigate(
                    PaymentFragmentV2Directions.actionPaymentFragmentToCancelReasonDialog(
                        navigationEvent.scope,
                        navigationEvent.title,
                        navigationEvent.description,
                        navigationEvent.requestCode,
                        navigationEvent.authorizedById
                    )
                )
            }

            // Idle needs no action.
            PaymentNavigationEvent.Idle -> {}
            is PaymentNavigationEvent.NavigateToCardReward -> {
                findNavController().ableToNavigate(
                    PaymentFragmentV2Directions.actionPaymentFragmentToCardRewardFragment(
                        navigationEvent.iOrderBase,
                        navigationEvent.authorizedById
                    )
                )
            }

            is PaymentNavigationEvent.NavigateToMain -> {
                // The thanks presentation is requested before the activity finishes, and only when
                // the event asks for it.
                showPresentation(navigationEvent.showPresentation)
                requireActivity().finish()
            }
        }
    }

    private fun onPayPaymentResult(bundle: Bundle) {
        // The bundle's contents are ignored; any result under this key turns the Pay flag off,
        // undoing the true set when the dialog was requested.
        viewModel.setPaymentWithPay(enabled = false)
    }

    private fun onSuccessCancelReason(bundle: Bundle) {
        // The result is read under the same key the listener was registered with.
        val scopeResult = bundle.getSerializableCast<BaseNavigationResult>(
            "SAVE_STATE_CANCEL_REASON",
        )
        // A missing result is skipped silently, so no payment is removed.
        if (scopeResult != null) {
            val authorizedById = bundle.getString("CANCEL_REASON_AUTHORIZED_BY")
            // The result value must be a VoidReason, because the as-cast throws otherwise;
            // authorizedById is null when the bundle lacks that key.
            viewModel.removePayment(
                scopeResult.requestCode,
                scopeResult.value as VoidReason,
                authorizedById,
            )
        }
    }


    private fun onViewState(viewState: PaymentViewState) {
        // Loading shows only for the Loading state, so any other state, including errors and
        // successes, hides it.
        onLoadingEvent(viewState == PaymentViewState.Loading)
        when (viewState) {
            is PaymentViewState.PrinterConnectionError -> {
                // getView is null-checked, so a message that arrives with no view attached is
                // dropped.
                getView()?.showError(
                    getString(
                        R.string.printerConnectionError,
                        viewState.error,
                    ),
                )
            }

            is PaymentViewState.PrinterPrintingError -> {
                getView()?.showError(
                    getString(
                        R.string.printerPrintingError,
                        viewState.error,
                    ),
                )
            }

            is PaymentViewState.Error -> {
                getView()?.showError(viewState.message)
            }

            is PaymentViewState.Warning -> {
                getView()?.showWarning(viewState.message)
            }

            is PaymentViewState.DeleteSuccess -> {
                getView()?.showSuccess(R.string.deletedSuccess)
            }

            is PaymentViewState.SplitPaymentComplete -> {
                getView()?.showSuccess(viewState.message)
            }

            is PaymentViewState.RequestPayPayment -> {
                // The flag is set before the dialog opens and stays on until onPayPaymentResult
                // receives a result.
                viewModel.setPaymentWithPay(enabled = true)
                showPayPayment(viewState)
            }

            is PaymentViewState.PayCommandError -> {
                getView()?.showWarning(viewState.message)
            }

            else -> {}
        }
    }

    private fun showPayPayment(viewState: PaymentViewState.RequestPayPayment) {
        // The dialog is shown with this fragment as its target, using the session, order, amount
        // and tip carried by the state.
        ParrotPayPaymentDialog.show(
            targetFragment = this,
            paySessionId = viewState.quickPaymentSession,
            orderId = viewState.orderId,
            amount = viewState.amount,
            tip = viewState.tip
        )
    }

    private fun showPresentation(showPresentation: Boolean) {
        // When the flag is false nothing is presented and the activity still finishes.
        if (showPresentation) {
            presentationManager.thanksPresentation()
        }
    }
}

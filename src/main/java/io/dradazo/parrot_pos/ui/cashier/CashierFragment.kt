/*
 * Shows cash drawer sessions in an Epoxy list and turns what the user does there into calls on
 * CashierViewModel. It also renders the view model's view states and navigation events as
 * messages, dialogs and navigation. onCreate subscribes to both streams once per fragment
 * instance, and onViewCreated binds the layout, attaches the adapter and starts the view model
 * with initFlow. Amount dialogs send their results back through the child fragment manager under
 * SAVE_STATE_AMOUNT, and onAmountEntered maps each result by request code to a view model call.
 * Dialogs are kept in fields so that a new one can replace an old one, and all of them are
 * dismissed when the view is destroyed.
 */
package io.dradazo.parrot_pos.ui.cashier

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import io.dradazo.arch.design.CommonMaterialDialogBuilder
import io.dradazo.arch.design.views.showError
import io.dradazo.arch.design.views.showSuccess
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.collect
import io.dradazo.arch.ext.observe
import io.dradazo.arch.ext.ViewDataBindingHolder
import io.dradazo.arch.navigation.BaseNavigationResult
import io.dradazo.core.common.ext.getSerializableCast
import io.dradazo.local_comm.domain.entities.CashierUnassignedOrders
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationFragment
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.database.models.money.DBClosingType
import io.dradazo.parrot_pos.databinding.FragmentCashierBinding
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason
import io.dradazo.parrot_pos.ui.cashier.closeorders.ForceCloseOrdersDialogFragment
import io.dradazo.parrot_pos.ui.main_pos.MainPOSFragmentDirections
import io.dradazo.parrot_pos.ui.main_pos.MainPOSViewModel
import io.dradazo.parrot_pos.ui.pin.dialogs.showTimeZoneDialog

class CashierFragment : BaseAuthorizationFragment(), CashierEpoxyController.OnCashierListener {
    companion object {
        /**
         * Private, but onAmountEntered treats it the same as the open and reopen codes.
         */
        private const val REQ_CODE_CASHIER_OPENING = 1511

        const val REQ_CODE_CASHIER_EDIT_BALANCE = 1513
        const val REQ_CODE_CASHIER_DEPOSIT = 1514
        const val REQ_CODE_CASHIER_WITHDRAW = 1515

        const val REQ_CODE_OPEN_CASHIER = 3358
        const val REQ_CODE_REOPEN_CASHIER = 3359
        const val REQ_CODE_CLOSE_CASHIER = 3360
        const val ZERO = 0

        /**
         * The same string is both the fragment result request key and the bundle key under which
         * the BaseNavigationResult is read.
         */
        const val SAVE_STATE_AMOUNT = "SAVE_STATE_AMOUNT"
    }

    private val viewModel: CashierViewModel by viewModels()
    private val parentViewModel: MainPOSViewModel by activityViewModels()

    /**
     * The holder gets unbind, which detaches the Epoxy adapter from the recycler when the binding
     * is released.
     */
    private val bindingHolder = ViewDataBindingHolder(::unbind)
    private val binding: FragmentCashierBinding
        get() = bindingHolder.requireBinding()

    /**
     * Built lazily with this fragment as its listener, so one controller serves every view the
     * fragment creates.
     */
    private val cashierEpoxyController by lazy { CashierEpoxyController(this) }

    /**
     * These references let each dialog be dismissed before it is replaced and again in
     * onDestroyView.
     */
    private var reopenCashierConfirmDialog: AlertDialog? = null
    private var retentionDialog: AlertDialog? = null
    private var showTimeZoneDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        // Both subscriptions are made in onCreate, not per view, so onViewState reaches the view
        // through view? because there may be no view when a state arrives.
        collect(viewModel.viewState, ::onViewState)
        observe(viewModel.navigationEvent, ::onNavigationEvent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first display.
        viewModel.validateForceCashier()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingHolder.registerBinding(FragmentCashierBinding.inflate(inflater), this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout gets the open-cashier request code and the view model through data binding.
        binding.requestCodeOpenCashier = REQ_CODE_OPEN_CASHIER
        binding.viewModel = viewModel
        binding.recyclerCashier.adapter = cashierEpoxyController.adapter

        // Results are scoped to this fragment's child fragment manager, with this fragment as the
        // lifecycle owner.
        childFragmentManager
            .setFragmentResultListener(SAVE_STATE_AMOUNT, this, ::onAmountEntered)

        // Called after the adapter is attached, so drawers loaded by the flow have a list to show
        // in.
        viewModel.initFlow()
    }

    override fun onDestroyView() {
        // Each dialog belongs to the view's context, so it is dismissed and cleared here rather
        // than left to outlive the view.
        reopenCashierConfirmDialog?.dismiss()
        reopenCashierConfirmDialog = null
        retentionDialog?.dismiss()
        retentionDialog = null
        showTimeZoneDialog?.dismiss()
        showTimeZoneDialog = null
        super.onDestroyView()
    }

    override val authViewModel: BaseAuthorizationViewModel
        get() = viewModel

    /**
     * Joins up to two plural strings and places them in the reopen question. With newOrders = 2
     * and openOrders = 0, only the new-orders plural with quantity 2 is added. With both at zero,
     * an empty string is inserted. The caller reads the result as HTML.
     */
    private fun buildConfirmReopenMessage(unassignedOrders: CashierUnassignedOrders): String {
        var finalMessage: String = ""
        if (unassignedOrders.newOrders > 0) {
            finalMessage += resources.getQuantityString(
                R.plurals.there_are_n_new_unassigned_orders,
                unassignedOrders.newOrders,
                unassignedOrders.newOrders
            )
        }
        if (unassignedOrders.openOrders > 0) {
            finalMessage += resources.getQuantityString(
                R.plurals.there_are_n_open_unassigned_orders,
                unassignedOrders.openOrders,
                unassignedOrders.openOrders
            )
        }

        return getString(R.string.do_you_want_reopen_cashier, finalMessage)
    }

    private fun onAmountEntered(requestKey: String, bundle: Bundle) {
        // A missing or unreadable result yields null, and then nothing happens.
        val message = bundle.getSerializableCast<BaseNavigationResult>(SAVE_STATE_AMOUNT)
        if (message != null) {
            // Asks the view model to navigate back, which ends in navigateUp, before the amount is
            // acted on.
            viewModel.navigateToEvent(CashierNavigationEvent.NavigateBack)
            when (message.requestCode) {
                REQ_CODE_OPEN_CASHIER, REQ_CODE_CASHIER_OPENING, REQ_CODE_REOPEN_CASHIER -> {
                    // The value is cast to Number and truncated, so 150.75 becomes 150. A
                    // non-numeric value throws ClassCastException. Request codes other than the
                    // ones listed here are ignored.
                    viewModel.createCashier((message.value as Number).toInt())
                }

                REQ_CODE_CASHIER_EDIT_BALANCE -> {
                    // Only the amount is passed; the first argument is null.
                    viewModel.editBalanceCashier(null, (message.value as Number).toInt())
                }
            }
        }
    }

    private fun onNavigationEvent(navigationEvent: CashierNavigationEvent) {
        // Every event clears the parent's order type name, even Idle and NavigateBack.
        parentViewModel.setOrderTypeName(null)
        when (navigationEvent) {
            is CashierNavigationEvent.NavigateToOpenCashier -> {
                // The cancel action is set on the directions object after it is built, because it
                // is not one of the generated arguments.
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionMainPOSFragmentToOpenCashierDialog(
                        title = navigationEvent.title,
                        description = navigationEvent.description,
                        confirm = navigationEvent.confirm,
                        requestCode = navigationEvent.requestCode,
                        amount = navigationEvent.amount
                    ).apply { setCancelAction(navigationEvent.cancelAction) }
                )
            }

            is CashierNavigationEvent.NavigateToAmount -> {
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionMainPOSFragmentToAmountDialog(
                        inputType = navigationEvent.inputType,
                        title = navigationEvent.title,
                        requestCode = navigationEvent.requestCode,
                        allowZero = navigationEvent.allowZero
                    )
                )
            }

            is CashierNavigationEvent.NavigateToOpenCashierConfirmDialog -> {
                // Any earlier confirm dialog is dismissed first, so repeated events never stack
                // two of them.
                reopenCashierConfirmDialog?.dismiss()
                reopenCashierConfirmDialog = CommonMaterialDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                    .apply {
                        // Not cancelable, so the dialog closes only through Yes or No.
                        setCancelable(false)
                        setTitle(getString(R.string.reopen_cashier))
                        setMessage(
                            Html.fromHtml(
                                buildConfirmReopenMessage(navigationEvent.unassignedOrders),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        )
                        // Yes returns the event's request code to the view model to carry on
                        // opening. No only closes the dialog.
                        setPositiveButton(
                            R.string.action_yes
                        ) { _, _ ->
                            viewModel.navigateToConfirmOpenCashier(navigationEvent.requestCode)
                        }
                        setNegativeButton(
                            R.string.action_no
                        ) { d, _ ->
                            d.dismiss()
                        }
                    }.show()
            }

            is CashierNavigationEvent.NavigateToCloseCashier -> {
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionMainPOSFragmentToCloseCashierFragment(
                        cashierSession = navigationEvent.cashier, closingType = navigationEvent.closeType
                    )
                )
            }

            is CashierNavigationEvent.NavigateToTipReport -> {
                findNavController().ableToNavigate(MainPOSFragmentDirections.actionToTipReportActivity())
            }

            is CashierNavigationEvent.NavigationToRetentionDialog -> {
                // The callback receives true from the print button and false from the cancel
                // button. False moves on to verifyChangeStateCashier for the same cashier.
                showRetentionDialog(
                    navigationEvent.totalRetentions,
                    onClickActionButton = {
                        when (it) {
                            true -> {
                                viewModel.printRetentionReport(navigationEvent.cashier)
                            }

                            else -> {
                                viewModel.verifyChangeStateCashier(navigationEvent.cashier)
                            }
                        }
                    })
            }

            is CashierNavigationEvent.NavigateToForceCloseOrders -> {
                // The tag lookup stops a second force-close dialog from being shown while one is
                // already attached.
                if (parentFragmentManager.findFragmentByTag(
                        "ForceCloseOrdersDialogFragment"
                    ) == null
                ) {
                    ForceCloseOrdersDialogFragment.instance(
                        type = navigationEvent.closeType,
                        cashier = navigationEvent.cashierSession
                    ).show(
                        parentFragmentManager,
                        "ForceCloseOrdersDialogFragment"
                    )
                }
            }

            CashierNavigationEvent.NavigateBack -> {
                findNavController().navigateUp()
            }

            CashierNavigationEvent.Idle -> {}
            is CashierNavigationEvent.NavigateToPendingOrders -> {
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionMainPOSFragmentToPendingOrdersFragment(
                        cashier = navigationEvent.cashierSession,
                        closingType = navigationEvent.closeType
                    )
                )
            }
        }
    }

    private fun onViewState(viewState: CashierViewState?) {
        // The loading indicator is on only for Loading. Every other state, including null, turns
        // it off.
        onLoadingEvent(viewState == CashierViewState.Loading)

        when (viewState) {
            is CashierViewState.CashiersLoaded -> {
                cashierEpoxyController.setDrawers(viewState.drawers)
            }

            is CashierViewState.Success -> {
                view?.showSuccess(viewState.message)
            }

            is CashierViewState.Warning -> {
                view?.showWarning(viewState.message)
            }

            is CashierViewState.Error -> {
                view?.showError(viewState.message)
            }

            is CashierViewState.PrinterConnectionError -> {
                view?.showError(viewState.message)
            }

            is CashierViewState.CashierTimeError -> {
                // The returned dialog is stored so the button callbacks and onDestroyView can
                // dismiss it.
                showTimeZoneDialog = showTimeZoneDialog(
                    message = getString(R.string.cashier_time_zone_message),
                    timeZone = viewState.timeZone,
                    utcOffset = viewState.utcOffset,
                    culture = viewState.media,
                    onClickNegativeButton = {
                        viewModel.sendTimeZoneAnalyticsEvent("timezone_clicked", "omitted")

                        showTimeZoneDialog?.dismiss()
                    },
                    onClickPositiveButton = {
                        viewModel.sendTimeZoneAnalyticsEvent("timezone_clicked", "accepted")
                        showTimeZoneDialog?.dismiss()
                        startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                    })
            }

            else -> {}
        }
    }

    /**
     * Replaces any open retention dialog and forwards the user's choice as a Boolean to the
     * caller.
     */
    private fun showRetentionDialog(
        totalRetentions: String, onClickActionButton: (Boolean) -> Unit
    ) {
        retentionDialog?.dismiss()
        retentionDialog =
            CommonMaterialDialogBuilder(requireContext(), R.style.AlertMyRetentionsDialogTheme).apply {
                setCancelable(false)
                setTitle(
                    getString(
                        R.string.alert_msg_list_my_retentions_detail, totalRetentions
                    )
                )
                setMessage(getString(R.string.alert_msg_report_my_retentions))
                // The cancel button dismisses the dialog itself before reporting false.
                setNegativeButton(
                    R.string.alert_action_cancel_report_my_retentions
                ) { d, _ ->
                    d.dismiss()
                    onClickActionButton.invoke(false)
                }
                // The print button reports true and leaves dismissal to the dialog's default
                // button behaviour.
                setPositiveButton(
                    R.string.alert_action_print_my_retentions
                ) { _, _ ->
                    onClickActionButton.invoke(true)
                }
            }.show()
    }

    /**
     * Clearing the adapter here keeps the recycler from holding the controller's adapter after the
     * binding is released.
     */
    private fun unbind(cashierBinding: FragmentCashierBinding) {
        cashierBinding.recyclerCashier.adapter = null
    }

    override fun onActionCashierCancel(cashierSession: CashierSession) {
        viewModel.cashierCancel(cashierSession)
    }

    override fun onActionCashierConfirm(
        expandableCashierSession: ExpandableCashierSession,
        amount: Int,
        cashierMovementReason: CashierMovementReason,
        comment: String
    ) {
        // The session always goes through cashierCancel before any movement is sent. Expanded
        // types other than DEPOSIT and WITHDRAW get only this call.
        viewModel.cashierCancel(expandableCashierSession.cashierSession)

        when (expandableCashierSession.expandedType) {
            ExpandedType.DEPOSIT -> {
                // Deposit and withdraw pass only amount, reason and comment, not the session.
                viewModel.depositToCashier(amount, cashierMovementReason, comment)
            }

            ExpandedType.WITHDRAW -> {
                viewModel.withdrawFromCashier(amount, cashierMovementReason, comment)
            }

            else -> {}
        }
    }

    /**
     * Closing is checked first by the view model. The check can lead to the close screen, the
     * pending-orders screen, the force-close dialog or the retention dialog through navigation
     * events.
     */
    override fun onCashierClose(cashierSession: CashierSession, closeType: DBClosingType) {
        viewModel.verifyCloseCashier(cashierSession, closeType)
    }

    override fun onCashierDeposit(cashier: CashierSession) {
        // Clears the parent's order type name before the authorization check, just as every
        // navigation event does.
        parentViewModel.setOrderTypeName(null)
        viewModel.verifyDepositAuthorization(cashier)
    }

    override fun onCashierEdit(cashier: CashierSession) {
        viewModel.verifyEditAuthorization(cashier)
    }

    override fun onCashierPrint(cashier: CashierSession) {
        viewModel.printCashierReport(cashier)
    }

    override fun onCashierReopen(cashierSession: CashierSession) {
        // Reopening starts with an authorization check. The unassigned-orders confirm dialog
        // appears only if the view model emits that event.
        viewModel.verifyReopenAuth(cashierSession)
    }

    override fun onCashierWithdraw(cashier: CashierSession) {
        parentViewModel.setOrderTypeName(null)
        viewModel.verifyWithdrawalAuthorization(cashier)
    }
}

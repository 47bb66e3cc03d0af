/*
 * Hosts the Compose order-detail screen and turns the output of OrderAttributeViewModelV2 into
 * Android-side effects: navigation, dialogs, snackbars or toasts, toolbar titles, background
 * workers and the customer-facing presentation. The view model's viewState and navigationEvent
 * streams are collected once in onCreate and dispatched to onViewState and onNavigationEvent.
 * Order edits flow the other way, from viewModel.order into the activity-scoped OrderViewModel,
 * which is the order source for the whole activity. Back presses are routed to the view model, and
 * cancel-reason dialogs report back through a fragment result keyed "SAVE_STATE_CANCEL_REASON".
 * The parent order must be set before the view is created, because onCreateView force-unwraps it.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.work.WorkManager
import androidx.work.WorkQuery
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.arch.design.CommonMaterialDialogBuilder
import io.dradazo.arch.design.hideKeyboard
import io.dradazo.arch.design.views.showError
import io.dradazo.arch.design.views.showSuccess
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.collect
import io.dradazo.arch.ext.observe
import io.dradazo.arch.ext.setNavFragmentResultListener
import io.dradazo.arch.ext.toast
import io.dradazo.arch.navigation.BaseNavigationResult
import io.dradazo.core.common.ext.getSerializableCast
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.background.sync.workers.BrandProviderDownloadWorker
import io.dradazo.parrot_pos.background.sync.workers.FullOrderUploadWorker
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import io.dradazo.parrot_pos.domain.sync.Channel
import io.dradazo.parrot_pos.managers.PresentationFacadeManager
import io.dradazo.parrot_pos.presentation.PresentationMode
import io.dradazo.parrot_pos.ui.detail.OrderAttributeNavigationEvent
import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewState
import io.dradazo.parrot_pos.ui.detail.showRestoreDialog
import io.dradazo.parrot_pos.ui.detail.showShareShippingDataDialog
import io.dradazo.parrot_pos.ui.order.OrderViewModel
import io.dradazo.parrot_pos.ui.order_search.showSendNotificationDialog
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.getScreenSize
import io.dradazo.parrot_pos.utils.POSFormats
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderAttributeFragmentV2 : Hilt_OrderAttributeFragmentV2() {

  /**
   * Drives the secondary presentation display: waiting mode on every resume and the thanks screen
   * after a PresentationOrderSuccess state.
   */
  @Inject
  lateinit var presentationManager: PresentationFacadeManager

  /**
   * Hands the base class the same view model instance the screen uses, so authorization flows and
   * order actions share one state.
   */
  override val authViewModel: BaseAuthorizationViewModel
    get() = viewModel

  /**
   * Activity-scoped, so the order it holds outlives this fragment and is shared with the other
   * screens of the activity.
   */
  private val parentViewModel: OrderViewModel by activityViewModels()
  private val viewModel: OrderAttributeViewModelV2 by viewModels()
  /**
   * Enabled from creation, so while this fragment is started every back press goes to
   * validateNavigation instead of popping the back stack; a NavigateBack event is what eventually
   * calls navigateUp.
   */
  private val onBackPressedWithEditChangesCallback by lazy {
    object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        viewModel.validateNavigation()
      }
    }
  }
  /**
   * Holds the view only between onCreateView and onDestroyView.
   */
  private var composeView: ComposeView? = null
  /**
   * Kept so a new cashier error replaces the open dialog instead of stacking a second one on top.
   */
  private var cashierErrorDialog: AlertDialog? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The view model is a lifecycle observer of the fragment, so it receives the fragment's
    // lifecycle events directly.
    lifecycle.addObserver(viewModel)
    // Collected in onCreate, which runs once per fragment instance, so these subscriptions are not
    // added again each time the view is recreated.
    collect(viewModel.viewState, ::onViewState)
    collect(viewModel.navigationEvent, ::onNavigationEvent)
    // Registered with the fragment as owner, so the callback is active only while the fragment is
    // started and is removed when it is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(
      this,
      onBackPressedWithEditChangesCallback,
    )
  }

  @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    composeView = ComposeView(requireContext()).apply {
      // Dispose of the Composition when the view's LifecycleOwner is destroyed
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

      // Measured once per view creation; a later size change reaches the screen only when the view
      // is recreated.
      val screenSize = getScreenSize(requireActivity())
      setContent {
        POSThemeV2(
          sizeClass = calculateWindowSizeClass(requireActivity()).widthSizeClass,
        ) {
          // Throws if the activity has no order yet, so this screen must only be opened after the
          // parent order is set.
          OrderAttributeScreen(
            viewModel = viewModel,
            originalOrder = parentViewModel.order!!,
            breakpoint = screenSize.width,
          )
        }
      }
    }
    return composeView!!
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Disposes explicitly and drops the reference so the fragment keeps nothing from a destroyed
    // view.
    composeView?.disposeComposition()
    composeView = null
  }

  override fun onPause() {
    super.onPause()
    viewModel.resetNotification()
  }

  override fun onResume() {
    super.onResume()
    // Re-applied on every resume, so the title reflects the order after returning from another
    // screen.
    parentViewModel.order?.let(::setToolbarTitle)
    initPresentation()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    setNavFragmentResultListener(
      "SAVE_STATE_CANCEL_REASON",
      ::onSuccessCancelPaymentReason,
    )
    // Null emissions are ignored, so the parent's order is only ever replaced, never cleared, from
    // here.
    collect(viewModel.order) {
      it?.let { order -> parentViewModel.updateOrder(order) }
    }
    // Only orders with a brand id observe work, under the unique name
    // "BRAND_PROVIDER_WORKER_<brandId>"; brand id "b1" gives "BRAND_PROVIDER_WORKER_b1". The `!!`
    // relies on the LiveData never emitting null.
    parentViewModel.order?.brandId?.let {
      observe(
        WorkManager.getInstance(requireContext())
          .getWorkInfosLiveData(
            WorkQuery.Builder
              .fromUniqueWorkNames(listOf("BRAND_PROVIDER_WORKER_$it"))
              .build(),
          ),
      ) { workInfos ->
        viewModel.onWorkProgress(workInfos!!)
      }
    }
  }

  /**
   * Returns silently when the bundle has no result under the key; authorizedById may be null and
   * is passed on as is.
   */
  private fun onSuccessCancelPaymentReason(result: Bundle) {
    val baseNavigation = result.getSerializableCast<BaseNavigationResult>(
      "SAVE_STATE_CANCEL_REASON",
    ) ?: return
    val authorizedById = result.getString(
      "CANCEL_REASON_AUTHORIZED_BY",
    )
    // A request code of 3529 or 3532 voids a payment; any other code cancels the whole order. In
    // both branches the cast throws if the result value is not a VoidReason.
    when (baseNavigation.requestCode) {
      // request codes that remove a payment instead of cancelling the order
      3529,
      3532,
        -> {
        viewModel.removePayment(
          baseNavigation.requestCode,
          baseNavigation.value as VoidReason,
          authorizedById,
        )
      }

      else -> {
        viewModel.cancelOrder(
          baseNavigation.value as VoidReason,
          authorizedById,
        )
      }
    }
  }

  private fun onNavigationEvent(navigationEvent: OrderAttributeNavigationEvent) {
    // Every navigation event first hides the loading indicator, including Idle and ignored events.
    hideLoading()
    when (navigationEvent) {
      is OrderAttributeNavigationEvent.NavigateToPayment -> {
        // Opens payment for the whole order and passes on whether the order edit has finished.
        findNavController().ableToNavigate(
          OrderAttributeFragmentV2Directions.actionOrderAttributeFragmentV2ToPaymentFragment(
            false,
            navigationEvent.order,
            null,
            null,
            "DETAIL",
            navigationEvent.isFinishedOrderEdition,
          ),
        )
      }

      is OrderAttributeNavigationEvent.NavigateToPaymentWithSplitCheck -> {
        // Opens the same payment destination with the split check in the fourth argument and the
        // finished-edition flag always false.
        findNavController().ableToNavigate(
          OrderAttributeFragmentV2Directions.actionOrderAttributeFragmentV2ToPaymentFragment(
            false,
            navigationEvent.order,
            null,
            navigationEvent.splitCheck,
            "DETAIL",
            false,
          ),
        )
      }

      is OrderAttributeNavigationEvent.NavigateToEditOrder -> {
        findNavController().ableToNavigate(OrderAttributeFragmentV2Directions.actionOrderAttributeFragmentToMenuFragment())
      }

      is OrderAttributeNavigationEvent.NavigateToEditEaterData -> {
        // Passes this screen's constant so the eater-data screen can tell where it was opened
        // from.
        findNavController().ableToNavigate(
          OrderAttributeFragmentV2Directions.actionOrderAttributeFragmentV2ToEditEaterDataFragmentV2(
            navigationEvent.order.id,
            navigationEvent.order.eaterPhone,
            ORDER_ATTRIBUTE_SCREEN,
          ),
        )
      }

      is OrderAttributeNavigationEvent.NavigateToCancel -> {
        // The chosen reason comes back through the "SAVE_STATE_CANCEL_REASON" listener, where the
        // request code given here picks between cancelling the order and removing a payment.
        findNavController().ableToNavigate(
          OrderAttributeFragmentV2Directions.actionOrderAttributeFragmentV2ToCancelReasonDialog(
            navigationEvent.scope,
            navigationEvent.title,
            navigationEvent.description,
            navigationEvent.requestCode,
            navigationEvent.authorizedById,
          )
            .setArgsWarning(navigationEvent.warning)
            .setArgsCancelButton(navigationEvent.cancelButton)
            .setArgsAcceptButton(navigationEvent.acceptButton),
        )
      }

      is OrderAttributeNavigationEvent.NavigateToForceClose -> {
        // Confirming calls forceClose with the authorizer from the event; cancelling only
        // dismisses.
        CommonMaterialDialogBuilder(requireContext(), R.style.ParrotMaterialDialogCustom)
          .apply {
            setTitle(navigationEvent.title)
            setMessage(navigationEvent.description)
            setPositiveButton(R.string.auth_title) { _, _ ->
              viewModel.forceClose(navigationEvent.authorizedById)
            }
            setNegativeButton(R.string.cancel_uppercase) { dialogInterface, _ ->
              dialogInterface.dismiss()
            }
            show()
          }
      }

      is OrderAttributeNavigationEvent.NavigateToProviderOrderCancel -> {
        findNavController().ableToNavigate(
          OrderAttributeFragmentV2Directions.actionOrderAttributeFragmentV2ToCancelProviderOrderReasonDialog(
            navigationEvent.orderId,
            navigationEvent.orderProvider,
            navigationEvent.authorizedById,
          ),
        )
      }

      // NavigateToMain ends the hosting activity instead of popping one screen, while Idle and
      // NavigateToDiscount do nothing.
      OrderAttributeNavigationEvent.NavigateBack -> findNavController().navigateUp()
      OrderAttributeNavigationEvent.Idle,
      is OrderAttributeNavigationEvent.NavigateToDiscount -> Unit
      OrderAttributeNavigationEvent.NavigateToMain -> requireActivity().finish()
      is OrderAttributeNavigationEvent.NavigateToCancelPayment -> {
        // Uses the same reason dialog as NavigateToCancel, but without the warning and custom
        // button texts.
        findNavController().ableToNavigate(
          OrderAttributeFragmentV2Directions.actionOrderAttributeFragmentV2ToCancelReasonDialog(
            navigationEvent.scope,
            navigationEvent.title,
            navigationEvent.description,
            navigationEvent.requestCode,
            navigationEvent.authorizedById,
          ),
        )
      }

      is OrderAttributeNavigationEvent.NavigateToPrinters -> {
        findNavController().ableToNavigate(
          OrderAttributeFragmentV2Directions.actionOrderAttributeFragmentToPrintersActivity(),
        )
      }

      is OrderAttributeNavigationEvent.NavigateToReprint -> {
        findNavController().ableToNavigate(
          OrderAttributeFragmentV2Directions.actionOrderAttributeFragmentToReprintCommandFragment(
            navigationEvent.orderId,
          ),
        )
      }

      is OrderAttributeNavigationEvent.CashierErrorDialog -> {
        // Dismisses any cashier dialog still open before building the new one.
        cashierErrorDialog?.dismiss()
        cashierErrorDialog = CommonMaterialDialogBuilder(
          requireContext(),
          R.style.MaterialDialogThemeV2,
        ).apply {
          setTitle(R.string.no_cashier_error_title)
          // The message carries HTML markup, which is rendered as styled text; flag 0 is the
          // legacy parsing mode.
          setMessage(Html.fromHtml(navigationEvent.message, 0))
          setPositiveButton(R.string.no_cashier_error_positive_button) { dialogInterface, _ ->
            dialogInterface.dismiss()
          }
        }.show()
      }
    }
  }

  private fun onViewState(viewState: OrderAttributeViewState?) {

    // Hides the keyboard on every state, null included, whenever a view exists.
    view?.run { hideKeyboard(this, true) }

    when (viewState) {
      is OrderAttributeViewState.OrderLoaded -> setToolbarTitle(viewState.order)

      is OrderAttributeViewState.UnpaidOrderError -> {
        showToast(getString(R.string.unpaid_order_error))
      }

      is OrderAttributeViewState.InvalidOrderSourceError -> {
        showToast(getString(R.string.invalid_order_source_error))
      }

      is OrderAttributeViewState.ProviderUnsupportedCancelOrderError -> {
        // Does nothing when the view is gone; the order must still be present in the parent view
        // model.
        val emptyView = view ?: return
        val order = parentViewModel.order!!
        emptyView.showError(
          getString(
            R.string.provider_unsupported_cancel_order_error,
            getString(order.provider.getText()),
          ),
        )
      }

      is OrderAttributeViewState.Error -> {
        hideLoading()
        // Without a view there is nothing to anchor a snackbar to, so the message falls back to a
        // toast.
        if (view == null) {
          showToast(viewState.error)
          return
        }
        (view ?: return).showError(viewState.error)
      }

      is OrderAttributeViewState.Success -> {
        hideLoading()
        if (view == null) {
          showToast(viewState.message)
          return
        }
        (view ?: return).showSuccess(viewState.message)
      }

      is OrderAttributeViewState.DeliveryAddressLoaded -> {
        // Opens the address URI in an external app only if one can handle it; otherwise the state
        // is ignored.
        val intent = Intent(Intent.ACTION_VIEW).apply { data = viewState.uri }
        if (intent.resolveActivity(requireContext().packageManager) != null) {
          startActivity(intent)
        }
      }

      is OrderAttributeViewState.SendOrderNotification -> {
        // The dialog text comes from the view model; confirming sends the notification for the
        // order carried by the state.
        showSendNotificationDialog(
          viewModel.sendNotification(),
          positiveButtonHandler = { viewModel.sendOrderNotification(viewState.order) },
        )
      }

      is OrderAttributeViewState.SyncFullOrderWorker -> syncFullOrder(viewState.orderId)
      is OrderAttributeViewState.Warning -> {
        if (view == null) {
          showToast(viewState.message)
          return
        }
        (view ?: return).showWarning(viewState.message)
      }

      is OrderAttributeViewState.PresentationOrderSuccess -> showPresentation()
      is OrderAttributeViewState.RestoreOrder -> {
        // Confirming calls restoreOrder on the view model.
        showRestoreDialog(
          positiveButtonHandler = viewModel::restoreOrder,
        )
      }

      is OrderAttributeViewState.ShareShippingDataDialog -> {
        showShareShippingDataDialog(
          positiveButtonHandler = { phone ->
            viewModel.shareShippingToPhoneNumber(phone)
          },
        )
      }

      is OrderAttributeViewState.RunBrandProviderWorker -> {
        // Starts the brand download for the state's brand id; its progress reaches the view model
        // through the observer set up in onViewCreated.
        BrandProviderDownloadWorker.startWork(requireContext(), viewState.brandId)
      }

      // These states, and null, need no action from the fragment.
      OrderAttributeViewState.Idle,
      OrderAttributeViewState.Loading,
      OrderAttributeViewState.ReadyForPickupSuccess,
      OrderAttributeViewState.SplitPayment,
      is OrderAttributeViewState.PrinterConnectionError,
      is OrderAttributeViewState.PrinterPrintingError,
      is OrderAttributeViewState.RefreshSplitChecks,
      is OrderAttributeViewState.ShareShippingData,
      is OrderAttributeViewState.ShowButtonAddSplitCheck,
      null -> Unit
    }
  }

  private fun setToolbarTitle(order: Order) {
    // The cast throws if the host is not an AppCompatActivity. The title is the area table name,
    // or, when that is null, the formatted order reference.
    val supportActionBar = (requireActivity() as AppCompatActivity).supportActionBar
    supportActionBar?.title = order.areaTableName
      ?: requireActivity().getString(
        R.string.order_screen_label_title_format,
        POSFormats.orderNumberFormat(order.orderReference),
      )
  }

  /**
   * The block runs only while the fragment is resumed and suspends otherwise; since onResume calls
   * this, each resume launches a new waiting-mode request.
   */
  private fun initPresentation() = lifecycleScope.launchWhenResumed {
    val presentation = presentationManager.providePresentation(PresentationMode.WAITING_MODE)
    presentationManager.present(presentation)
  }

  private fun showPresentation() {
    // Not limited to the resumed state, so the thanks screen is still shown if the fragment pauses
    // after the request starts.
    lifecycleScope.launch {
      val presentation = presentationManager.providePresentation(PresentationMode.WAITING_MODE)
      presentationManager.thanksPresentation(presentation)
    }
  }

  private fun showToast(message: String) {
    requireActivity().toast(message)
  }

  private fun syncFullOrder(orderId: String) {
    // Queues an upload of the full order on the FULL_ORDER channel for the given id.
    FullOrderUploadWorker.startWork(
      requireContext(),
      Channel.FULL_ORDER,
      orderId,
    )
  }

  companion object {
    private const val BACK_IS_ENABLED = "backIsEnabled"
    /**
     * Public so other screens can recognize this screen as the origin passed in the eater-data
     * navigation.
     */
    const val ORDER_ATTRIBUTE_SCREEN = "orderAttributeScreen"
  }
}

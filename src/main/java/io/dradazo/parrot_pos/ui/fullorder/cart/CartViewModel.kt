package io.dradazo.parrot_pos.ui.fullorder.cart

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.core.managers.DeviceManager
import io.dradazo.local_comm.domain.entities.BrandView
import io.dradazo.local_comm.domain.entities.DeliveryPaymentType
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.local_comm.domain.requests.CreateEaterData
import io.dradazo.local_comm.domain.requests.DeliveryPaymentOrderInformation
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.database.dao.MenuViewRepository
import io.dradazo.parrot_pos.di.modules.IoDispatcher
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.catalogs.Discount
import io.dradazo.parrot_pos.domain.repositories.AreaTableViewRepository
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository
import io.dradazo.parrot_pos.domain.repositories.EaterRepository
import io.dradazo.parrot_pos.domain.repositories.ModifiersRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot
import io.dradazo.parrot_pos.domain.separation.usecases.ApplySeparationSnapshotUseCase
import io.dradazo.parrot_pos.domain.separation.usecases.AttachItemsToSeparationUseCase
import io.dradazo.parrot_pos.domain.separation.usecases.CreateSeparationUseCase
import io.dradazo.parrot_pos.domain.separation.usecases.DetachItemsFromSeparationUseCase
import io.dradazo.parrot_pos.domain.separation.usecases.GetSeparationSnapshotUseCase
import io.dradazo.parrot_pos.domain.separation.usecases.RemoveSeparationUseCase
import io.dradazo.parrot_pos.domain.usecases.pos.CreatePaymentInformationUseCase
import io.dradazo.parrot_pos.managers.MenuManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.PosNotificationManager
import io.dradazo.parrot_pos.managers.SettingsManager
import io.dradazo.parrot_pos.ui.fullorder.MenuNavigationEvent
import io.dradazo.parrot_pos.ui.fullorder.mediators.OrderDecorator
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
@Suppress("TooManyFunctions")
class CartViewModel @Inject constructor(
    private val catalogRepository: CatalogRepository,
    private val orderPOSRepository: OrderPOSRepository,
    private val multiCashierRepository: MultiCashierRepository,
    @Suppress("UnusedPrivateProperty")
    private val discountUsageRepository: DiscountUsageRepository,
    private val orderPrinterRepository: OrderPrinterRepository,
    private val modifiersRepository: ModifiersRepository,
    private val menuViewRepository: MenuViewRepository,
    private val deviceManager: DeviceManager,
    private val orderDecorator: OrderDecorator,
    private val tracking: AnalyticsManager,
    private val resourceConverter: ResourceConverter,
    private val posConfigManager: POSConfigManager,
    private val settingsManager: SettingsManager,
    private val posNotificationManager: PosNotificationManager,
    private val featureConfig: FeatureConfig,
    private val eaterRepository: EaterRepository,
    private val createPaymentInformationUseCase: CreatePaymentInformationUseCase,
    private val menuManager: MenuManager,
    private val tableSettingRepository: TableSettingRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val areaTableViewRepository: AreaTableViewRepository,
    private val loggerManager: LoggerManager,
    private val dateManager: DateManager,
    private val createSeparationUseCase: CreateSeparationUseCase,
    private val attachItemsToSeparationUseCase: AttachItemsToSeparationUseCase,
    private val detachItemsFromSeparationUseCase: DetachItemsFromSeparationUseCase,
    private val removeSeparationUseCase: RemoveSeparationUseCase,
    private val getSeparationSnapshotUseCase: GetSeparationSnapshotUseCase,
    private val applySeparationSnapshotUseCase: ApplySeparationSnapshotUseCase
) : BaseAuthorizationViewModel(ioDispatcher) {

    companion object {
        private const val AMOUNT_ZERO = 0
        /**
         * Error codes compared against backend responses to tell a missing cash session, a closed
         * cashier and an unknown cashier apart; the strings must match the server's codes exactly.
         */
        private const val ERROR_CODE_CASH_SESSION_NO_OPEN = "session.no_open"
        private const val ERROR_CODE_NO_CASHIER_OPEN = "cashier.no_open"
        private const val ERROR_CODE_CASHIER_NOT_FOUND = "cashier.not_found"

        // events tag
        private const val REQ_CODE_TRANSFER_ITEMS = 1001
        private const val REQ_CODE_CHANGE_TABLE = 1002
        private const val REQ_CODE_CHANGE_WAITER = 1003
        private const val REQ_CODE_EDIT_NAME = 3478
        private const val REQ_CODE_SPLIT_TABLE = 1005
        private const val REQ_CODE_DISPLAY_NOT_CASHIER = 9431

        /**
         * A separation dropdown needs at least 2 separations by this threshold; with a single
         * separation there is nothing to choose between.
         */
        private const val MIN_SEPARATIONS_FOR_DROPDOWN = 2

        /**
         * Public tags used when logging separation failures, paired with the method names below so
         * log entries identify which operation failed.
         */
        const val LOG_SEPARATION_REFRESH_FAILED = "SEPARATION_REFRESH_FAILED"
        const val LOG_SEPARATION_SNAPSHOT_APPLY_FAILED = "SEPARATION_SNAPSHOT_APPLY_FAILED"
        const val METHOD_REFRESH_SEPARATION_SNAPSHOT = "refreshSeparationSnapshot"
        const val METHOD_APPLY_SEPARATION_SNAPSHOT = "applySeparationSnapshot"

    }


    // Held both as Compose state and mirrored in _preOrderLive, which starts with its own
    // PreOrder() instance; anything that replaces preOrder has to update both for Compose and
    // LiveData observers to agree.
    private var preOrder by mutableStateOf(PreOrder())

    private val _preOrderLive = MutableLiveData<PreOrder>(PreOrder())

    private var eaterData: CreateEaterData? = null

    // Keyed by the OrderItem itself, so lookups rely on OrderItem equality; two items that compare
    // equal share one entry and the later put overwrites the earlier String.
    private val canceledItemsMap = mutableMapOf<OrderItem, String>()

    // Same keying rule as canceledItemsMap, applied to service charge usages.
    private val canceledServiceChargesMap = mutableMapOf<ServiceChargeUsage, String>()

    /**
     * Returns the count or number of buttons  in the grid
     */
    private val buttonsInGrid = 6

    //<editor-fold desc="state">

    //table navigation information
    private var orderNumber by mutableStateOf("")
    var tableName by mutableStateOf("")
    internal var tableDescription by mutableStateOf("")

    private var orderType by mutableStateOf("")
    private var subTotal by mutableStateOf("")
    private var total by mutableStateOf("")
    private var buttonTitle by mutableStateOf("")
    private var note by mutableStateOf<String?>(null)
    private var orderItems by mutableStateOf<List<OrderItem>>(emptyList())
    internal var serviceChargeList by mutableStateOf<List<ServiceChargeUsage>>(emptyList())
    internal var cardRewardList by mutableStateOf<List<DiscountUsage>>(emptyList())

    var discountUsage by mutableStateOf<DiscountUsage?>(null)
        internal set

    private var tableFlowEnabled by mutableStateOf(false)
    var selectedBrand: BrandView? = null
    var orderDiscount: Discount? = null
//endregion

// region Private state
    private var orderHasItems by mutableStateOf(false)

    // Mutable working copies used alongside serviceChargeList and cardRewardList, which hold the
    // Compose-observed lists; changing one does not update the other.
    internal var servicesCharges: MutableList<ServiceChargeUsage> = mutableListOf()
    internal var cardRewards: MutableList<DiscountUsage> = mutableListOf()
//endregion

    private var originalOrder: Order? = null
    private var itemsDiscountTotal by mutableStateOf<DiscountUsage?>(null)
    private var isEditOrder by mutableStateOf(false)
    private var isButtonEnabled by mutableStateOf(false)
    private var isOrderChanged by mutableStateOf(false)
    var changeServiceAreaDialogState by mutableStateOf(false)
    var changeWaiterDialogState: Boolean by mutableStateOf(false)
    // Starts with an empty payment type, which addDeliveryPaymentInformation treats as blank and
    // stores as null on the order.
    var paymentInformation by mutableStateOf(DeliveryPaymentOrderInformation(""))

    private var isCoursingEnabled by mutableStateOf(false)
    private var courseMenu by mutableStateOf<List<String>>(emptyList())
    private var courseMenuSelected by mutableStateOf("")

    // Exposed as a function value so the UI can pass it straight to a selection callback; it only
    // records the chosen menu id and does not validate it against courseMenu.
    val onCourseMenuSelected: (String) -> Unit = { selectedMenuId ->
        courseMenuSelected = selectedMenuId
    }

    private val _viewState = MutableStateFlow<CartViewState>(CartViewState.Idle)
    val viewState: StateFlow<CartViewState> = _viewState

    private val _navigationEvent = MutableStateFlow<MenuNavigationEvent>(MenuNavigationEvent.Idle)

    private val _dialogState = MutableStateFlow<CartDialogState>(CartDialogState.Idle)

    private var isSplitOrderEnabled by mutableStateOf(false)
    var showPaymentDialog by mutableStateOf(false)

    // Starts with no separations, no item assignments and no attached order item ids, so observers
    // collecting separationSnapshot receive an empty snapshot until a real one is applied.
    private val _separationSnapshot =
        MutableStateFlow(
            SeparationSnapshot(
                separations = emptyList(),
                itemAssignments = emptyList(),
                attachedOrderItemIdsFromOrder = emptySet()
            )
        )
    // Exposed read-only through asStateFlow so outside callers can collect the snapshot but only
    // this view model can replace it.
    val separationSnapshot: StateFlow<SeparationSnapshot> = _separationSnapshot.asStateFlow()

    var selectedSeparationName by mutableStateOf<String?>(null)
    private var isSeparationsEnabled by mutableStateOf(false)
    private var canCreateSeparation by mutableStateOf(false)

    // Kept as a lambda so each call reads settingsManager.maxOrderItems at that moment instead of
    // capturing the value once when the view model is built.
    private val settingMaxOrderItems: () -> Long = { settingsManager.maxOrderItems }

    /**
     * Copies the delivery payment data into the order; a blank payment type is stored as null.
     */
    private fun addDeliveryPaymentInformation(order: Order): Order {
        // DeliveryPaymentType.valueOf throws IllegalArgumentException when the non-blank type
        // string matches no enum constant name exactly, so any stored value must be a constant
        // name with the same case; only an empty or whitespace-only type is mapped to null instead
        // of being looked up.
        return order.copy(
            deliveryPaymentType = paymentInformation.deliveryPaymentType.takeIf { !it.isBlank() }
                ?.let { DeliveryPaymentType.valueOf(it) },
            deliveryPaymentAmount = paymentInformation.deliveryPaymentAmount,
        )
    }

}

/*
 * Runs the screen that applies reward cards to an order as discounts. It looks up a card by its
 * typed code and checks the entered amount against the card balance and the order's remaining
 * amount. Accepted cards are added as discount usages on a working PreOrder. Every add or removal
 * is also queued as a CardRewardUsage, and save sends the queue with create-order or update-order
 * data in a single repository call. Screen state and navigation are exposed as StateFlows that
 * each action rewrites.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.hasNoSpecialChars
import io.dradazo.core.common.ext.hasNoWhiteSpaces
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.domain.Dispatcher
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.requests.CreateOrderData
import io.dradazo.local_comm.domain.requests.UpdateCardReward
import io.dradazo.local_comm.domain.requests.UpdateOrderData
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.di.modules.CardRewardLoggerScope
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.cardreward.CardReward
import io.dradazo.parrot_pos.domain.cardreward.CardRewardStatus
import io.dradazo.parrot_pos.domain.cardreward.CardRewardUsage
import io.dradazo.parrot_pos.domain.cardreward.toCardReward
import io.dradazo.parrot_pos.domain.cardreward.toLocalAPICardRewardUsage
import io.dradazo.parrot_pos.domain.catalogs.Discount
import io.dradazo.parrot_pos.domain.mapToPreOrder
import io.dradazo.parrot_pos.domain.repositories.CardRewardRepository
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.PosNotificationManager
import io.dradazo.parrot_pos.mappers.api_local.mapCreateOrderData
import io.dradazo.parrot_pos.mappers.api_local.mapUpdateOrderData
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase
import io.dradazo.parrot_pos.ui.fullorder.mediators.OrderDecorator
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import io.dradazo.parrot_pos.utils.DiscountHelper
import io.dradazo.parrot_pos.utils.logs.CardRewardLogger
import io.dradazo.parrot_pos.utils.logs.CardRewardLoggingData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Expects initFlow to run first, because it sets authorizedBy, the working preOrder and the
 * discount template that the actions read.
 */
@HiltViewModel
class CardRewardViewModel @Inject constructor(
    private val cardRewardRepository: CardRewardRepository,
    private val catalogRepository: CatalogRepository,
    private val posConfigManager: POSConfigManager,
    private val resourceConverter: ResourceConverter,
    private val orderDecorator: OrderDecorator,
    private val dateManager: DateManager,
    private val posNotificationManager: PosNotificationManager,
    @CardRewardLoggerScope private val cardRewardLogger: ScopedLogger<CardRewardLogger.Method>,
    private val tracking: AnalyticsManager,
    @param:Dispatcher.IoDispatcher dispatcher: CoroutineDispatcher
) : BaseViewModel(dispatcher) {

    // UDFs
    private val _navigationState = MutableStateFlow<CardRewardNavigationState>(CardRewardNavigationState.Idle)
    /**
     * Starts Idle and changes only to NavigateBack or NavigateToPay, which the screen is expected
     * to observe.
     */
    val navigationState: StateFlow<CardRewardNavigationState> get() = _navigationState
    /**
     * Holds the input fields, the loaded card, the view state and the totals that updatePreorder
     * recomputes.
     */
    private val _state = MutableStateFlow(CardRewardState())
    val state: StateFlow<CardRewardState> = _state.asStateFlow()

    /**
     * Queues the pending card changes, both APPLIED adds and CANCELLED removals, which are sent on
     * save; the save button is enabled only while it is non-empty.
     */
    private val cardsToUpdate = mutableListOf<CardRewardUsage>()
    var authorizedBy: String? = null
    /**
     * Filled by fetchDiscount; while it is null, addCardReward does nothing.
     */
    var discount: Discount? = null
    /**
     * Non-null only when initFlow received an existing Order, which makes save send update data
     * instead of create data.
     */
    private var order: Order? = null
    /**
     * Working copy that every add and removal replaces through orderDecorator.updateCardRewards.
     */
    private var preOrder: PreOrder = PreOrder()

    companion object {
        // Title used to look up the discount template that every added card reward copies.
        private const val CARD_REWARD_DISCOUNT = "CARD_REWARD_DISCOUNT"
        // Upper bound on code length that onCodeChanged enforces.
        const val KEY_REWARD_MAX_LENGTH = 15
    }

    /**
     * Stores the caller's authorizer, then builds the working preOrder from either kind of input
     * before loading the discount and publishing totals.
     */
    fun initFlow(iOrderBase: IOrderBase, authorizedBy: String) = viewModelScope.launch {
        this@CardRewardViewModel.authorizedBy = authorizedBy
        when (iOrderBase) {
            is PreOrder -> {
                // Copying cardRewards into a new mutable list keeps later edits off the caller's
                // PreOrder list.
                preOrder = iOrderBase.copy(cardRewards = iOrderBase.cardRewards.toMutableList())
            }

            is Order -> {
                order = iOrderBase
                // If mapping yields null, navigation goes back and an empty PreOrder is used so
                // the rest of the flow still runs.
                preOrder = order?.mapToPreOrder() ?: run {
                    _navigationState.value = CardRewardNavigationState.NavigateBack
                    PreOrder()
                }
            }
        }
        // Launches its own coroutine and is not awaited, so updatePreorder and the view event can
        // run before the discount has arrived.
        fetchDiscount()
        updatePreorder(preOrder)
        tracking.logEvent("card_reward_viewed")
    }

    /**
     * Each action runs in its own coroutine on viewModelScope.
     */
    fun onAction(action: CardRewardActions) = viewModelScope.launch {
        // The add action reads the code, amount and loaded card from current state, not from the
        // action itself.
        when (action) {
            is CardRewardActions.OnAddCardReward -> addCardReward(
                state.value.validateCardRewardState.code,
                state.value.addCardRewardState.amount,
                state.value.cardReward
            )

            is CardRewardActions.OnAmountChanged -> onAmountChanged(action.amount)
            CardRewardActions.OnCancelClicked -> {
                tracking.logEvent("card_reward_canceled")
                _navigationState.update { CardRewardNavigationState.NavigateBack }
            }

            is CardRewardActions.OnCodeChanged -> onCodeChanged(action.code)
            CardRewardActions.OnCleanCode -> onCleanCode()
            is CardRewardActions.OnRemoveDiscount -> onRemoveDiscount(action.discount)
            CardRewardActions.OnSaveCardReward -> onSaveCardRewards()
            // Validation looks up whatever code is currently stored in state.
            CardRewardActions.OnValidateCode -> fetchCardReward(state.value.validateCardRewardState.code)
        }
    }

    // region actions

    private fun addCardReward(code: String, amount: Long, cardReward: CardReward?) {
        // With no discount template loaded, the tap has no effect and shows nothing.
        discount?.let { discount ->
            val discount = discount.copy(
                comment = resourceConverter.convertString(R.string.card_reward_observation, code),
                amount = amount.toFloat(),
                id = discount.id,
            )
            // The usage is linked to the card's id and to the preOrder id, and both timestamps
            // come from the same clock.
            val discountUsage = DiscountHelper.createUsage(
                discount = discount,
                user = posConfigManager.user,
                amount = discount.amount,
                cardRewardId = cardReward?.id,
                appliedToId = preOrder.preOrderId,
                authorizedBy = authorizedBy,
                createdAt = dateManager.getCurrentDate(),
                updatedAt = dateManager.getCurrentDate()
            )
            // Appends the new usage rather than replacing existing ones; duplicates are blocked
            // earlier in fetchCardReward.
            preOrder = orderDecorator.updateCardRewards(
                preOrder,
                preOrder.cardRewards + discountUsage
            )
            // An empty id is used when no card was loaded; the amount stays a Long here, while the
            // discount copy above uses a Float.
            val cardRewardUsage = CardRewardUsage(
                id = cardReward?.id.orEmpty(),
                amount = amount,
                orderId = preOrder.preOrderId,
                status = CardRewardStatus.APPLIED,
            )
            cardsToUpdate.add(cardRewardUsage)

            // Clears the code, amount and loaded card so the next card starts from scratch.
            _state.update {
                it.copy(
                    cardReward = null,
                    validateCardRewardState = ValidateCardRewardState(),
                    addCardRewardState = AddCardRewardState(),
                    isSaveButtonEnabled = cardsToUpdate.isNotEmpty()
                )
            }
            updatePreorder(preOrder)
            tracking.logEvent("card_reward_added")
        }
    }

    /**
     * Keeps the rejected amount in the field and resolves the message text immediately.
     */
    private fun createErrorState(amount: Long, @StringRes message: Int) =
        AddCardRewardState(amount, isError = true, message = resourceConverter.convertString(message))

    /**
     * A zero amount passes validation but leaves the button disabled; for example 0 gives
     * isButtonEnabled false, while 250 gives true.
     */
    private fun createSuccessState(amount: Long) =
        AddCardRewardState(
            amount = amount,
            isButtonEnabled = amount > 0
        )

    /**
     * Leads to one of three outcomes: repository error, card already on the order, or card loaded
     * and code field locked.
     */
    private suspend fun fetchCardReward(code: String) {
        showLoading()
        val card = cardRewardRepository.posGetCardReward(code, "")
        // Reports success or failure before any branch runs, so failed lookups are tracked too.
        sendAnalyticsEvent("card_reward_validated", !card.isError)
        if (card.isError) {
            _state.update {
                it.copy(
                    viewState = CardRewardViewState.Error(card.requireError.message)
                )
            }
            return
        }
        // A card counts as present if any usage on the preOrder has the same id, ignoring case and
        // regardless of APPLIED or CANCELED state.
        if (isCardRewardPresent(card.requireResult.id)) {
            _state.update {
                it.copy(
                    viewState = CardRewardViewState.Idle,
                    validateCardRewardState = it.validateCardRewardState.copy(
                        message = resourceConverter.convertString(R.string.card_reward_duplicated),
                        isError = true
                    )
                )
            }
        } else {
            // Locks the code field and validate button while a card is loaded; OnCleanCode unlocks
            // them.
            _state.update {
                it.copy(
                    viewState = CardRewardViewState.Idle,
                    validateCardRewardState = it.validateCardRewardState.copy(
                        isButtonEnabled = false,
                        isTextFieldEnabled = false
                    ),
                    cardReward = card.requireResult.toCardReward()
                )
            }
        }
    }

    /**
     * Loads the discount template by title; on failure it logs, shows the error and leaves
     * discount null.
     */
    private fun fetchDiscount() = viewModelScope.launch {
        showLoading()
        val result = catalogRepository.posGetDiscountByTitle(CARD_REWARD_DISCOUNT)
        if (result.isError) {
            cardRewardLogger.e(CardRewardLogger.Method.GetDiscount(CARD_REWARD_DISCOUNT), result.requireError.message)
            _state.update {
                it.copy(
                    viewState = CardRewardViewState.Error(result.requireError.message)
                )
            }
            return@launch
        }
        discount = result.requireResult
        _state.update {
            it.copy(
                viewState = CardRewardViewState.Idle,
            )
        }
    }

    /**
     * Compares case-insensitively, so "ab12" and "AB12" count as the same card.
     */
    private fun isCardRewardPresent(cardRewardId: String): Boolean =
        preOrder.cardRewards.any { it.cardRewardId.equals(cardRewardId, ignoreCase = true) }

    private fun onAmountChanged(amount: Long) {
        // Validation uses the loaded card's balance and the remaining amount already in state.
        val addCardRewardState = validateAmount(amount)
        _state.update {
            it.copy(
                viewState = CardRewardViewState.Idle,
                addCardRewardState = addCardRewardState
            )
        }
    }

    /**
     * Resets the card and both input states together, returning the screen to code entry.
     */
    private fun onCleanCode() {
        _state.update {
            it.copy(
                viewState = CardRewardViewState.Idle,
                cardReward = null,
                validateCardRewardState = ValidateCardRewardState(),
                addCardRewardState = AddCardRewardState(),
            )
        }
    }

    private fun onCodeChanged(code: String) {
        // A valid code is 1 to 15 characters long, not blank, with no whitespace and no special
        // characters; for example "AB 12" fails, and a 16-character code fails.
        val isValidCode = code.length <= KEY_REWARD_MAX_LENGTH &&
            code.isNotBlank() &&
            code.hasNoWhiteSpaces() &&
            code.hasNoSpecialChars()
        // The message is always resolved; isError decides whether it applies.
        val validateCode = ValidateCardRewardState(
            code = code,
            isButtonEnabled = isValidCode,
            isError = !isValidCode,
            message = resourceConverter.convertString(R.string.card_reward_invalid),
        )
        _state.update {
            it.copy(
                viewState = CardRewardViewState.Idle,
                validateCardRewardState = validateCode
            )
        }
    }

    /**
     * Treats unsaved and saved usages differently, where saved means it has a movement id.
     */
    private fun onRemoveDiscount(discount: DiscountUsage) {
        tracking.logEvent("card_reward_deleted")
        // An unsaved usage is simply dropped from both the queue and the preOrder, so nothing is
        // sent for it.
        if (discount.cardRewardMovementId.isNullOrEmpty()) {
            cardsToUpdate.removeIf { it.id == discount.cardRewardId }
            preOrder = orderDecorator.updateCardRewards(
                preOrder,
                preOrder.cardRewards.filter { it.cardRewardId != discount.cardRewardId }
            )
        } else {
            // A saved usage stays on the preOrder as CANCELED and is matched by usage id; a
            // CANCELLED entry carrying its movement id is queued for save.
            val discountsFiltered = preOrder.cardRewards.map {
                if (discount.id == it.id) {
                    it.copy(state = DBDiscountState.CANCELED)
                } else {
                    it
                }
            }
            preOrder = orderDecorator.updateCardRewards(preOrder, discountsFiltered)
            cardsToUpdate.add(
                CardRewardUsage(
                    id = discount.cardRewardId.orEmpty(),
                    amount = discount.amount.toLong(),
                    orderId = preOrder.preOrderId,
                    status = CardRewardStatus.CANCELLED,
                    movementId = discount.cardRewardMovementId
                )
            )
        }

        // The save button reflects whether any change is still queued after the removal.
        _state.update {
            it.copy(
                cardReward = null,
                validateCardRewardState = ValidateCardRewardState(),
                addCardRewardState = AddCardRewardState(),
                isSaveButtonEnabled = cardsToUpdate.isNotEmpty()
            )
        }

        // Totals count only APPLIED usages, so a canceled card drops out of totalReward here.
        updatePreorder(preOrder)
    }

    /**
     * Builds the order payload for the create or update path, sends it with the queued card
     * changes, then navigates according to which path was used.
     */
    private suspend fun onSaveCardRewards() {
        showLoading()
        var newOrder: CreateOrderData? = null
        var updateOrder: UpdateOrderData? = null
        val isUpdate = order != null
        if (isUpdate) {
            // The preOrder id is reused as the original order id, and the existing order's version
            // is passed along (empty if absent).
            updateOrder = mapUpdateOrderData(
                input = preOrder,
                originalOrderId = preOrder.preOrderId,
                editorId = posConfigManager.user.id,
                editorFullName = posConfigManager.user.fullName,
                state = preOrder.state,
                version = order?.version.orEmpty()
            )
        } else {
            // New orders go through create data with no second argument.
            newOrder = mapCreateOrderData(preOrder, null)
        }
        // Exactly one of createOrderData and updateOrderData is non-null, depending on isUpdate.
        val dto = UpdateCardReward(
            orderId = preOrder.preOrderId,
            createOrderData = newOrder,
            updateOrderData = updateOrder,
            cardRewardUsage = cardsToUpdate.map { it.toLocalAPICardRewardUsage() }
        )
        val result = cardRewardRepository.posUpdateCardRewards(dto)
        sendAnalyticsEvent("card_reward_saved", !result.isError)
        // On failure the queue and preOrder are kept, so saving can be retried.
        if (result.isError) {
            _state.update {
                it.copy(viewState = CardRewardViewState.Error(result.requireError.message))
            }
            return
        }
        // Logs the card rewards the repository returned, not the local queue.
        cardRewardLogger.i(
            CardRewardLogger.Method.SaveCardReward(
                orderId = preOrder.preOrderId,
                isOrderUpdate = isUpdate,
                cardRewards = result.requireResult.cardRewards.map { CardRewardLoggingData.fromDiscountUsage(it) }
            )
        )
        posNotificationManager.addSuccessNotification(resourceConverter.convertString(R.string.orders_edit_save))
        // Edits return to the previous screen; new orders continue to payment with the returned
        // result.
        if (isUpdate) {
            _navigationState.update { CardRewardNavigationState.NavigateBack }
        } else {
            _navigationState.update { CardRewardNavigationState.NavigateToPay(result.requireResult) }
        }
    }

    // end region

    private fun sendAnalyticsEvent(event: String, isSuccess: Boolean) {
        // Sends the event with a status property of "success" or "failed".
        tracking.logProperties(event, AnalyticsJsonBuilder().put("status", if (isSuccess) "success" else "failed"))
    }

    /**
     * Only the view state changes; the inputs stay as they are.
     */
    private fun showLoading() {
        _state.update {
            it.copy(
                viewState = CardRewardViewState.Loading
            )
        }
    }

    /**
     * Publishes totals from the preOrder; for example, applied rewards of 100 and 50 plus one
     * canceled reward of 30 give totalReward 150.
     */
    private fun updatePreorder(preOrder: PreOrder) {
        val total = preOrder.total
        // A null remaining amount is shown as zero.
        val remaining = preOrder.remaining.orZero()
        val cardRewardList = preOrder.cardRewards.filter { it.state == DBDiscountState.APPLIED }
        val totalCardRewards = cardRewardList.sumOf { it.amount }
        // Only CHARGED payments are summed into totalPayments.
        val totalPayments = preOrder.payments
            .filter { it.state == OrderPaymentState.CHARGED }
            .sumOf { it.amount }


        _state.update {
            it.copy(
                total = total,
                remaining = remaining,
                totalReward = totalCardRewards,
                totalPayments = totalPayments,
                cardRewards = cardRewardList
            )
        }
    }

    /**
     * Checks the card balance first, then the remaining amount: with balance 500 and remaining
     * 300, an amount of 600 gets the balance error and 400 gets the remaining error.
     */
    private fun validateAmount(newAmount: Long): AddCardRewardState {
        // With no card loaded the balance is 0, so any positive amount is rejected.
        val cardRewardAmount = state.value.cardReward?.balanceAmount ?: 0L

        val remaining = state.value.remaining.orZero()

        return when {
            newAmount > cardRewardAmount -> createErrorState(
                newAmount,
                R.string.card_reward_amount_error_lowper_that_card_balance
            )

            newAmount > remaining -> createErrorState(
                newAmount,
                R.string.card_reward_amount_error_higher_that_remaining
            )

            else -> createSuccessState(newAmount)
        }
    }
}

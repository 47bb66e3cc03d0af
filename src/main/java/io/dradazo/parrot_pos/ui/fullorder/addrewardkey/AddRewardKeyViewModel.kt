/*
 * Runs the flow that turns a card reward code into an order discount, with Compose state fields
 * feeding the UI and a StateFlow carrying Loading, Idle, Error and CreateDiscount states. initFlow
 * must come first: it stores the pre-order and cashier session and loads the discount template.
 * validateAddRewardKey checks the typed code and fetches the reward, rejecting codes already in
 * the pre-order. validateAmount checks the chosen amount against the order total and the reward
 * balance. createDiscount then records a movement for the reward and emits CreateDiscount with a
 * copy of the template, after which the template and amount are cleared.
 */
package io.dradazo.parrot_pos.ui.fullorder.addrewardkey

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.compose.states.TextFieldState
import io.dradazo.core.RepositoryResult
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.hasNoSpecialChars
import io.dradazo.core.common.ext.hasNoWhiteSpaces
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.di.modules.IoDispatcher
import io.dradazo.parrot_pos.domain.catalogs.Discount
import io.dradazo.parrot_pos.domain.repositories.CardRewardRepository
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import io.dradazo.pos_services.parrot_api.entities.APICardReward
import io.dradazo.pos_services.parrot_api.requests.CardRewardRequest
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@HiltViewModel
class AddRewardKeyViewModel @Inject constructor(
    private val loggerManager: LoggerManager,
    private val resourceConverter: ResourceConverter,
    private val cardRewardRepository: CardRewardRepository,
    private val catalogRepository: CatalogRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel(ioDispatcher) {

    /**
     * Starts Idle; each network call sets Loading and ends in Idle or Error.
     */
    private val _viewState = MutableStateFlow<AddRewardKeyState>(AddRewardKeyState.Idle)
    val viewState: StateFlow<AddRewardKeyState> = this._viewState

    /**
     * Replaced with a fresh instance by handleDismiss, so the UI must read this property again
     * rather than keep a reference.
     */
    var keyRewardTextState: TextFieldState = TextFieldState(validation = ::isKeyRewardInputValid)

    var inlineError: String? by mutableStateOf<String?>(null)

    var inlineErrorAmount: String? by mutableStateOf<String?>(null)

    var showDetails: Boolean by mutableStateOf(false)

    var enableAdd: Boolean by mutableStateOf(false)

    var cardRewardCategoryNotFound: Boolean by mutableStateOf(false)

    /**
     * Set only by a successful addRewardKey; createDiscount does nothing while it is null.
     */
    var cardReward: APICardReward? by mutableStateOf<APICardReward?>(null)

    /**
     * Copied from the pre-order's cashierSessionId; requests send an empty string when it is null.
     */
    private var currentCashierId: String? = null

    /**
     * Last value passed to validateAmount; reset to zero after a successful createDiscount.
     */
    var amount: BigDecimal = BigDecimal.ZERO

    /**
     * Template loaded by fetchDiscount. It stays null if that lookup fails, and is cleared after
     * each successful createDiscount.
     */
    var discount: Discount? = null

    private var preOrder: PreOrder by mutableStateOf(PreOrder())

    fun isKeyRewardInputValid(input: String): Boolean {
        // Empty input fails here, so the length range in validateAddRewardKey only adds the upper
        // bound in practice.
        return input.isNotEmpty() && input.hasNoSpecialChars() && input.hasNoWhiteSpaces()
    }

    /**
     * Reads preOrder each time it is called, so it follows the latest initFlow. toInt drops the
     * fraction: a total of 99.75 becomes 99, so an amount of 99.5 counts as above the total.
     */
    private val preOrderTotal: () -> BigDecimal = {
        preOrder.total.toInt().toBigDecimal()
    }

    /**
     * Resets the dialog fields only; cardReward, amount and discount keep their values.
     */
    fun handleDismiss() {
        this.cardRewardCategoryNotFound = false
        this.showDetails = false
        this.keyRewardTextState = TextFieldState(validation = ::isKeyRewardInputValid)
        this.inlineError = null
        this.inlineErrorAmount = null
        this.enableAdd = false
    }

    /**
     * Session id is captured before the discount lookup starts, so a failed lookup can be logged
     * with it.
     */
    fun initFlow(preOrder: PreOrder) {
        this.preOrder = preOrder
        this.currentCashierId = preOrder.cashierSessionId
        fetchDiscount()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun addRewardKey(code: String) {
        viewModelScope.launch {
            // Every branch below ends in Idle, either directly or through showInlineError.
            this@AddRewardKeyViewModel._viewState.value = AddRewardKeyState.Loading
            val result = fetchCardReward(code)
            when {
                result.isError -> showInlineError(getErrorMessage(result))
                else -> {
                    // Ids are compared ignoring case against rewards already attached to the
                    // pre-order. A duplicate shows an inline error and leaves the previous
                    // cardReward in place.
                    if (!isCardRewardPresent(result.requireResult.id)) {
                        cardReward = result.requireResult
                        showDetails = cardReward != null
                        setIdleState()
                    } else
                        showInlineError(
                            resourceConverter.convertString(
                                R.string.add_reward_key_invalid_code_card_already_exist
                            )
                        )
                }
            }
        }
    }

    fun validateAddRewardKey() {
        // Code must pass the field validation and be 1 to 15 characters: "ABC123" is accepted,
        // "ABC 123" fails the whitespace rule, and a 16-character code is rejected.
        if (keyRewardTextState.valid && (keyRewardTextState.text.length in KEY_REWARD_MIN_LENGHT..KEY_REWARD_MAX_LENGTH)) {
            this.inlineError = null
            addRewardKey(keyRewardTextState.text)
        } else
            this.inlineError =
                resourceConverter.convertString(R.string.add_reward_key_invalid_code)
    }

    private fun checkInlineErrorForAmount(
        amount: BigDecimal,
        orderTotal: BigDecimal,
        balanceAmount: BigDecimal
    ): String? {
        // Order matters. With total 100 and balance 50, an amount of 120 reports the order-amount
        // error, while 80 reports the balance error.
        return when {
            amount > orderTotal ->
                resourceConverter.convertString(R.string.add_reward_card_error_amount)

            amount > balanceAmount ->
                resourceConverter.convertString(R.string.add_reward_card_error_balance)

            else -> null
        }
    }

    fun validateAmount(amount: BigDecimal) {
        this.amount = amount
        val orderTotal = preOrderTotal()
        // Without a fetched reward the balance is zero, so any positive amount gets the balance
        // message.
        val balanceAmount = cardReward?.balanceAmount?.toBigDecimal() ?: BigDecimal.ZERO
        inlineErrorAmount = checkInlineErrorForAmount(amount, orderTotal, balanceAmount)
        // Depends only on a positive amount not above the truncated total; the balance check
        // affects only inlineErrorAmount.
        this.enableAdd = amount <= orderTotal && amount > BigDecimal.ZERO
    }

    fun createDiscount(orderId: String, ownerId: String?) {
        viewModelScope.launch {
            this@AddRewardKeyViewModel.cardReward?.let { cardReward ->
                _viewState.value = AddRewardKeyState.Loading
                // Amount is sent as a whole number via toInt (12.9 becomes 12); the status is
                // fixed and a null owner becomes an empty string.
                val request =
                    CardRewardRequest(
                        "",
                        amount = this@AddRewardKeyViewModel.amount.toInt(),
                        status = "APPLIED",
                        ownerId = ownerId.orEmpty(),
                        orderId = orderId
                    )
                val result = cardRewardRepository.posCreateCardRewardMovement(
                    cardReward = request,
                    cardRewardId = cardReward.id,
                    cashierSessionId = currentCashierId.orEmpty()
                )
                when {
                    result.isError -> {
                        // The error message falls back to empty when the server gives none.
                        _viewState.value = AddRewardKeyState.Error(getErrorMessage(result).orEmpty())
                        // StateFlow keeps only the latest value; yield lets collectors observe
                        // Error before Idle replaces it.
                        yield()
                        setIdleState()
                    }

                    else -> {
                        // If no template was loaded, the movement is still recorded but no
                        // CreateDiscount state is emitted.
                        discount?.let {
                            this@AddRewardKeyViewModel._viewState.value =
                                AddRewardKeyState.CreateDiscount(
                                    orderId = orderId,
                                    ownerId = ownerId.orEmpty(),
                                    discount = it.copy(
                                        title = resourceConverter.convertString(
                                            R.string.discount_reward_name,
                                            cardReward.keyReward
                                        ),
                                        amount = this@AddRewardKeyViewModel.amount.toFloat(),
                                        cardRewardId = cardReward.id,
                                        cardRewardMovementId = result.requireResult.cardRewardMovementId
                                    )
                                )
                        }
                        // Same yield as the error branch. resetDiscount then clears the template,
                        // so another createDiscount emits nothing until fetchDiscount runs again
                        // through initFlow.
                        yield()
                        setIdleState()
                        resetDiscount()
                    }
                }
            }
        }
    }

    private suspend fun fetchCardReward(rewardCode: String): RepositoryResult<APICardReward> =
        cardRewardRepository.posGetCardReward(rewardCode, this.currentCashierId.orEmpty())

    private fun isCardRewardPresent(cardRewardId: String?): Boolean =
        preOrder.cardRewards.any {
            it.cardRewardId.equals(cardRewardId, ignoreCase = true)
        }

    private fun <T> getErrorMessage(result: RepositoryResult<T>): String? {
        // A connection failure gets a localized message; other errors pass the repository message
        // through, which may be null and then clears the inline error.
        return when (result.requireError.code) {
            "CONNECTION_ERROR" -> {
                resourceConverter.convertString(R.string.error_connection_msg)
            }

            else -> result.requireError.message
        }
    }

    /**
     * Looks up the template by a fixed title. On failure it sets the category flag, emits Error
     * and logs, and leaves the state as Error with no return to Idle.
     */
    private fun fetchDiscount() = viewModelScope.launch {
        val result =
            catalogRepository.posGetDiscountByTitle(CARD_REWARD_DISCOUNT)
        when {
            result.isError -> {
                cardRewardCategoryNotFound = true
                _viewState.value = AddRewardKeyState.Error(
                    resourceConverter.convertString(R.string.error_card_reward_no_category_found)
                )
                logFetchDiscountError(result.error?.message.orEmpty())
            }

            else -> {
                discount = result.requireResult
            }
        }

    }

    private fun setIdleState() {
        _viewState.value = AddRewardKeyState.Idle
    }


    /**
     * Also ends any Loading state.
     */
    private fun showInlineError(error: String?) {
        inlineError = error
        setIdleState()
    }

    private fun resetDiscount() {
        discount = null
        amount = BigDecimal.ZERO
    }

    private fun logFetchDiscountError(errorMessage: String) {
        // Logs under the card reward category and tag, with the cashier id, which may be null.
        loggerManager.parrotError(
            CARD_REWARD,
            FETCH_DISCOUNT_METHOD,
            "error",
            mapOf(
                "cashierId" to currentCashierId,
                "error" to errorMessage
            ),
            CARD_REWARD_TAG_KEY
        )
    }

    companion object {
        private const val CARD_REWARD = "CARD_REWARD"
        private const val FETCH_DISCOUNT_METHOD = "fetchDiscount"
        private const val CARD_REWARD_DISCOUNT = "CARD_REWARD_DISCOUNT"
        private const val KEY_REWARD_MIN_LENGHT = 1
        /**
         * Public so other code can reuse the same limit for the code length.
         */
        const val KEY_REWARD_MAX_LENGTH = 15
        private const val CARD_REWARD_TAG_KEY = "cardRewards"
    }
}

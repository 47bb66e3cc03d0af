/*
 * Drives the cash deposit and withdrawal screen. initFlow must run first: it stores the session
 * and movement type in lateinit fields that onCreateCashMovement and sendLog read, and it loads
 * the assignable movement reasons into cashMovementReasons. onCreateCashMovement then sends the
 * movement to the repository, prints a drawer slip when that succeeds, and reports the outcome
 * through cashMovementViewState. Both flows run in viewModelScope coroutines. Each failure path
 * logs through sendLog with the register and session ids.
 */
package io.dradazo.parrot_pos.ui.cashier.movements

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.local_comm.domain.requests.CreateCashierMovementData
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.CashMovementReason
import io.dradazo.parrot_pos.domain.CashMovementType
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.interactors.PrintInteractor
import io.dradazo.parrot_pos.managers.POSConfigManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CashMovementViewModel @Inject constructor(
    private val posConfigManager: POSConfigManager,
    private val catalogRepository: CatalogRepository,
    private val multiCashierRepository: MultiCashierRepository,
    private val printInteractor: PrintInteractor,
    private val resourceConverter: ResourceConverter,
    private val loggerManager: LoggerManager,
    private val tracking: AnalyticsManager
) : BaseViewModel() {

    companion object {
        /**
         * Fixed currency sent with every movement; the amount is passed through without
         * conversion.
         */
        private const val CURRENCY_CODE = "MXN"
        /**
         * Repository error code for a repeated movement; onCreateCashMovement closes the screen on
         * it instead of showing an error.
         */
        private const val CODE_REPEATED_MOVEMENT = "movement.repeated"
    }

    /**
     * Set only by initFlow. Reading it earlier, in onCreateCashMovement or sendLog, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cashierSession: CashierSession
    /**
     * Also set by initFlow; it decides movementType, the DEPOSIT or WITHDRAWAL reason sent on
     * creation, and the analytics event name.
     */
    private lateinit var cashMovementType: CashMovementType

    /**
     * Screen outcome, starting at Idle; the public getter exposes it read-only, so only this class
     * moves it to Success, Error or Close.
     */
    private val _cashMovementViewState: MutableStateFlow<CashMovementViewState> =
        MutableStateFlow(CashMovementViewState.Idle)
    val cashMovementViewState: StateFlow<CashMovementViewState>
        get() = _cashMovementViewState

    /**
     * Starts empty and is replaced only when a reason fetch succeeds; a failed fetch leaves the
     * previous list in place.
     */
    private val _cashMovementReasons: MutableStateFlow<List<CashierMovementReason>> =
        MutableStateFlow(emptyList())
    val cashMovementReasons: StateFlow<List<CashierMovementReason>>
        get() = _cashMovementReasons

    /**
     * Called only after a movement is created, so failed or repeated movements send no event.
     */
    private fun sendAnalytics(cashMovementType: CashMovementType) {
        tracking.logEvent(if (cashMovementType == CashMovementType.MONEY_IN) "deposit" else "withdrawal")
    }

    fun initFlow(cashierSession: CashierSession, cashMovementType: CashMovementType) = viewModelScope.launch {
        // Clears any Success, Error or Close left from a previous movement, so observers start
        // from Idle.
        _cashMovementViewState.value = CashMovementViewState.Idle
        // Both fields are stored before the suspending fetch, so sendLog can read cashierSession
        // if the fetch fails.
        this@CashMovementViewModel.cashMovementType = cashMovementType
        this@CashMovementViewModel.cashierSession = cashierSession
        val cashMovementReasons =
            catalogRepository.postGetCashMovementReasons()
        if (cashMovementReasons.isError()) {
            sendLog(
                isSuccess = false,
                method = "getCashMovementReasons",
                errorMessage = cashMovementReasons.requireError.message
            )
        } else {
            // Keeps only reasons with enableForAssignment; for example, three fetched reasons with
            // one disabled leave two to pick from.
            _cashMovementReasons.value =
                cashMovementReasons.requireResult.filter { it.enableForAssignment }
        }
    }

    /**
     * Requires initFlow to have run. The amount, the chosen reason's id and name, and the notes go
     * into the request unchanged.
     */
    fun onCreateCashMovement(
        amount: Int,
        cashierMovementReason: CashierMovementReason,
        notes: String
    ) = viewModelScope.launch {
        val createCashierMovementData = CreateCashierMovementData(
            cashierSessionId = this@CashMovementViewModel.cashierSession.id,
            movementType = this@CashMovementViewModel.cashMovementType.name,
            movementReason = if (this@CashMovementViewModel.cashMovementType == CashMovementType.MONEY_IN) CashMovementReason.DEPOSIT.name else CashMovementReason.WITHDRAWAL.name,
            provider = "PARROT",
            amount = amount,
            currencyCode = CURRENCY_CODE,
            storeReasonId = cashierMovementReason.id,
            storeReason = cashierMovementReason.name,
            comment = notes
        )
        val cashMovementResource =
            multiCashierRepository.posCreateMovement(
                createCashierMovementData = createCashierMovementData
            )

        if (cashMovementResource.isError()) {
            sendLog(
                isSuccess = false,
                method = "createCashMovement",
                errorMessage = cashMovementResource.requireError.message
            )
            // A repeated movement closes the screen instead of showing an error, although it is
            // still logged above as an error.
            if (cashMovementResource.requireError.code == CODE_REPEATED_MOVEMENT) {
                _cashMovementViewState.value = CashMovementViewState.Close
            } else {
                _cashMovementViewState.value =
                    CashMovementViewState.Error(cashMovementResource.requireError.message)
            }
        } else {
            // Analytics fire once the movement exists and before printing, so a later print
            // failure still counts the movement.
            sendAnalytics(this@CashMovementViewModel.cashMovementType)
            val cashMovement = cashMovementResource.requireResult
            val cashMovementPrintResource =
                printInteractor.printDrawerOperation(cashMovement = cashMovement)
            // A print failure reports Error even though the movement was already created.
            if (cashMovementPrintResource.isError) {
                sendLog(
                    isSuccess = false,
                    method = "printCashMovement",
                    errorMessage = cashMovementPrintResource.requiredError()
                )
                _cashMovementViewState.value =
                    CashMovementViewState.Error(message = cashMovementPrintResource.message)
            } else {
                // Success carries the localized re_made string resource as its message.
                val successMessage = resourceConverter.convertString(R.string.re_made)
                _cashMovementViewState.value =
                    CashMovementViewState.Success(message = successMessage)
            }
        }
    }

    /**
     * Builds the shared log attributes and routes to the info or error logger. customAttributes
     * are merged last, so a key there replaces cashRegisterId, cashierId or message_error.
     */
    private fun sendLog(
        isSuccess: Boolean = true,
        method: String,
        errorMessage: String? = null,
        customAttributes: Map<String, *> = emptyMap<String, Any>()
    ) {
        // cashierId is filled with the session id, so cashierSession must be set before any log is
        // sent.
        val logAttributes = mutableMapOf(
            "cashRegisterId" to posConfigManager.cashRegisterId,
            "cashierId" to this.cashierSession.id
        )
        // message_error is added only when an error message is given.
        if (errorMessage != null) {
            logAttributes["message_error"] = errorMessage
        }
        if (isSuccess) {
            loggerManager.parrotInfo(
                message = "multiCashier",
                method = method,
                state = "SUCCESS",
                customAttributes = logAttributes.plus(customAttributes),
                tagKey = "multiCashier"
            )
        } else {
            // Error logs go out without the tagKey that info logs carry.
            loggerManager.parrotError(
                message = "multiCashier",
                method = method,
                state = "ERROR",
                customAttributes = logAttributes.plus(customAttributes)
            )
        }
    }
}

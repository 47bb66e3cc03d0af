package io.dradazo.parrot_pos.ui.cashier.v2

import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.ext.combineToStateFlow
import io.dradazo.arch.ext.mapToStateFlow
import io.dradazo.core.RepositoryResult
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.fullDateFormat
import io.dradazo.core.domain.Dispatcher
import io.dradazo.core.getUserMessage
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.entities.CashierUnassignedOrders
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.database.dao.BrandRepository
import io.dradazo.parrot_pos.domain.CashMovementType
import io.dradazo.parrot_pos.domain.CashRegister
import io.dradazo.parrot_pos.domain.CashSession
import io.dradazo.parrot_pos.domain.CashSessionState
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.CashierSessionState
import io.dradazo.parrot_pos.domain.authorization.VerifyPermissionsResult
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.domain.repositories.cashier.CashierReportRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.domain.usecases.cashier.CloseCashSessionUseCase
import io.dradazo.parrot_pos.interactors.PrintInteractor
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.ui.cashier.model.CashSessionStatus
import io.dradazo.parrot_pos.ui.cashier.model.CashierLinkStatus
import io.dradazo.time_zone.repositories.TimeZoneRepository
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Screen state for the multi-cashier panel: loads the register list and the latest cash session,
 * derives button and report states from them, and runs authorization-gated actions for opening,
 * closing and printing.
 */
@HiltViewModel
class MultiCashierViewModel @Inject constructor(
    private val resourceConverter: ResourceConverter,
    private val posConfigManager: POSConfigManager,
    private val multiCashierRepository: MultiCashierRepository,
    private val cashierReportRepository: CashierReportRepository,
    private val brandRepository: BrandRepository,
    private val loggerManager: LoggerManager,
    private val tracking: AnalyticsManager,
    private val printInteractor: PrintInteractor,
    private val timeZoneRepository: TimeZoneRepository,
    private val dateManager: DateManager,
    private val closeCashSessionUseCase: CloseCashSessionUseCase,
    @Dispatcher.IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseAuthorizationViewModel(dispatcher) {

    private val _navigationEvent = MutableSharedFlow<MultiCashierNavigationEvent>()
    private val _viewState = MutableStateFlow<MultiCashierViewState>(MultiCashierViewState.Idle)
    var dialogState by mutableStateOf<MultiCashierDialogState>(MultiCashierDialogState.Idle)
    /**
     * The id for the next cash session is made in advance and sent unchanged on every open attempt
     * until one succeeds. It is replaced only after a successful open, so retries after a failure
     * reuse the same id.
     */
    private var pendingCashSessionId = UUID.randomUUID().toString()
    /**
     * Both loading flags start true, so the screen shows as loading before the first initFlow
     * finishes.
     */
    private val _isFullLoading = MutableStateFlow(true)
    private val _isLoading = MutableStateFlow(true)
    /**
     * This is read once at construction. Later changes to posConfigManager.role are not reflected
     * here, although buildCashierLinkStatus reads the role directly.
     */
    private val _posRole = MutableStateFlow(posConfigManager.role)
    private val _latestCashSession = MutableStateFlow<CashSession?>(null)
    private val _cashRegisterList = MutableStateFlow<List<CashRegister>>(emptyList())

    /**
     * Nombre del POS (nombre base + rol)
     */
    val posName: StateFlow<String> = _posRole.mapToStateFlow(
        scope = viewModelScope,
        initialValue = ""
    ) { role ->
        val roleName = if (role.isMain()) {
            // The role suffix is added to the configured POS name, for example "Caja 1 (<main
            // label>)".
            resourceConverter.convertString(R.string.multi_cashier_role_main)
        } else {
            resourceConverter.convertString(R.string.multi_cashier_role_secondary)
        }
        "${posConfigManager.POSName} ($roleName)"
    }

    /**
     * Nombre de la caja actual
     */
    val cashRegisterName: StateFlow<String> = combineToStateFlow(
        scope = viewModelScope,
        flow1 = posConfigManager.sfCashRegisterId,
        flow2 = _cashRegisterList,
        initialValue = ""
    ) { currentId, cashRegisters ->
        cashRegisters.find { it.id == currentId }?.name ?: ""
    }

    /**
     * Indica si se cumple la validación de habilitación
     * multicajero (más de una caja disponible)
     */
    val isMultiCashierEnabled: StateFlow<Boolean> = combineToStateFlow(
        scope = viewModelScope,
        flow1 = _cashRegisterList,
        flow2 = _latestCashSession,
        initialValue = false
    ) { cashRegisters, cashSession ->
        val cashierSessions = cashSession?.cashierSessions ?: emptyList()
        // A deleted register still counts while an OPEN cashier session uses it, so the feature
        // does not switch off mid-shift. For example, three registers, one deleted and unused,
        // give a count of 2, so this is enabled. With only one other live register, that deleted
        // one must be in use for the count to pass 1.
        val filteredCashRegisters = cashRegisters.filter { cashRegister ->
            !cashRegister.isDeleted || cashierSessions.any { session ->
                val isUsed = session.cashRegisterId == cashRegister.id
                        && session.state == CashierSessionState.OPEN
                isUsed
            }
        }
        // Needs at least two registers. A single register, or an empty list before loading, gives
        // false.
        filteredCashRegisters.size > 1

    }

    /**
     * Indica si la caja actual es principal
     */
    val isMainCashier: StateFlow<Boolean> = combineToStateFlow(
        scope = viewModelScope,
        flow1 = posConfigManager.sfCashRegisterId,
        flow2 = _cashRegisterList,
        initialValue = true
    ) { currentId, cashRegisters ->
        isMainCashRegister(currentId, cashRegisters)
    }

    /**
     * Habilita o no los botones ligar y desligar caja
     * en función al rol del POS y el estado del cash session
     */
    val cashierLinkStatus: StateFlow<CashierLinkStatus> = combineToStateFlow(
        scope = viewModelScope,
        flow1 = isMainCashier,
        flow2 = _latestCashSession,
        flow3 = _cashRegisterList,
        initialValue = CashierLinkStatus(
            linkCashierText = resourceConverter.convertString(R.string.button_label_open_cashier)
        )
    ) { isMainCashier, cashSession, cashRegisters ->
        buildCashierLinkStatus(
            isMainCashier = isMainCashier,
            cashSession = cashSession,
            cashRegisters = cashRegisters
        )
    }

    /**
     * Habilita o no el reportes de propinas distribuidas
     * en función al rol del POS
     */
    val isTipReportEnabled: StateFlow<Boolean> = combineToStateFlow(
        scope = viewModelScope,
        flow1 = isMainCashier,
        flow2 = _latestCashSession,
        initialValue = false
    ) { isMainCashier, cashSession ->
        hasOpenCashierSession(cashSession, isMainCashier)
    }

    /**
     * Habilita o no el botón de apertura de caja tomando como
     * base si la sesión del multicajero tiene alguna sesión de
     * caja habilitada (cajero principal, o cualquier rol si en
     * caso el cajero actual no es principal)
     */
    val isCashBoxEnabled: StateFlow<Boolean> = combineToStateFlow(
        scope = viewModelScope,
        flow1 = isMainCashier,
        flow2 = _latestCashSession,
        initialValue = false
    ) { isMainCashier, cashSession ->
        hasOpenCashierSession(cashSession, isMainCashier)
    }

    /**
     * Calcula las opciones disponibles para la configuración
     * de la jornada (habilitar o deshabilitar cierre de caja)
     * en función del estado de la sesión principal
     */
    val cashSessionStatus: StateFlow<CashSessionStatus> = combineToStateFlow(
        scope = viewModelScope,
        flow1 = isMainCashier,
        flow2 = _latestCashSession,
        initialValue = CashSessionStatus()
    ) { isMainCashier, session ->
        CashSessionStatus(
            isDalyClosingShown = isMainCashier,
            isDalyClosingEnabled = isDailyClosingEnable(session)
        )
    }

    /**
     * Tip report visibility comes only from checkTipReportAuthorization and starts hidden until a
     * check grants the permission.
     */
    private val _visibleTipReport = MutableStateFlow(false)

    val cashRegisterList: StateFlow<List<CashRegister>> get() = _cashRegisterList

    val latestCashSession: StateFlow<CashSession?> get() = _latestCashSession

    val navigationEvent: SharedFlow<MultiCashierNavigationEvent> get() = _navigationEvent

    val posRole: StateFlow<POSRole> get() = _posRole

    val viewState: StateFlow<MultiCashierViewState> get() = _viewState

    val visibleTipReport: StateFlow<Boolean> get() = _visibleTipReport

    /**
     * Indica si se debe inhabilitar el formulario u oscurecer
     * los elementos en pantalla (se usa para la carga inicial)
     */
    fun isFullLoading(): StateFlow<Boolean> {
        // The same instance is returned each time, so collectors see every later change.
        return _isFullLoading
    }

    /**
     * Indica si se debe habilitar el loading para prevenir
     * las interacciones con los botones u otras acciones
     */
    fun isLoading(): StateFlow<Boolean> {
        return _isLoading
    }

    /**
     * Valida si se debe ocultar el botón de cerrar sesión en
     * función al rol de la caja y estado de las cajas secundarias.
     *
     * @param cashSession Instancia de la sesión
     * @return true si se cumple la validación de cierre de jornada,
     * false, caso contrario
     */
    private fun isDailyClosingEnable(
        cashSession: CashSession?
    ): Boolean {
        // Without a session there is nothing to close, so daily closing is disabled.
        if (cashSession == null) return false
        val cashierSessions = cashSession.cashierSessions
        // Se seleccionan las sesiones de cajas secundarias
        val mappedCajasSecundarias = cashierSessions.filter { !it.isMain }
        // La jornada se puede cerrar si no hay sesiones de cajas secundarias
        if (mappedCajasSecundarias.isEmpty()) {
            // When only the main cashier has sessions, closing is allowed whatever their state.
            // The main session is handled later in validateCloseSession.
            return true
        }
        // La jornada se puede cerrar si todos los cajeros secundarios están
        // cerrados
        return mappedCajasSecundarias.all { cashierSession ->
            cashierSession.state == CashierSessionState.CLOSED
        }
    }

    /**
     * Construye el estado de enlace de multicajero (label y
     * si el botón permite abrir el dropdown de opciones) para
     * ser usado por el botón abrir o cerrar caja.
     *
     * @param isMainCashier Indica si la caja actual es principal
     * @param cashSession Instancia de la jornada actual
     * @param cashRegisters Lista completa de cajas registradas
     * @return Instancia del enlace de multicajero
     */
    private fun buildCashierLinkStatus(
        isMainCashier: Boolean,
        cashSession: CashSession?,
        cashRegisters: List<CashRegister>
    ): CashierLinkStatus {
        // Cantidad de cajas válidas
        val cashRegistersSize = cashRegisters.filter { !it.isDeleted }.size
        // El multicajero está habilitado si hay más de una caja disponible
        // y el cajero actual es secundario
        val isMultiCashierEnabled =
            cashRegistersSize > 1 && !posConfigManager.role.isMain()
        // El texto del label depende del tipo de cajero
        val cashierLabel = if (isMainCashier) {
            // On a main register the button opens the cashier; on a secondary one it links the
            // cashier.
            resourceConverter.convertString(R.string.button_label_open_cashier)
        } else {
            resourceConverter.convertString(R.string.button_label_link_cashier)
        }
        // El multicajero también considerará el estado de las
        // sesiones para dar o quitar el link o desligar opciones
        val isLinkCashierAvailable = if (
            isMultiCashierEnabled && isLinkCashierAvailable(
                cashSession = cashSession,
                isMainCashier = isMainCashier
            )
        ) {
            // Both the register count and the session state must allow linking. Either one alone
            // leaves the button disabled.
            true
        } else {
            false
        }
        // Construcción de la instancia
        val cashierLinkStatus = CashierLinkStatus(
            linkCashierText = cashierLabel,
            isLinkCashierEnabled = isLinkCashierAvailable,
            isLinkCashierAvailable = isMultiCashierEnabled
        )
        // The chevron follows the count and role only, not session state, so it can show while the
        // button itself is disabled.
        return cashierLinkStatus
    }

    /**
     * Habilita el botón para ligar una caja secundaría
     * en función al estado de las otras sesiones y el tipo
     * de cajera.
     *
     * @param cashSession Instancia de la jornada actual
     * @param isMainCashier Indica si la caja es principal
     * @return true si se muestra el botón de enlace, false,
     * caso contrario
     */
    private fun isLinkCashierAvailable(
        cashSession: CashSession?,
        isMainCashier: Boolean
    ): Boolean {
        // Sin jornada se habilita la opción
        if (cashSession == null) return true
        // Si la jornada está cerrada, ya se pueden ligar
        // nuevas cajas secundarias
        if (cashSession.state == CashSessionState.CLOSED) return true
        // Si no se ha creado ninguna sesión de caja
        // se habilita la opción
        if (cashSession.cashierSessions.isEmpty()) return true
        // En el caso que el cajero actual sea principal y todas las
        // sesiones de caja se encuentren en estado cerrado, se habilita tambien
        return isMainCashier && hasCloseCashierSessions(cashSession = cashSession)
    }

    /**
     * Valida que todas las sesiones de caja se encuentren
     * en estado cerrado.
     *
     * @param cashSession Instancia de la jornada
     * @return true si todas las sesiones de caja están
     * cerradas, false, caso contrario
     */
    private fun hasCloseCashierSessions(cashSession: CashSession?): Boolean {
        // Null or an empty list returns false, not a vacuous true, so the main cashier is not
        // offered linking on a session with no cashier sessions.
        if (cashSession == null) return false
        val cashierSessions = cashSession.cashierSessions
        if (cashierSessions.isEmpty()) return false
        return cashierSessions.all { cashierSession ->
            cashierSession.state == CashierSessionState.CLOSED
        }
    }

    /**
     * Indica si hay sesiones activas en alguna de las secciones,
     * en función al tipo de cajera (validación usada para habilitar
     * o inhabilitar el enlace)
     *
     * @param cashSession Instancia de la jornada
     * @param isMainCashier Indica si la caja es principal
     * @return true si la caja está habilitada, false, caso contrario
     */
    private fun hasOpenCashierSession(
        cashSession: CashSession?,
        isMainCashier: Boolean
    ): Boolean {
        // Without a session no register counts as open, so the tip report and cash box stay
        // disabled.
        if (cashSession == null) return false
        // Una caja principal, permite o inhabilita el botón de enlace
        // si existe al menos una sesión abierta como caja principal
        return if (isMainCashier) {
            // A main register needs its own main session open; open secondary sessions alone are
            // not enough.
            cashSession.cashierSessions.any { cashierSession ->
                val isMain = cashierSession.isMain
                val isOpen = cashierSession.state == CashierSessionState.OPEN
                isMain && isOpen
            }
        } else {
            // Una caja secundaría, puede permite o inhabilita el botón
            // de enlace si se cumple la condición de alguna sesión abierta
            // (sea principal o secundaría)
            cashSession.cashierSessions.any { cashierSession ->
                cashierSession.state == CashierSessionState.OPEN
            }
        }
    }

    /**
     * Verifica si existe una caja principal en función del
     * `cashRegisterId`. En caso no se encuentre ninguna caja
     * se retornará un true por defecto.
     *
     * @param cashRegisterId Identificador del cajero
     * @param cashRegisterList Lista de cajas registradas
     * @return Estado que indica si la caja es principal.
     */
    private fun isMainCashRegister(
        cashRegisterId: String,
        cashRegisterList: List<CashRegister>
    ): Boolean {
        // An id missing from the list, including an empty list before loading, is treated as main.
        // That matches the true initial value of isMainCashier.
        val currentCashRegister = cashRegisterList.find { cashRegister ->
            cashRegister.id == cashRegisterId
        }
        return currentCashRegister?.isMain ?: true
    }

    /**
     * Valida la caja actual y muestra el diálogo de confirmación
     * de apertura de caja
     */
    private fun navigateToConfirmOpen() = viewModelScope.launch {
        // With no loaded session there is nothing to validate against, so the view just returns to
        // Idle.
        val cashSession = _latestCashSession.value
        if (cashSession == null) {
            onViewState(MultiCashierViewState.Idle)
            return@launch
        }
        _viewState.value = MultiCashierViewState.Loading
        // Validar la fecha de la caja actual
        val cashRegisterId = posConfigManager.cashRegisterId
        // Only this register's cashier session is checked. If it has none, the time zone check is
        // skipped.
        cashSession.cashierSessions.find { cashierSession ->
            cashierSession.cashRegisterId == cashRegisterId
        }?.let { cashierSession ->
            val cashierCreateDate = cashierSession.finishedAt ?: dateManager.currentDate
            // The time zone is validated only when the session date is ahead of the device clock.
            // On an invalid time zone, validateTimeZone has already posted the error state.
            if (cashierCreateDate > dateManager.currentDate && !validateTimeZone(
                    cashierSession.id,
                    cashierCreateDate,
                    true
                )
            ) {
                return@launch
            }
        }
        val responseResult: RepositoryResult<CashierUnassignedOrders> =
            multiCashierRepository.posGetUnassignedSessionOrders(cashSession = cashSession)
        if (responseResult.isError) {
            sendLog(
                method = "getUnassignedOrders",
                errorMessage = responseResult.requireError.message,
                cashSession = cashSession
            )
            // onViewState shows the error and then resets to Idle, so the Loading set above is
            // cleared too.
            onViewState(MultiCashierViewState.Error(responseResult.requireError.getUserMessage()))
            return@launch
        }
        // Loading ends before the dialog is chosen, so the dialog is not shown under a spinner.
        _viewState.value = MultiCashierViewState.Idle
        val unassignedOrders = responseResult.requireResult
        // Si no hay pedidos nuevos o con estado abierto se
        // mostrará el dialogo para apertura de caja
        if (unassignedOrders.newOrders == 0 &&
            unassignedOrders.openOrders == 0
        ) {
            // With no new or open orders, the plain open dialog is shown and nothing is logged.
            onDialogState(MultiCashierDialogState.OpenCashier)
            return@launch
        }
        // The counts are logged only when orders exist, since only that case needs confirmation.
        sendLog(
            method = "getUnassignedOrders",
            cashSession = cashSession,
            customAttributes = mapOf(
                "newOrdersCount" to unassignedOrders.newOrders,
                "openOrdersCount" to unassignedOrders.openOrders
            )
        )
        // Pedidos abiertos o nuevos en la jornada actual
        // se mostrará un dialog para confirmar la apertura
        onDialogState(MultiCashierDialogState.ConfirmOpenCashier(unassignedOrders))
    }

    private fun sendAnalytics(
        event: String,
        customAttributes: Map<String, Any?> = emptyMap()
    ) {
        val properties = AnalyticsJsonBuilder().put(customAttributes)
        tracking.logProperties(
            eventName = event,
            properties = properties
        )
    }

    /**
     * Obtiene el mensaje de error retornado en el cierre de caja
     * en función al código y mensaje de error enviado.
     *
     * @param code Código de error
     * @param message Mensaje de error enviado por el servidor, usado como
     * argumento en caso que se requiera indicar un usuario o identificador.
     */
    private fun closeCashSessionErrorMessage(code: String?, message: String?): String? {
        // The single-cashier message takes the server message as its format argument, for example
        // the cashier's identifier. The plural message takes none. Any other code shows the server
        // message itself, which may be null.
        return if (code == CODE_SECONDARY_CASHIER_OPEN) {
            resourceConverter.convertString(R.string.multi_cashier_close_session_open_secondary_cashier_error, message.orEmpty())
        } else if (code == CODE_SECONDARY_CASHIERS_OPEN) {
            resourceConverter.convertString(R.string.multi_cashier_close_session_open_secondary_cashiers_error)
        } else {
            message
        }
    }

    private fun sendLog(
        method: String,
        errorMessage: String? = null,
        cashSession: CashSession? = null,
        cashierSession: CashierSession? = null,
        customAttributes: Map<String, Any?> = emptyMap()
    ) {
        // The register id is always logged. customAttributes are put last, so a key they share
        // with the fixed ones overrides it.
        val logAttributes = buildMap {
            put("cashRegisterId", posConfigManager.cashRegisterId)
            if (cashSession != null) put("cashSessionId", cashSession.id)
            if (cashierSession != null) put("cashierId", cashierSession.id)
            if (errorMessage != null) {
                put("message_error", errorMessage)
                putAll(customAttributes)
            } else {
                putAll(customAttributes)
            }
        }
        // Whether errorMessage is present decides between the error and the info log level.
        if (errorMessage != null) {
            loggerManager.parrotError(
                message = "multiCashier",
                method = method,
                state = "ERROR",
                customAttributes = logAttributes
            )
        } else {
            loggerManager.parrotInfo(
                message = "multiCashier",
                method = method,
                state = "SUCCESS",
                customAttributes = logAttributes,
                "multiCashier"
            )
        }
    }

    private fun showLoading(isFullLoading: Boolean) {
        // Full loading is set only when asked for, but the interaction lock is always turned on.
        _isFullLoading.value = isFullLoading
        _isLoading.value = true
    }

    private fun hideLoading() {
        _isFullLoading.value = false
        _isLoading.value = false
    }

    /**
     * Inicializar el estado de visualización de las vistas,
     * se carga la lista de cajas y la sesión actual de la
     * jornada.
     */
    fun initFlow(isFullLoading: Boolean = false) = viewModelScope.launch {
        // A refresh after an action passes false, so only the first load dims the whole screen.
        showLoading(isFullLoading)
        val getCashRegistersResult = multiCashierRepository.posGetCashRegisters()
        // No se continua en caso falle la obtención de las cajas o
        // se actualiza el valor del estado
        if (getCashRegistersResult.isError) {
            // Both flags are cleared before the error state is sent, so the screen never stays
            // locked after a failure.
            hideLoading()
            sendLog(
                method = "getCashRegisters",
                errorMessage = getCashRegistersResult.requireError.message
            )
            _isFullLoading.value = false
            _isLoading.value = false
            onViewState(MultiCashierViewState.Error(getCashRegistersResult.requireError.getUserMessage()))
            return@launch
        }
        // The list is published before the session is fetched, so register-based states such as
        // isMainCashier can update early.
        _cashRegisterList.value = getCashRegistersResult.requireResult
        showLoading(isFullLoading)
        val cashRegisters = getCashRegistersResult.requireResult

        val cashRegisterId = posConfigManager.cashRegisterId
        // The session query depends on whether this register is main, so the register list must
        // load first.
        val isMainCashRegister = isMainCashRegister(cashRegisterId, cashRegisters)
        // Se obtiene la jornada más reciente (abierta o cerrada)
        val getLatestCashSessionResult =
            multiCashierRepository.posGetLatestCashSession(isMainCashier = isMainCashRegister)
        // En caso falle la consulta también se limpia la pantalla
        if (getLatestCashSessionResult.isError) {
            hideLoading()
            sendLog(
                method = "getLatestCashSession",
                errorMessage = getLatestCashSessionResult.requireError.message
            )
            _isFullLoading.value = false
            _isLoading.value = false
            onViewState(MultiCashierViewState.Error(getLatestCashSessionResult.requireError.getUserMessage()))
            return@launch
        }
        val cashSessions = getLatestCashSessionResult.requireResult
        // Only the first element is kept. This assumes the repository orders sessions with the
        // most recent first.
        _latestCashSession.value = if (cashSessions.isEmpty()) {
            null
        } else {
            cashSessions.first()
        }
        // Loading is cleared only after both results are stored, so derived states never show a
        // half-loaded mix.
        hideLoading()
    }

    /**
     * Navega al formulario de apertura de caja inicial
     */
    fun navigateToOpenCashier() {
        onNavigateToEvent(MultiCashierNavigationEvent.NavigateToOpenCashierSession)
    }

    /**
     * Navegar al reporte de propinas
     */
    fun navigateToTipReport() {
        onNavigateToEvent(MultiCashierNavigationEvent.NavigateToTipReport)
    }

    override fun onAuthorized(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?
    ) {
        // CHANGE_STATE is checked first. If the granted list also holds deposit or withdrawal, the
        // movement branches below are not reached.
        val hasPermission = permissions.contains(Permission.CASH_REGISTER_CHANGE_STATE)
        if (hasPermission) {
            when {
                // Opening a cashier first checks that the register still exists, and only then
                // shows the confirmation.
                requestCode == MultiCashierRequestCode.OpenCashier.code -> {
                    checkCashRegisterDeleted()
                }

                // The target must be a CashierSession; anything else is ignored with no feedback.
                requestCode == MultiCashierRequestCode.CloseCashier.code -> {
                    (target as? CashierSession)?.let { cashierSession ->
                        onCloseCashierSession(cashierSession)
                    }
                }

                requestCode == MultiCashierRequestCode.CloseSession.code -> {
                    // This reads the latest loaded session; if none is loaded, nothing happens.
                    latestCashSession.value?.let { cashSession ->
                        validateCloseSession(cashSession)
                    }
                }

                requestCode == MultiCashierRequestCode.OpenSession.code -> {
                    onOpenCashSession()
                }
            }
        } else if (permissions.contains(Permission.CASH_REGISTER_DEPOSIT)) {
            (target as? CashierSession)?.let { cashierSession ->
                dialogState = MultiCashierDialogState.CashMovementDialog(
                    cashierSession = cashierSession,
                    cashMovementType = CashMovementType.MONEY_IN
                )
            }
        } else if (permissions.contains(Permission.CASH_REGISTER_WITHDRAWAL)) {
            (target as? CashierSession)?.let { cashierSession ->
                when (requestCode) {
                    // Withdrawal dialogs are opened only for this request code. The deposit branch
                    // above does not look at the request code.
                    MultiCashierRequestCode.Withdrawal.code -> {
                        dialogState = MultiCashierDialogState.CashMovementDialog(
                            cashierSession = cashierSession,
                            cashMovementType = CashMovementType.MONEY_OUT
                        )
                    }

                    MultiCashierRequestCode.Retentions.code -> {
                        // Sin acción para retenciones
                    }
                }
            }
        }

    }

    /**
     * Elimina la caja actual y refresca el estado de la pantalla.
     */
    fun onCashRegisterDeleted() = viewModelScope.launch {
        // After a successful delete the whole screen reloads, because the register list and
        // role-based states change.
        _viewState.value = MultiCashierViewState.Loading
        val responseResult = multiCashierRepository.posDeleteCashRegister()
        if (responseResult.isError) {
            sendLog(
                method = "deleteCashRegister",
                errorMessage = responseResult.requireError.message,
                cashSession = latestCashSession.value
            )
            onViewState(MultiCashierViewState.Error(responseResult.requireError.getUserMessage()))
            return@launch
        }
        _viewState.value = MultiCashierViewState.Idle
        // Refrescar el estado del activity
        initFlow()
    }

    /**
     * Navega a la pantalla de ayuda.
     */
    fun onClickHelp() {
        sendAnalytics(
            event = "helper_viewed",
            customAttributes = mapOf(
                "section" to "cashier"
            )
        )
        sendLog(
            method = "showHelp",
            customAttributes = mapOf(
                "screen" to "multiCashier"
            )
        )
        onNavigateToEvent(MultiCashierNavigationEvent.NavigateToMultiCashierHelp)
    }

    /**
     * Evento de cierre de una tanda de caja. En caso
     * devuelve un error, se mostrará el detalle del error.
     *
     * @param cashSession Instancia de la sesión actual
     */
    fun onCloseCashSession(cashSession: CashSession) = viewModelScope.launch {
        // The analytics event is sent before the result is known, so failed attempts are counted
        // too.
        sendAnalytics(event = "cash_session_finished")
        _viewState.value = MultiCashierViewState.Loading
        val closeCashSessionResult = closeCashSessionUseCase(
            cashSessionId = cashSession.id
        )
        if (closeCashSessionResult.isError) {
            // The known secondary-open codes are turned into local messages; any other error shows
            // the server text.
            val closeCashSessionError = closeCashSessionResult.requireError
            val errorMessage = closeCashSessionErrorMessage(
                code = closeCashSessionError.code,
                message = closeCashSessionError.message
            )
            onViewState(
                viewState = MultiCashierViewState.Error(errorMessage.orEmpty())
            )
            return@launch
        }
        _viewState.value = MultiCashierViewState.Idle
        // Navegar a la pantalla de cierre de jornada
        onNavigateToEvent(MultiCashierNavigationEvent.NavigateToCloseCashSession(cashSession))
    }

    /**
     * This is set from a coroutine so that calls from any thread update Compose state on the main
     * dispatcher that viewModelScope uses.
     */
    fun onDialogState(dialogState: MultiCashierDialogState) = viewModelScope.launch {
        this@MultiCashierViewModel.dialogState = dialogState
    }

    /**
     * Navegar al formulario de enlace de cajas
     */
    fun onLinkCashier() {
        onNavigateToEvent(MultiCashierNavigationEvent.NavigateToLinkCashier)
    }

    /**
     * Evento para abrir la caja sin necesidad
     * de realizar una movimiento de caja
     */
    fun onOpenCashBox() = viewModelScope.launch {
        // The movement description is resolved before the early returns, so it is ready for the
        // print interactor.
        val cashierMovement = resourceConverter
            .convertString(
                R.string.cashier_movement_open_cash_box
            )
        val cashSession = _latestCashSession.value ?: return@launch
        val cashRegisterId = posConfigManager.cashRegisterId
        // Only an OPEN session on this register can open the cash box. Without one, the call
        // returns silently.
        val cashierSession = cashSession.cashierSessions.firstOrNull {
            val isOpen = it.state == CashierSessionState.OPEN
            val sameCashRegister = it.cashRegisterId == cashRegisterId
            sameCashRegister && isOpen
        } ?: return@launch
        val cashierSessionId = cashierSession.id
        val onOpenCashBoxResult = printInteractor.openCashBoxWithMovement(
            cashierSessionId = cashierSessionId,
            screenName = cashierMovement
        )
        if (onOpenCashBoxResult.isError) {
            val cashWithoutMovementError = resourceConverter.convertString(
                R.string.cashier_movement_open_not_enabled
            )
            val errorMessage = onOpenCashBoxResult.message
            // The message is compared with the localized "not enabled" text to tell a
            // configuration warning from a real error. That text and the interactor message must
            // stay identical for this to work.
            val isWarningMessage = errorMessage.contentEquals(cashWithoutMovementError)
            if (isWarningMessage) {
                _viewState.value = MultiCashierViewState.Warning(
                    message = errorMessage
                )
            } else {
                _viewState.value = MultiCashierViewState.Error(
                    message = errorMessage
                )
            }
        }
    }

    /**
     * Imprime el reporte de cierre de caja
     *
     * @param cashSession Instancia de la sesión actual
     */
    fun onPrintCashSessionReport(cashSession: CashSession) = viewModelScope.launch {
        sendAnalytics(event = "cash_session_reprinted")
        // Loading is set here and cleared on every exit path, either through onViewState or
        // through the Idle set at the end.
        _viewState.value = MultiCashierViewState.Loading
        val cashierReportResult = cashierReportRepository
            .posGetCashSessionReport(
                cashSessionId = cashSession.id
            )
        // Si no se encuentra la sesión se muestra un mensaje específico
        if (cashierReportResult.isError) {
            sendLog(
                method = "getCashSessionReport",
                errorMessage = cashierReportResult.error?.message,
                cashSession = cashSession
            )
            // A missing cashier gets a specific message; every other failure gets the generic
            // print error.
            val message = if (cashierReportResult.requireError.code == CODE_CASHIER_NOT_FOUND) {
                resourceConverter.convertString(R.string.cashi_err_data_not_found)
            } else {
                resourceConverter.convertString(R.string.cashier_print_report_error)
            }
            onViewState(
                viewState = MultiCashierViewState.Error(message)
            )
            return@launch
        }
        val brandsResult = brandRepository.posAllBrands()!!
        if (brandsResult.isError) {
            sendLog(
                method = "getBrands",
                errorMessage = brandsResult.error?.message,
                cashSession = cashSession
            )
            onViewState(
                viewState = MultiCashierViewState.Error(
                    message = resourceConverter.convertString(R.string.cashier_print_report_error)
                )
            )
            return@launch
        }
        val printResult = printInteractor.printCashSessionReport(
            brands = brandsResult.requireResult,
            report = cashierReportResult.requireResult
        )
        if (printResult.isError) {
            sendLog(
                method = "printCashSessionReport",
                errorMessage = printResult.requiredError(),
                cashSession = cashSession
            )
            onViewState(
                viewState = MultiCashierViewState.Error(
                    message = printResult.message
                )
            )
        }
        // This runs after a print error too, so Idle can arrive before the pending reset in
        // onViewState. Both end in Idle.
        _viewState.value = MultiCashierViewState.Idle
    }

    /**
     * Imprime un reporte del cierre de caja actual
     *
     * @param cashierSession Instancia de la sesión de caja
     */
    fun onPrintCashierReport(cashierSession: CashierSession) = viewModelScope.launch {
        sendAnalytics(event = "cashier_closed_reprinted")
        _viewState.value = MultiCashierViewState.Loading
        val cashierReportResult = cashierReportRepository
            .posGetCashierSessionReport(
                cashierSession = cashierSession
            )
        // Brands are fetched even when the report fails, so both failures can be logged together
        // before a single error is shown.
        val brandsResult = brandRepository.posAllBrands()!!
        if (cashierReportResult.isError || brandsResult.isError) {
            cashierReportResult.error?.let { error ->
                sendLog(
                    method = "getCashierReport",
                    errorMessage = error.message,
                    cashSession = latestCashSession.value,
                    cashierSession = cashierSession
                )
            }
            brandsResult.error?.let { error ->
                sendLog(
                    method = "getBrands",
                    errorMessage = error.message,
                    cashSession = latestCashSession.value,
                    cashierSession = cashierSession
                )
            }
            onViewState(
                viewState = MultiCashierViewState.Error(
                    message = resourceConverter.convertString(R.string.cashier_print_report_error)
                )
            )
            return@launch
        }
        val printResult = printInteractor.printCashierSessionReport(
            brands = brandsResult.requireResult,
            report = cashierReportResult.requireResult
        )
        if (printResult.isError) {
            sendLog(
                method = "printCashierReport",
                errorMessage = printResult.requiredError(),
                cashSession = latestCashSession.value,
                cashierSession = cashierSession
            )
            onViewState(
                viewState = MultiCashierViewState.Error(
                    message = printResult.message
                )
            )
        }
        _viewState.value = MultiCashierViewState.Idle
    }

    /**
     * Imprime un reporte consolidado de todas las
     * cajas vinculadas a la jornada.
     *
     * @param cashSession Instancia de la jornada
     */
    fun onPrintCashierReportConsolidated(cashSession: CashSession) = viewModelScope.launch {
        // This is counted before the fetch and print are attempted.
        sendAnalytics(event = "session_grouped_printed")
        _viewState.value = MultiCashierViewState.Loading
        val cashierReportResult = cashierReportRepository
            .posGetConsolidatedReport(
                cashSessionId = cashSession.id
            )
        val brandsResult = brandRepository.posAllBrands()!!
        if (cashierReportResult.isError || brandsResult.isError) {
            cashierReportResult.error?.let { error ->
                sendLog(
                    method = "getConsolidatedReport",
                    errorMessage = error.message,
                    cashSession = cashSession
                )
            }
            brandsResult.error?.let { error ->
                sendLog(
                    method = "getBrands",
                    errorMessage = error.message,
                    cashSession = cashSession
                )
            }
            onViewState(
                viewState = MultiCashierViewState.Error(
                    message = resourceConverter.convertString(R.string.cashier_print_report_error)
                )
            )
            return@launch
        }
        val printResult = printInteractor.printConsolidatedCashSessionReport(
            brands = brandsResult.requireResult,
            report = cashierReportResult.requireResult
        )
        if (printResult.isError) {
            sendLog(
                method = "printConsolidatedReport",
                errorMessage = printResult.requiredError(),
                cashSession = cashSession
            )
            // Print failures here show a fixed consolidated-report message rather than the
            // interactor's message.
            onViewState(
                viewState = MultiCashierViewState.Error(
                    message = resourceConverter.convertString(R.string.cashier_print_report_consolidated_report_error)
                )
            )
        }
        _viewState.value = MultiCashierViewState.Idle
    }

    /**
     * Rutina a ejecutarse para la verificación de permisos
     * ante un movimiento de caja (botón retiro de caja o
     * ingreso de caja)
     */
    fun onVerifyCashMovement(
        cashierSession: CashierSession,
        cashMovementType: CashMovementType
    ) = viewModelScope.launch {
        // Any type other than MONEY_IN is treated as a withdrawal.
        val permission = if (cashMovementType == CashMovementType.MONEY_IN) {
            Permission.CASH_REGISTER_DEPOSIT
        } else {
            Permission.CASH_REGISTER_WITHDRAWAL
        }
        // Both movement types use the Withdrawal request code. onAuthorized then picks the dialog
        // by which permission was granted.
        verifyAuthorization(
            permissions = arrayListOf(permission),
            requestCode = MultiCashierRequestCode.Withdrawal.code,
            target = cashierSession
        )
    }

    /**
     * Verifica los permisos necesarios para que el colaborador
     * confirme el cierre de la sesión de caja
     */
    fun onVerifyCloseCashierSession(
        cashierSession: CashierSession
    ) {
        viewModelScope.launch {
            val permissionList = arrayListOf(
                Permission.CASH_REGISTER_CHANGE_STATE
            )
            verifyAuthorization(
                permissions = permissionList,
                requestCode = MultiCashierRequestCode.CloseCashier.code,
                target = cashierSession
            )
        }
    }

    /**
     * Verifica el botón de cerrar sesión cuando se encuentre
     * en enabled, caso contrario, se mostrará una advertencia con la
     * leyenda indicando que faltan cajas por cerrar.
     */
    fun onVerifyCloseSession(isEnabled: Boolean) {
        // A disabled button still reacts: it explains that secondary cashiers remain open instead
        // of asking for authorization.
        if (!isEnabled) {
            onViewState(
                viewState = MultiCashierViewState.Warning(
                    message = resourceConverter.convertString(
                        R.string.multi_cashier_link_enabled_message_error
                    )
                )
            )
            return
        }
        viewModelScope.launch {
            val permissionList = arrayListOf(
                Permission.CASH_REGISTER_CHANGE_STATE
            )
            // No target is passed; onAuthorized reads latestCashSession when authorization
            // returns.
            verifyAuthorization(
                permissions = permissionList,
                requestCode = MultiCashierRequestCode.CloseSession.code
            )
        }
    }

    /**
     * Evento de apertura de caja.
     */
    fun onVerifyOpenAuth() = viewModelScope.launch {
        val requiredPermissions = arrayListOf(
            Permission.CASH_REGISTER_CHANGE_STATE
        )
        verifyAuthorization(
            requestCode = MultiCashierRequestCode.OpenCashier.code,
            permissions = requiredPermissions
        )
    }

    fun onVerifyOpenCashSession() = viewModelScope.launch {
        val permissions = arrayListOf(Permission.CASH_REGISTER_CHANGE_STATE)
        verifyAuthorization(
            permissions = permissions,
            requestCode = MultiCashierRequestCode.OpenSession.code,
        )
    }

    /**
     * Actualiza el estado de la vista y luego lo restablece a Idle
     *
     * @param viewState Estado de la vista
     */
    fun onViewState(viewState: MultiCashierViewState) = viewModelScope.launch {
        // The state is held for 100 ms and then reset to Idle. One-shot messages therefore show
        // once and are not re-shown to a later collector of the StateFlow. A collector slower than
        // 100 ms may miss the message.
        _viewState.value = viewState
        delay(100)
        _viewState.value = MultiCashierViewState.Idle
    }

    /**
     * Evento que emite una navegación.
     */
    private fun onNavigateToEvent(navigationEvent: MultiCashierNavigationEvent) =
        viewModelScope.launch {
            // A SharedFlow with no replay drops the event if nobody is collecting; emit suspends
            // until collectors receive it.
            _navigationEvent.emit(navigationEvent)
        }

    /**
     * Evento de apertura de la jornada.
     */
    private fun onOpenCashSession() {
        // This guard stops a second tap from opening two sessions while the first request is in
        // flight. Any other pending Loading also blocks it.
        if (_viewState.value is MultiCashierViewState.Loading) {
            return
        }
        _viewState.value = MultiCashierViewState.Loading
        viewModelScope.launch {
            val responseResult = multiCashierRepository.posOpenCashSession(
                id = pendingCashSessionId
            )
            // Si falla la creación de la jornada se muestra
            // un mensaje en pantalla
            if (responseResult.isError) {
                sendLog(
                    method = "openCashSession",
                    errorMessage = responseResult.requireError.message
                )
                // pendingCashSessionId is kept on failure, so the next attempt sends the same id.
                onViewState(MultiCashierViewState.Error(responseResult.requireError.getUserMessage()))
                return@launch
            }
            // Se regenera el identificador para la siguiente jornada
            pendingCashSessionId = UUID.randomUUID().toString()
            sendAnalytics(event = "cash_session_started")
            sendLog(
                method = "openCashSession"
            )
            // Refrescar el estado del activity
            onViewState(MultiCashierViewState.Success(
                message = resourceConverter.convertString(R.string.multi_cashier_success_open_msg)
            ))
            // The success message is started before the reload; initFlow then refreshes the lists
            // and the session.
            initFlow()
        }
    }

    companion object {
        /**
         * These error codes come from the server and are matched exactly in
         * closeCashSessionErrorMessage.
         */
        private const val CODE_SECONDARY_CASHIERS_OPEN = "secondary_cashiers.open"
        private const val CODE_SECONDARY_CASHIER_OPEN = "secondary_cashier.open"
        private const val CODE_CASHIER_NOT_FOUND = "cashier.not_found"
    }

    /**
     * Valida que la caja se encuentre habilitada al momento
     * de realizar la apertura. En caso devuelva un error se
     * mostrará un mensaje con el detalle del error.
     */
    private fun checkCashRegisterDeleted() {
        // A main register cannot be deleted from this flow, so the deletion lookup is skipped.
        if (_posRole.value.isMain()) {
            navigateToConfirmOpen()
            return
        }
        viewModelScope.launch {
            _viewState.value = MultiCashierViewState.Loading
            val cashRegisterId = posConfigManager.cashRegisterId
            val getCashRegisterResult = multiCashierRepository
                .posGetCashRegistersById(cashRegisterId)
            // En caso falle la consulta se detiene el proceso de apertura
            if (getCashRegisterResult.isError) {
                sendLog(
                    method = "getCashRegister",
                    errorMessage = getCashRegisterResult.requireError.message,
                    cashSession = latestCashSession.value
                )
                onViewState(MultiCashierViewState.Error(getCashRegisterResult.requireError.getUserMessage()))
                return@launch
            }
            val cashRegister = getCashRegisterResult.requireResult
            // La caja fue eliminada y se muestra el dialog correspondiente
            if (cashRegister.isDeleted) {
                _viewState.value = MultiCashierViewState.Idle
                sendLog(
                    method = "cashRegisterDeleted",
                    cashSession = latestCashSession.value
                )
                onDialogState(
                    MultiCashierDialogState.CashRegisterDeleted
                )
                return@launch
            }
            navigateToConfirmOpen()
        }
    }

    private fun validateCloseSession(cashSession: CashSession) = viewModelScope.launch {
        _viewState.value = MultiCashierViewState.Loading
        val closeValidationResult = multiCashierRepository
            .posGetCashRegistersWithOpenOrders(cashSession = cashSession)
        // En caso falle la consulta se detiene el proceso de cierre
        if (closeValidationResult.isError) {
            sendLog(
                method = "validateCloseSession",
                errorMessage = closeValidationResult.requireError.message,
                cashSession = cashSession
            )
            onViewState(MultiCashierViewState.Error(closeValidationResult.requireError.getUserMessage()))
            return@launch
        }
        _viewState.value = MultiCashierViewState.Idle
        val cashRegistersOpenOrders = closeValidationResult.requireResult
        // Any register with at least one open order blocks daily closing.
        val openOrders = cashRegistersOpenOrders.any {
            it.ordersCount > 0
        }
        if (openOrders) {
            sendAnalytics(event = "cash_session_rejected")
            // Register ids become log keys with their order counts as values. Duplicate ids keep
            // the last count.
            val attributesData = cashRegistersOpenOrders.associate {
                val cashRegisterId = it.id
                val ordersCount = it.ordersCount
                cashRegisterId to ordersCount
            }
            sendLog(
                method = "validateCloseSession",
                cashSession = cashSession,
                customAttributes = attributesData
            )
            onDialogState(
                MultiCashierDialogState.CloseCashSessionDialog(
                    cashRegistersWithOrders = closeValidationResult.requireResult
                )
            )
            return@launch
        }
        // Only the first main session is used if more than one exists.
        val mainCashierSession = cashSession.cashierSessions.find { it.isMain }
        // Si la caja principal ya está cerrada se muestra el diálogo de cierre
        // de jornada; si sigue abierta, primero se cierra su sesión de caja
        if (mainCashierSession != null) {
            if (mainCashierSession.state == CashierSessionState.CLOSED) {
                onDialogState(MultiCashierDialogState.DailyClosingDialog(cashSession))
                return@launch
            }
            // An open main session is closed through the normal cashier-close flow, with
            // isDailyClosing set so that the close screen continues into the daily closing.
            onCloseCashierSession(cashierSession = mainCashierSession, isDailyClosing = true)
            return@launch
        }
        // With no main session, the daily closing dialog is shown directly.
        onDialogState(
            MultiCashierDialogState.DailyClosingDialog(cashSession)
        )
    }


    /**
     * Valida la zona horaria y los pedidos pendientes antes de
     * navegar al cierre de la sesión de caja
     *
     * @param cashierSession Contiene los datos de la sesión de caja
     * @param isDailyClosing Indica si el cierre pertenece a la jornada
     */
    private fun onCloseCashierSession(cashierSession: CashierSession, isDailyClosing: Boolean = false) =
        viewModelScope.launch {
            _viewState.value = MultiCashierViewState.Loading
            // This path checks createdAt, while opening checks finishedAt; both use the same
            // future-date rule.
            val cashierCreateDate = cashierSession.createdAt
            if (cashierCreateDate > dateManager.currentDate) {
                val isTimeZoneValid = validateTimeZone(
                    cashierId = cashierSession.id,
                    cashierDate = cashierCreateDate,
                    isOpen = false
                )
                if (!isTimeZoneValid) {
                    // validateTimeZone already posts CashierTimeError through onViewState; this
                    // only clears the Loading set above.
                    _viewState.value = MultiCashierViewState.Idle
                    return@launch
                }
            }
            val getPendingOrdersQuantityResult = multiCashierRepository.posGetPendingOrdersCount(
                cashierSession = cashierSession
            )
            // En caso de error se muestra una advertencia
            if (getPendingOrdersQuantityResult.isError) {
                sendLog(
                    method = "getPendingOrders",
                    errorMessage = getPendingOrdersQuantityResult.requireError.message,
                    cashSession = latestCashSession.value,
                    cashierSession = cashierSession
                )
                // A failure to count pending orders is shown as a warning, but navigation still
                // stops.
                onViewState(
                    MultiCashierViewState.Warning(
                        message = getPendingOrdersQuantityResult
                            .requireError
                            .getUserMessage()
                    )
                )
                return@launch
            }
            sendLog(
                method = "getPendingOrders",
                cashSession = latestCashSession.value,
                cashierSession = cashierSession,
                customAttributes = mapOf(
                    "pending_orders" to getPendingOrdersQuantityResult.requireResult
                )
            )
            // Only whether orders are pending is passed on, not the count. Zero means nothing
            // needs syncing.
            val pendingOrders = getPendingOrdersQuantityResult.requireResult > 0
            _viewState.value = MultiCashierViewState.Idle
            // Navegación al cierre de caja
            onNavigateToEvent(
                MultiCashierNavigationEvent.NavigateToCloseCashierSession(
                    cashierSession = cashierSession,
                    hasPendingOrders = pendingOrders,
                    isDailyClosing = isDailyClosing
                )
            )
        }

    /**
     * Evalúa si la fecha de apertura o cierre de cada caja es válida, en caso
     * se detecte un desfase se arrojará el CashierTimeError e indicar el
     * procedimiento para actualizar la configuración
     *
     * @param cashierId Identificador de la caja
     * @param cashierDate Fecha de apertura o cierre de la caja
     * @param isOpen Indica si el origen es por apertura o cierre
     * @return True si la zona horaria del dispositivo es el mismo al del servidor,
     * false, caso contrario.
     */
    private suspend fun validateTimeZone(cashierId: String, cashierDate: Date, isOpen: Boolean): Boolean {
        Timber.tag("TimeZone").i("validateTimeZone")
        val storeId = posConfigManager.store.id
        val cashierSessionTimeZoneResult = timeZoneRepository
            .checkAppTimeZone(
                storeId = storeId
            )
        // Si la consulta falla se muestra el error de zona horaria
        if (cashierSessionTimeZoneResult.isError) {
            // A failed lookup is reported under the same event as a detected mismatch, so both
            // show the time zone error screen.
            sendTimeZoneAnalyticsEvent(
                event = "timezone_displayed",
            )
            onViewState(
                viewState = MultiCashierViewState.CashierTimeError()
            )
            return false
        }
        val cashierSessionTimeZone = cashierSessionTimeZoneResult.requireResult
        // El huso horario de la caja es diferente al que se encuentra configurado
        if (cashierSessionTimeZone.changeTimeZone) {
            loggerManager.parrotError(
                message = "timezone",
                method = "wrong_timezone",
                state = "ERROR",
                customAttributes = mapOf(
                    "posDate" to dateManager.currentDate.fullDateFormat()
                )
            )
            sendTimeZoneAnalyticsEvent(
                event = "timezone_displayed",
            )
            onViewState(
                viewState = MultiCashierViewState.CashierTimeError(
                    timeZone = cashierSessionTimeZone.timeZoneRecommended?.name ?: "",
                    utcOffset = cashierSessionTimeZone.timeZoneRecommended?.utcOffSet ?: "",
                    media = cashierSessionTimeZone.media ?: ""
                )
            )
            return false
        }
        // Reaching here means the time zone matched even though the session date is ahead of the
        // device. That case is logged at error level with both dates.
        val errorMethodName = if (isOpen) "open_cashier_error" else "close_cashier_error"
        loggerManager.parrotError(
            message = "timezone",
            method = errorMethodName,
            state = "ERROR",
            customAttributes = mapOf(
                "posDate" to dateManager.currentDate.fullDateFormat(),
                "cashierId" to cashierId,
                "cashierDate" to cashierDate.fullDateFormat()
            )
        )
        return true
    }

    /**
     * Realiza la verificación de permisos necesarios para la generación
     * del reportes de propinas.
     */
    fun checkTipReportAuthorization() {
        viewModelScope.launch {
            // Visibility is set only if the result is authorized and the granted list contains the
            // tip report permission. Any other result hides the report.
            authorizationInteractor.verifyPermissions(
                permissions = arrayListOf(Permission.CASH_REGISTER_TIP_REPORT)
            ) { authResult ->
                _visibleTipReport.value = authResult is VerifyPermissionsResult
                    .PermissionAuthorized && authResult.permissionList.contains(
                    Permission.CASH_REGISTER_TIP_REPORT
                )

            }
        }
    }

    fun sendTimeZoneAnalyticsEvent(
        event: String,
        action: String? = null
    ) {
        val properties = AnalyticsJsonBuilder().put("section", "cashier")
        // The "setup" key is added only when an action is given, so callers that pass no action
        // send just the section.
        if (action != null) {
            properties.put("setup", action)
        }
        tracking.logProperties(
            eventName = event,
            properties = properties
        )

    }

}

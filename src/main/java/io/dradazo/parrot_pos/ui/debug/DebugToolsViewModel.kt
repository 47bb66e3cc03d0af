/*
 * Backs a debug screen that fills the database with synthetic orders, sessions, items, payments,
 * KDS rows and tax usages, and can arm a simulated foreign-key error. UI events enter through
 * onAction. Field edits are stored as digit-only strings in one StateFlow, and a row-count
 * estimate is recomputed on every edit. Seed actions set Loading, then launch on the injected
 * dispatcher, call DatabaseMaintenanceSeeder, and replace viewState with Success or Error. The
 * full seed first parses and validates every field.
 */
package io.dradazo.parrot_pos.ui.debug

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.data.datasource.local.DatabaseMaintenanceSqlStrategy
import io.dradazo.parrot_pos.debug.DatabaseMaintenanceSeeder
import io.dradazo.parrot_pos.managers.MaintenanceManager
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class DebugToolsViewModel @Inject constructor(
    private val databaseSeeder: DatabaseMaintenanceSeeder,
    private val maintenanceManager: MaintenanceManager,
    @param:Dispatcher.IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel(dispatcher) {

    /**
     * Upper bounds enforced by validateFields before a full seed runs; the live estimate does not
     * apply them.
     */
    companion object {
        private const val TAG = "DebugTools"
        private const val MAX_ORDERS = 50_000
        private const val MAX_ITEMS_PER_ORDER = 20
        private const val MAX_KDS_PER_ORDER = 5
        private const val MAX_TAXES_PER_ITEM = 10
    }

    /**
     * Every change goes through update, so seeder progress callbacks from the background coroutine
     * and UI field edits merge atomically instead of overwriting each other.
     */
    private val _state = MutableStateFlow(DebugToolsState())
    val state: StateFlow<DebugToolsState> = _state.asStateFlow()

    init {
        // Computes the estimate once for the initial field values, so it matches them before the
        // first edit.
        _state.update { it.copy(estimate = calculateEstimate(it)) }
    }

    fun onAction(action: DebugToolsAction) {
        when (action) {
            is DebugToolsAction.OnFieldChanged -> onFieldChanged(action.field, action.value)
            DebugToolsAction.OnSeedClicked -> seedDatabase()
            DebugToolsAction.OnSeedKdsOrphansClicked -> seedKdsOrphans()
            DebugToolsAction.OnSeedCrossOrderKdsClicked -> seedCrossOrderKds()
            DebugToolsAction.OnSimulateFkErrorClicked -> toggleFkErrorFlag()
        }
    }

    private fun seedCrossOrderKds() {
        // Ignores the request while any operation is Loading, so a second cross-order seed is not
        // started on top of a running one.
        if (_state.value.viewState is DebugToolsViewState.Loading) return

        _state.update { it.copy(viewState = DebugToolsViewState.Loading) }
        viewModelScope.launch(dispatcher) {
            try {
                // Passes the maintenance cutoff so the seeder can place its rows relative to it,
                // which is what the success text about A and B reports.
                val seed = databaseSeeder.seedCrossOrderKds(maintenanceManager.maxDateToRemove)
                _state.update {
                    it.copy(
                        viewState = DebugToolsViewState.Success(
                            "Cross-order KDS seed: $seed\n" +
                                "7 rows created. Return to PIN and run [Debug] Maintenance. " +
                                "A is eligible; B is outside the current cutoff."
                        )
                    )
                }
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation, such as viewModelScope being cleared, ends
                // the job instead of being shown as an Error.
                throw e
            } catch (e: Exception) {
                _state.update {
                    it.copy(
                        viewState = DebugToolsViewState.Error(
                            "Cross-order seed failed: ${e.message}"
                        )
                    )
                }
            }
        }
    }

    /**
     * Blank or unparsable fields count as 0, except sessions, which count as at least 1. For
     * example, with 1000 orders, 3 sessions, 5 items, 2 KDS and 1 tax, the estimate is 334 orders
     * per session, 5000 items, 2000 KDS commands, 10000 KDS items, 5000 taxes and 24009 total
     * rows.
     */
    private fun calculateEstimate(state: DebugToolsState): SeedEstimate {
        val orders = state.totalOrders.toIntOrNull() ?: 0
        // toIntOrNull returns null for an empty string or a value beyond Int range, and that
        // becomes 1; 0 is raised to 1, so the division below never divides by zero.
        val sessions = (state.sessionCount.toIntOrNull() ?: 1).coerceAtLeast(1)
        val itemsPerOrder = state.itemsPerOrder.toIntOrNull() ?: 0
        val kdscmdsPerOrder = state.kdsCommandsPerOrder.toIntOrNull() ?: 0
        val taxesPerItem = state.taxesPerItem.toIntOrNull() ?: 0

        // Ceiling division: 10 orders over 3 sessions gives (10 + 2) / 3 = 4.
        val ordersPerSession = if (sessions > 0) (orders + sessions - 1) / sessions else orders

        // totalRows adds sessions three times and orders twice, once as orders and once as
        // payments. The sum is built in Long from sessions.toLong() and clamped to Int.MAX_VALUE,
        // so large inputs saturate instead of wrapping negative.
        return SeedEstimate(
            sessions = sessions,
            orders = orders,
            items = saturatingProduct(orders, itemsPerOrder),
            payments = orders,
            kdsCommands = saturatingProduct(orders, kdscmdsPerOrder),
            kdsItems = saturatingProduct(orders, kdscmdsPerOrder, itemsPerOrder),
            taxes = saturatingProduct(orders, itemsPerOrder, taxesPerItem),
            ordersPerSession = ordersPerSession,
            totalRows = (sessions.toLong() + orders + saturatingProduct(orders, itemsPerOrder) +
                    orders + saturatingProduct(orders, kdscmdsPerOrder) +
                    saturatingProduct(orders, kdscmdsPerOrder, itemsPerOrder) +
                    saturatingProduct(orders, itemsPerOrder, taxesPerItem) +
                    sessions + sessions).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        )
    }

    /**
     * Clamps after each multiply. Because each step multiplies at most Int.MAX_VALUE by an Int,
     * the Long never overflows. With no factors the result is 1; a zero factor gives 0.
     */
    private fun saturatingProduct(vararg factors: Int): Int {
        var product = 1L
        for (factor in factors) {
            product = (product * factor).coerceAtMost(Int.MAX_VALUE.toLong())
        }
        return product.toInt()
    }

    private fun onFieldChanged(field: SeederField, value: String) {
        // Drops every non-digit, so "-5" becomes "5" and "1,000" becomes "1000". A digit string
        // too long for Int is still stored and later parses as null.
        val sanitized = value.filter { it.isDigit() }
        _state.update { state ->
            val updated = when (field) {
                SeederField.TOTAL_ORDERS ->
                    state.copy(totalOrders = sanitized)

                SeederField.SESSION_COUNT ->
                    state.copy(sessionCount = sanitized)

                SeederField.ITEMS_PER_ORDER ->
                    state.copy(itemsPerOrder = sanitized)

                SeederField.KDS_PER_ORDER ->
                    state.copy(kdsCommandsPerOrder = sanitized)

                SeederField.TAXES_PER_ITEM ->
                    state.copy(taxesPerItem = sanitized)

                SeederField.DAYS_OLD ->
                    state.copy(daysOld = sanitized)
            }
            // The estimate is recomputed inside the same update, so the fields and the estimate
            // never disagree in an emitted state.
            updated.copy(estimate = calculateEstimate(updated))
        }
    }

    private fun seedDatabase() {
        // Reads one snapshot, so the numbers validated here are exactly the ones passed to the
        // seeder.
        val currentState = _state.value
        val totalOrders = currentState.totalOrders.toIntOrNull()
        val sessionCount = currentState.sessionCount.toIntOrNull()
        val itemsPerOrder = currentState.itemsPerOrder.toIntOrNull()
        val kdsPerOrder = currentState.kdsCommandsPerOrder.toIntOrNull()
        val taxesPerItem = currentState.taxesPerItem.toIntOrNull()
        val daysOld = currentState.daysOld.toIntOrNull()

        // Catches empty fields and digit strings that overflow Int, before any range check.
        if (totalOrders == null || sessionCount == null || itemsPerOrder == null ||
            kdsPerOrder == null || taxesPerItem == null || daysOld == null
        ) {
            _state.update {
                it.copy(viewState = DebugToolsViewState.Error("All fields must be valid numbers"))
            }
            return
        }

        val validationError = validateFields(
            totalOrders,
            sessionCount,
            itemsPerOrder,
            kdsPerOrder,
            taxesPerItem,
            daysOld
        )
        if (validationError != null) {
            _state.update { it.copy(viewState = DebugToolsViewState.Error(validationError)) }
            return
        }

        // Progress is reset to 0 here, so a previous run's final value is not shown while the new
        // seed starts.
        _state.update { it.copy(viewState = DebugToolsViewState.Loading, seedProgress = 0f) }

        viewModelScope.launch(dispatcher) {
            try {
                // sessionCount is at least 1 and at most totalOrders after validation. For
                // example, 50000 orders over 7 sessions gives 7143 per session. The seeder
                // receives this per-session count, not sessionCount itself.
                val ordersPerSession = (totalOrders + sessionCount - 1) / sessionCount
                Timber.tag(TAG).i(
                    "seedDatabase -> orders=$totalOrders sessions=$sessionCount " +
                    "items=$itemsPerOrder kds=$kdsPerOrder taxes=$taxesPerItem " +
                    "days=$daysOld perSession=$ordersPerSession"
                )

                // The onProgress callback runs inside the seeder's work and writes seedProgress
                // through update, keeping the other state fields intact.
                val result = databaseSeeder.seed(
                    totalOrders = totalOrders,
                    itemsPerOrder = itemsPerOrder,
                    kdsCommandsPerOrder = kdsPerOrder,
                    taxesPerItem = taxesPerItem,
                    daysOld = daysOld,
                    ordersPerSession = ordersPerSession,
                    onProgress = { progress ->
                        _state.update { it.copy(seedProgress = progress) }
                    }
                )

                // Built from the counts the seeder reports, not from the requested values.
                val summary = "${result.cashierSessionsCreated} sessions, " +
                        "${result.ordersCreated} orders, " +
                        "${result.orderItemsCreated} items, " +
                        "${result.paymentsCreated} payments, " +
                        "${result.kdsCommandsCreated} kds cmds, " +
                        "${result.kdsItemsCreated} kds items, " +
                        "${result.taxUsagesCreated} taxes"

                _state.update { it.copy(viewState = DebugToolsViewState.Success(summary)) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "seedDatabase -> failed")
                _state.update {
                    it.copy(
                        viewState = DebugToolsViewState.Error(
                            "Seed failed: ${e.message}"
                        )
                    )
                }
            }
        }
    }

    private fun seedKdsOrphans() {
        // Unlike the cross-order seed, this does not check for an existing Loading state before
        // starting.
        _state.update { it.copy(viewState = DebugToolsViewState.Loading) }
        viewModelScope.launch(dispatcher) {
            try {
                val result = databaseSeeder.seedKdsOrphans()
                _state.update {
                    it.copy(
                        viewState = DebugToolsViewState.Success(
                            "${result.kdsCommandsCreated} orphan KDS commands " +
                                    "and ${result.kdsItemsCreated} orphan KDS items created"
                        )
                    )
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "seedKdsOrphans -> failed")
                _state.update {
                    it.copy(
                        viewState = DebugToolsViewState.Error(
                            "KDS orphan seed failed: ${e.message}"
                        )
                    )
                }
            }
        }
    }

    /**
     * Flips a process-wide flag held on DatabaseMaintenanceSqlStrategy and mirrors the new value
     * into state, so the screen shows whether the simulated error is armed.
     */
    private fun toggleFkErrorFlag() {
        val newValue = !DatabaseMaintenanceSqlStrategy.simulateFkError
        DatabaseMaintenanceSqlStrategy.simulateFkError = newValue
        _state.update { it.copy(fkErrorArmed = newValue) }
    }

    private fun validateFields(
        totalOrders: Int,
        sessionCount: Int,
        itemsPerOrder: Int,
        kdsPerOrder: Int,
        taxesPerItem: Int,
        daysOld: Int
    ): String? {
        // Checks run in a fixed order and the first failure's message is returned. For example, 0
        // orders with 5 sessions reports the "> 0" message, not the sessions-exceed-orders one.
        // Items, KDS and taxes may be 0.
        if (totalOrders <= 0 || daysOld <= 0 || sessionCount <= 0) {
            return "Orders, Sessions and Days must be > 0"
        }
        if (totalOrders > MAX_ORDERS) {
            return "Max $MAX_ORDERS orders allowed"
        }
        if (sessionCount > totalOrders) {
            return "Sessions can't exceed total orders"
        }
        if (itemsPerOrder > MAX_ITEMS_PER_ORDER) {
            return "Max $MAX_ITEMS_PER_ORDER items per order"
        }
        if (kdsPerOrder > MAX_KDS_PER_ORDER) {
            return "Max $MAX_KDS_PER_ORDER KDS commands per order"
        }
        if (taxesPerItem > MAX_TAXES_PER_ITEM) {
            return "Max $MAX_TAXES_PER_ITEM taxes per item"
        }
        return null
    }
}

/*
 * Covers tip retention records, looked up by cashier session and owner, together with the order
 * searches and cash movements built on them. Most reads come in pairs: the pos variant wraps its
 * result in a RepositoryResult, and the local variant returns raw entities or database models. The
 * pos and local variants of one read can differ in element type, such as LocalAPIUserWithRetention
 * against DBUser. posCreateOrderRetention returns LocalAPIOrderRetention items, which is the
 * element type localCreateOrderRetention accepts.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.LocalAPIOderRetentionState
import io.dradazo.local_comm.domain.entities.LocalAPIOrderRetention
import io.dradazo.local_comm.domain.entities.LocalAPIUserWithRetention
import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.retention.DBOrderRetention
import io.dradazo.parrot_pos.domain.CashMovement
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderReport
import io.dradazo.parrot_pos.domain.TipReportData
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason

interface OrderRetentionRepository {

    suspend fun localGetTipsPaid(cashierSessionId: String, ownerId: String): List<LocalAPIOrderRetention>
    suspend fun posTipsPaid(cashierSessionId: String, ownerId: String): RepositoryResult<List<LocalAPIOrderRetention>>


    /**
     * This returns API user entities, whereas the local counterpart below returns DBUser rows.
     */
    suspend fun posGetUsersWithRetentionByCashierId(cashierSessionId: String): RepositoryResult<List<LocalAPIUserWithRetention>>

    /**
     * This is not suspending, so a coroutine caller must pick a suitable dispatcher itself.
     */
    fun localGetUsersWithRetentionByCashierId(cashierSessionId: String): List<DBUser>

    /**
     * This narrows the tips-paid lookup to a single cash movement within the session and owner.
     */
    suspend fun localGetTipsPaidByCashMovement(
        cashierSessionId: String,
        ownerId: String,
        cashMovementId: String
    ): List<DBOrderRetention>

    suspend fun posGetTipsPaidByCashMovement(
        cashierSessionId: String,
        ownerId: String,
        cashMovementId: String
    ): RepositoryResult<List<LocalAPIOrderRetention>>


    suspend fun localOrderHasTipsPaid(orderId: String): Boolean

    suspend fun posOrderHasTipsPaid(orderId: String): RepositoryResult<Boolean>

    /**
     * The cashMovementId defaults to null, so a retention can be created without linking it to a
     * movement. The records created are returned.
     */
    suspend fun posCreateOrderRetention(
        retentionState: LocalAPIOderRetentionState,
        orderRetentions: List<OrderReport>,
        cashierSessionId: String,
        cashMovementId: String? = null
    ): RepositoryResult<List<LocalAPIOrderRetention>>

    /**
     * This is non-suspending and returns nothing, so the caller gets no confirmation of what was
     * stored.
     */
    fun localCreateOrderRetention(orderRetentions: List<LocalAPIOrderRetention>)

    suspend fun posGetOrdersWithoutRetention(
        cashierSessionId: String
    ): RepositoryResult<List<Order>>

    /**
     * Takes the same filter lists as posOrderSearch, but keyed by cashierId instead of
     * TipReportData. Callers can use the count to size the pages.
     */
    suspend fun posOrderSearchCount(
        cashierId: String,
        ownerIds: List<String>,
        orderTypeNameIds: List<String>,
        selectedStatus: List<String>,
        selectedProviderIds: List<String>
    ): RepositoryResult<Int>

    /**
     * The results are paged by currentPage and pageSize, and the retention settings are passed in
     * rather than read here.
     */
    suspend fun posOrderSearch(
        searchData: TipReportData,
        ownerIds: List<String>,
        orderTypeNameIds: List<String>,
        selectedStatus: List<String>,
        selectedProviderIds: List<String>,
        currentPage: Int,
        pageSize: Int,
        retentionSettings: RetentionSettings
    ): RepositoryResult<List<OrderReport>>

    suspend fun posCalculateCashierRetention(
        cashierSessionId: String,
        retentionSettingDefault: RetentionSettings
    ): RepositoryResult<*>


    /**
     * The movement is built from a reason, the report data and the retained orders, and the
     * created CashMovement is returned.
     */
    suspend fun registerMovement(
        cashierMovementReason: CashierMovementReason,
        tipReportData: TipReportData,
        ordersRetention: List<OrderReport>
    ): RepositoryResult<CashMovement>

}

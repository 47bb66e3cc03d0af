/*
 * Serves the POS catalogs (discounts, order type names, payment type names, void reasons, cash
 * movement reasons and service charges) in three ways. "local" methods read the DAOs directly.
 * "pos"/"post" methods call the local POS API and map the replies to domain types. "sync" methods
 * download a catalog from the remote API and replace the matching table. Every network call is
 * wrapped in networkInteractor.safeApiCall, and an error is turned into a RepositoryResult before
 * any data is touched. The local reads therefore only return what the latest successful sync
 * stored.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.parrot_pos.mappers.database.mapDBVoidReason
import io.dradazo.parrot_pos.domain.mappers.mapDBServiceCharge
import io.dradazo.parrot_pos.mappers.database.mapDBPaymentTypeName
import io.dradazo.parrot_pos.mappers.database.mapDBOrderTypeName
import io.dradazo.parrot_pos.mappers.database.mapDBDiscount
import io.dradazo.parrot_pos.mappers.database.mapDBCashMovementReason
import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.ServiceCharge
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.domain.StandardListApiResponse
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.BaseDao
import io.dradazo.parrot_pos.database.dao.catalogs.CashMovementReasonDao
import io.dradazo.parrot_pos.database.dao.catalogs.DiscountDao
import io.dradazo.parrot_pos.database.dao.catalogs.OrderTypeNameDao
import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao
import io.dradazo.parrot_pos.database.dao.catalogs.ServiceChargeDao
import io.dradazo.parrot_pos.database.dao.catalogs.VoidReasonDao
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscount
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope
import io.dradazo.parrot_pos.database.models.catalogs.DBMovementReasons
import io.dradazo.parrot_pos.database.models.catalogs.DBOrderTypeName
import io.dradazo.parrot_pos.database.models.catalogs.DBPaymentTypeName
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceCharge
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReason
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReasonScope
import io.dradazo.parrot_pos.database.views.DBDiscountWithOperationAndOnTime
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason
import io.dradazo.parrot_pos.domain.catalogs.Discount
import io.dradazo.parrot_pos.domain.catalogs.DiscountScope
import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName
import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import io.dradazo.parrot_pos.domain.catalogs.VoidReasonScope
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.validators.DiscountValidator
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.domain.mapCashierMovementReason
import io.dradazo.parrot_pos.mappers.domain.mapDiscount
import io.dradazo.parrot_pos.mappers.domain.mapOrderTypeName
import io.dradazo.parrot_pos.mappers.domain.mapPaymentTypeName
import io.dradazo.parrot_pos.mappers.domain.mapVoidReason
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.pos_services.parrot_api.ParrotApiService
import io.dradazo.pos_services.parrot_api.entities.APIDiscountSync
import io.dradazo.pos_services.parrot_api.entities.APIMovementReasonSync
import io.dradazo.pos_services.parrot_api.entities.APIOrderTypeNameSync
import io.dradazo.pos_services.parrot_api.entities.APIPaymentTypeNameSync
import io.dradazo.pos_services.parrot_api.entities.APIProviderOrderVoidReason
import io.dradazo.pos_services.parrot_api.entities.APIServiceChargeSync
import io.dradazo.pos_services.parrot_api.entities.APIVoidReasonSync

/**
 * Each catalog has its own DAO, while one network interactor, one logger and one config manager
 * are shared by all methods; the store id is read from posConfigManager at every sync call rather
 * than held in a field.
 */
class CatalogRepositoryImpl(
    private val parrotApi: ParrotApiService,
    private val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val posConfigManager: POSConfigManager,
    private val discountDao: DiscountDao,
    private val orderTypeNameDao: OrderTypeNameDao,
    private val paymentTypeNameDao: PaymentTypeNameDao,
    private val voidReasonDao: VoidReasonDao,
    private val cashMovementReasonDao: CashMovementReasonDao,
    private val serviceChargeDao: ServiceChargeDao,
    private val loggerManager: LoggerManager,
    private val discountValidator: DiscountValidator,
) : CatalogRepository {

    /**
     * Answers from the local payment type table only: true as soon as filterForPay yields one row.
     * posGetParrotPayEnabled asks the local API instead.
     */
    override suspend fun isParrotPayPaymentEnabled(): Boolean =
        paymentTypeNameDao.filterForPay().isNotEmpty()

    override suspend fun localGetCashMovementReasons(): List<DBMovementReasons> =
        cashMovementReasonDao.getAll()

    override suspend fun localGetDiscountByTitle(title: String): DBDiscount? =
        discountDao.filterByTitle(title)

    /**
     * scope must be the exact name of a DBDiscountScope constant, because valueOf throws
     * IllegalArgumentException for any other string. Invalid discounts are dropped first, and each
     * remaining one is rebuilt with onTime evaluated at call time, so the same stored discount can
     * report different onTime values on different calls.
     */
    override suspend fun localGetDiscounts(scope: String): List<DBDiscountWithOperationAndOnTime> =
        discountDao.filterByScope(DBDiscountScope.valueOf(scope))
            .filter(discountValidator::isDiscountValid)
            .map { model ->
                DBDiscountWithOperationAndOnTime(
                    discount = model.discount,
                    operationTimes = model.operationTimes,
                    onTime = discountValidator.isDiscountOnTime(model)
                )
            }

    override suspend fun localGetForeignPaymentTypes(): List<DBPaymentTypeName> =
        paymentTypeNameDao.filterByForeignTypes()

    override suspend fun localGetOrderTypeNames(): List<DBOrderTypeName> =
        orderTypeNameDao.filterByEnabled(true)

    /**
     * A null orderType returns an empty list without querying. A non-null value must be an
     * OrderType constant name, or valueOf throws.
     */
    override suspend fun localGetOrderTypeNamesByOrderType(orderType: String?): List<DBOrderTypeName> =
        orderType?.let { orderTypeNameDao.filterByOrderType(OrderType.valueOf(it)) }
            ?: emptyList()

    /**
     * Only enabled rows are returned, as in the other filterByEnabled(true) reads.
     */
    override suspend fun localGetPaymentTypeNames(): List<DBPaymentTypeName> =
        paymentTypeNameDao.filterByEnabled(true)

    override suspend fun localGetServicesCharges(): List<DBServiceCharge> =
        serviceChargeDao.filterByEnabled(true)

    /**
     * The order type is wrapped in percent signs, e.g. "DELIVERY" becomes "%DELIVERY%", which is
     * the wildcard form used by SQL LIKE patterns.
     */
    override suspend fun localGetServicesChargesByOrderType(orderType: String): List<DBServiceCharge> =
        serviceChargeDao.filterByEnabledAndOrderType(true, "%$orderType%")

    /**
     * As with discounts, an unknown scope string makes valueOf throw before the DAO is reached.
     */
    override suspend fun localGetVoidReasons(scope: String): List<DBVoidReason> =
        voidReasonDao.filterByScope(DBVoidReasonScope.valueOf(scope))

    /**
     * Pattern shared by the pos methods below: on error, return the mapped error and never read
     * requiredResult; on success, map the payload's data to the domain type.
     */
    override suspend fun posGetDiscountByTitle(title: String): RepositoryResult<Discount> {
        val result = networkInteractor.safeApiCall { parrotLocalApi.getDiscountByTitle(title) }
        if (result.isError()) return mapErrorRepositoryResult(result.requiredError)
        return RepositoryResult(result.requiredResult.data.mapDiscount())
    }

    /**
     * The enum's name is sent as the scope string, so the local API receives exactly the constant
     * name.
     */
    override suspend fun posGetDiscounts(scope: DiscountScope): RepositoryResult<List<Discount>> {
        val result = networkInteractor.safeApiCall { parrotLocalApi.getDiscounts(scope.name) }
        if (result.isError()) return mapErrorRepositoryResult(result.requiredError)
        return RepositoryResult(result.requiredResult.data.map { discount -> discount.mapDiscount() })
    }

    override suspend fun posGetForeignPaymentTypeNames(): RepositoryResult<List<PaymentTypeName>> {
        val result = networkInteractor.safeApiCall { parrotLocalApi.getForeignPaymentTypeNames() }
        if (result.isError()) return mapErrorRepositoryResult(result.requiredError)
        return RepositoryResult(result.requiredResult.data.map { it.mapPaymentTypeName() })
    }

    override suspend fun posGetOrderTypeNames(): RepositoryResult<List<OrderTypeName>> {
        val result = networkInteractor.safeApiCall { parrotLocalApi.getOrderTypeNames() }
        if (result.isError()) return mapErrorRepositoryResult(result.requiredError)
        return RepositoryResult(result.requiredResult.data.map { it.mapOrderTypeName() })
    }

    override suspend fun posGetOrderTypeNamesByOrderType(orderType: OrderType): RepositoryResult<List<OrderTypeName>> {
        val result = networkInteractor.safeApiCall { parrotLocalApi.getOrderTypeNamesByOrderType(orderType.name) }
        if (result.isError()) return mapErrorRepositoryResult(result.requiredError)
        return RepositoryResult(result.requiredResult.data.map { it.mapOrderTypeName() })
    }

    /**
     * The Boolean payload is returned as is, with no mapping step.
     */
    override suspend fun posGetParrotPayEnabled(): RepositoryResult<Boolean> {
        val result = networkInteractor.safeApiCall { parrotLocalApi.getParrotPayEnabled() }
        if (result.isError()) return mapErrorRepositoryResult(result.requiredError)
        return RepositoryResult(result.requiredResult.data)
    }

    override suspend fun posGetPaymentTypeNames(): RepositoryResult<List<PaymentTypeName>> {
        val result = networkInteractor.safeApiCall { parrotLocalApi.getPaymentTypeNames() }
        if (result.isError()) return mapErrorRepositoryResult(result.requiredError)
        return RepositoryResult(result.requiredResult.data.map { it.mapPaymentTypeName() })
    }

    /**
     * Service charges already arrive as the domain ServiceCharge type, so data is passed through
     * unmapped.
     */
    override suspend fun posGetServicesCharges(): RepositoryResult<List<ServiceCharge>> {
        val result = networkInteractor.safeApiCall { parrotLocalApi.getServicesCharges() }
        if (result.isError()) return mapErrorRepositoryResult(result.requiredError)
        return RepositoryResult(result.requiredResult.data)
    }

    override suspend fun posGetVoidReasons(scope: VoidReasonScope): RepositoryResult<List<VoidReason>> {
        val result = networkInteractor.safeApiCall { parrotLocalApi.getVoidReasons(scope.name) }
        if (result.isError()) return mapErrorRepositoryResult(result.requiredError)
        return RepositoryResult(result.requiredResult.data.map { it.mapVoidReason() })
    }

    /**
     * Follows the same error-then-map pattern, converting each item with mapCashierMovementReason.
     */
    override suspend fun postGetCashMovementReasons(): RepositoryResult<List<CashierMovementReason>> {
        val result = networkInteractor.safeApiCall { parrotLocalApi.getCashMovementReasons() }
        if (result.isError()) return mapErrorRepositoryResult(result.requiredError)
        return RepositoryResult(result.requiredResult.data.map { it.mapCashierMovementReason() })
    }

    /**
     * Each sync method only chooses a DAO, a mapper to the DB model and the remote endpoint for
     * the current store; the download, error logging and table replacement all happen in
     * syncCatalog.
     */
    override suspend fun syncCashMovementReasons(): RepositoryResult<Unit> =
        syncCatalog(
            dao = cashMovementReasonDao,
            mapFun = ::mapDBCashMovementReason,
            apiCall = { parrotApi.getCashMovementReasons(posConfigManager.store.id) }
        )

    override suspend fun syncDiscounts(): RepositoryResult<Unit> =
        syncCatalog(
            dao = discountDao,
            mapFun = ::mapDBDiscount,
            apiCall = { parrotApi.getDiscounts(posConfigManager.store.id) }
        )

    override suspend fun syncOrderTypeNames(): RepositoryResult<Unit> =
        syncCatalog(
            dao = orderTypeNameDao,
            mapFun = ::mapDBOrderTypeName,
            apiCall = { parrotApi.getOrderTypeNames(posConfigManager.store.id) }
        )

    override suspend fun syncPaymentTypeNames(): RepositoryResult<Unit> =
        syncCatalog(
            dao = paymentTypeNameDao,
            mapFun = ::mapDBPaymentTypeName,
            apiCall = { parrotApi.getPaymentTypeNames(posConfigManager.store.id) }
        )

    override suspend fun syncServicesCharges(): RepositoryResult<Unit> =
        syncCatalog(
            dao = serviceChargeDao,
            mapFun = ::mapDBServiceCharge,
            apiCall = { parrotApi.getServicesCharges(posConfigManager.store.id) }
        )

    /**
     * The local filter is handed to syncCatalog, so reasons from other providers are discarded
     * before mapping. The comparison is an exact, case-sensitive match.
     */
    override suspend fun syncVoidReasons(): RepositoryResult<Unit> {
        // Only reasons whose provider is Parrot are stored locally
        fun filterParrotReasons(reason: APIVoidReasonSync) = reason.provider == "PARROT"

        return syncCatalog(
            dao = voidReasonDao,
            mapFun = ::mapDBVoidReason,
            filterFun = ::filterParrotReasons,
            apiCall = { parrotApi.getVoidReasons(posConfigManager.store.id) }
        )
    }

    /**
     * Fetches provider void reasons remotely without storing them. The store id is read once
     * before the call. Only reasons whose provider string equals orderProvider.name are kept: for
     * a provider constant named X, a reason tagged "X" survives and any other tag is dropped.
     */
    override suspend fun apiGetProviderOrderVoidReasons(orderProvider: OrderProvider): RepositoryResult<List<APIProviderOrderVoidReason>> {
        val storeId = posConfigManager.store.id
        val result = networkInteractor.safeApiCall { parrotApi.getProviderVoidReasons(storeId) }
        if (result.isError()) {
            // The failure is logged with the error message before being converted, using
            // PROVIDER_REASONS for both tag arguments.
            loggerManager.parrotError(
                PROVIDER_REASONS,
                PROVIDER_REASONS,
                "error",
                mapOf("error" to result.requiredError.ensureErrorMessage)
            )
            return mapErrorRepositoryResult(result.requiredError)
        }
        val reasons = result.requiredResult.data.filter { reason ->
            reason.provider == orderProvider.name
        }
        // Logs the kept reasons' uuids joined with the default ", " separator. An empty filter
        // result still logs success with an empty string.
        loggerManager.parrotInfo(
            PROVIDER_REASONS,
            PROVIDER_REASONS,
            "success",
            mapOf("reason" to reasons.joinToString { it.uuid })
        )
        return RepositoryResult(reasons)
    }

    /**
     * T is the stored row type and V is the API item type. filterFun defaults to keeping every
     * item, so only void reasons pass a real filter.
     */
    private suspend fun <T, V : Any> syncCatalog(
        dao: BaseDao<T>,
        mapFun: V.() -> T,
        filterFun: V.() -> Boolean = { true },
        apiCall: suspend () -> StandardListApiResponse<V>
    ): RepositoryResult<Unit> {
        // apiCall is a suspend lambda, so the store id inside it is resolved only when safeApiCall
        // runs it.
        val result = networkInteractor.safeApiCall { apiCall() }
        // On failure the method returns before dao.drop(), so the previously synced table stays
        // intact and local reads keep working.
        if (result.isError()) {
            loggerManager.parrotError(
                "CATALOG_DOWNLOAD",
                "CATALOG_DOWNLOAD",
                "error",
                mapOf("error" to result.requiredError.ensureErrorMessage)
            )
            return mapErrorRepositoryResult(result.requiredError)
        }
        // Filtering precedes mapping, so mapFun only ever sees items that will be stored.
        result.requiredResult.data.filter(filterFun).map(mapFun).let { mapped ->
            dao.drop()
            dao.insertAll(mapped)
        }
        // A RepositoryResult built with no arguments is the success value for a Unit result.
        return RepositoryResult()
    }

    private companion object {
        /**
         * Serves as both tag arguments in the provider reason log calls.
         */
        const val PROVIDER_REASONS = "ProviderReasons"
    }
}

/*
 * Declares access to catalogs: discounts, void reasons, order type names, payment type names,
 * foreign payment types, service charges and cash movement reasons. Local methods take plain
 * strings and return database models. The pos and api methods take domain types where a filter is
 * needed and wrap their domain results in RepositoryResult. A separate group of sync methods
 * covers each catalog.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.ServiceCharge
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscount
import io.dradazo.parrot_pos.database.models.catalogs.DBMovementReasons
import io.dradazo.parrot_pos.database.models.catalogs.DBOrderTypeName
import io.dradazo.parrot_pos.database.models.catalogs.DBPaymentTypeName
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceCharge
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReason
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
import io.dradazo.pos_services.parrot_api.entities.APIProviderOrderVoidReason

interface CatalogRepository {
    /**
     * This is the only api-prefixed method; it takes an OrderProvider and returns that provider's
     * order void reasons wrapped in RepositoryResult.
     */
    suspend fun apiGetProviderOrderVoidReasons(orderProvider: OrderProvider) : RepositoryResult<List<APIProviderOrderVoidReason>>

    suspend fun localGetCashMovementReasons() : List<DBMovementReasons>

    /**
     * Nullable, so a title without a stored discount must be handled by the caller.
     */
    suspend fun localGetDiscountByTitle(title: String) : DBDiscount?

    suspend fun localGetDiscounts(scope : String) : List<DBDiscountWithOperationAndOnTime>

    suspend fun localGetOrderTypeNames() : List<DBOrderTypeName>

    suspend fun localGetForeignPaymentTypes() : List<DBPaymentTypeName>

    /**
     * orderType is a nullable String here, while posGetOrderTypeNamesByOrderType takes a non-null
     * OrderType.
     */
    suspend fun localGetOrderTypeNamesByOrderType(orderType: String?) : List<DBOrderTypeName>

    suspend fun localGetPaymentTypeNames() : List<DBPaymentTypeName>

    suspend fun localGetServicesCharges() : List<DBServiceCharge>

    suspend fun localGetServicesChargesByOrderType(orderType: String) : List<DBServiceCharge>

    /**
     * scope is a plain String here, whereas posGetVoidReasons takes the typed VoidReasonScope.
     */
    suspend fun localGetVoidReasons(scope: String) : List<DBVoidReason>

    suspend fun posGetDiscountByTitle(title: String) : RepositoryResult<Discount>

    /**
     * Takes a typed DiscountScope, while localGetDiscounts takes a raw String scope.
     */
    suspend fun posGetDiscounts(scope : DiscountScope) : RepositoryResult<List<Discount>>

    suspend fun posGetForeignPaymentTypeNames() : RepositoryResult<List<PaymentTypeName>>

    suspend fun posGetOrderTypeNames() : RepositoryResult<List<OrderTypeName>>

    suspend fun posGetOrderTypeNamesByOrderType(orderType: OrderType): RepositoryResult<List<OrderTypeName>>

    /**
     * Returns a plain Boolean, unlike posGetParrotPayEnabled, which wraps its Boolean in
     * RepositoryResult.
     */
    suspend fun isParrotPayPaymentEnabled() : Boolean

    suspend fun posGetParrotPayEnabled() : RepositoryResult<Boolean>

    suspend fun posGetPaymentTypeNames() : RepositoryResult<List<PaymentTypeName>>

    suspend fun posGetServicesCharges() : RepositoryResult<List<ServiceCharge>>

    suspend fun posGetVoidReasons(scope: VoidReasonScope) : RepositoryResult<List<VoidReason>>

    /**
     * Returns domain CashierMovementReason entries, whereas localGetCashMovementReasons returns
     * DBMovementReasons.
     */
    suspend fun postGetCashMovementReasons() : RepositoryResult<List<CashierMovementReason>>

    /**
     * Each sync method returns RepositoryResult<*>, so callers get no typed payload back from any
     * of them.
     */
    suspend fun syncCashMovementReasons() : RepositoryResult<*>

    suspend fun syncDiscounts() : RepositoryResult<*>

    suspend fun syncOrderTypeNames() : RepositoryResult<*>

    suspend fun syncPaymentTypeNames() : RepositoryResult<*>

    suspend fun syncServicesCharges() : RepositoryResult<*>

    suspend fun syncVoidReasons() : RepositoryResult<*>
}

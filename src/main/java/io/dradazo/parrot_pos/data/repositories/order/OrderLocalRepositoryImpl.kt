package io.dradazo.parrot_pos.data.repositories.order

import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.requests.CreateDiscountUsageData
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.data.repositories.PermissionRepository
import io.dradazo.parrot_pos.database.dao.CourseMenuDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderItemDao
import io.dradazo.parrot_pos.database.dao.OrderNotificationStatusDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.dao.OrderRetentionDao
import io.dradazo.parrot_pos.database.dao.OrdersLockDao
import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao
import io.dradazo.parrot_pos.database.dao.SplitCheckDao
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao
import io.dradazo.parrot_pos.database.dao.UserDao
import io.dradazo.parrot_pos.database.dao.menus.BrandDao
import io.dradazo.parrot_pos.database.models.DBDiscountUsage
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository
import io.dradazo.parrot_pos.domain.repositories.EaterRepository
import io.dradazo.parrot_pos.domain.repositories.OrderDetailRepository
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository
import io.dradazo.parrot_pos.domain.repositories.OrderSharedRepository
import io.dradazo.parrot_pos.domain.repositories.ServiceAreaRepository
import io.dradazo.parrot_pos.domain.repositories.ServiceChargeUsageRepository
import io.dradazo.parrot_pos.domain.repositories.VoidEventRepository
import io.dradazo.parrot_pos.domain.repositories.kds.KdsOrderItemRepository
import io.dradazo.parrot_pos.domain.taxes.OrderTaxes
import io.dradazo.parrot_pos.repositories.TaxUsageRepository
import io.dradazo.pos_services.parrot_api.ProviderApiService

/**
 * Local-side order repository that works across the order DAOs and the related domain repositories
 * (discounts, taxes, service charges, voids, KDS items), with the remote API and network checks
 * available alongside.
 */
class OrderLocalRepositoryImpl(
    private val providerApiService: ProviderApiService,
    private val networkInteractor: NetworkInteractor,
    private val orderDao: OrderDao,
    private val orderItemDao: OrderItemDao,
    private val orderRetentionDao: OrderRetentionDao,
    private val orderPaymentDao: OrderPaymentDao,
    private val taxItemUsageDao: TaxItemUsageDao,
    private val serviceChargeUsageDao: ServiceChargeUsageDao,
    private val userDao: UserDao,
    private val brandDao: BrandDao,
    private val courseMenuDao: CourseMenuDao,
    private val splitCheckDao: SplitCheckDao,
    private val ordersLockDao: OrdersLockDao,
    private val eaterRepository: EaterRepository,
    private val multiCashierDataSource: MultiCashierDataSource,
    private val discountUsageRepository: DiscountUsageRepository,
    private val orderDetailRepository: OrderDetailRepository,
    private val orderSharedRepository: OrderSharedRepository,
    private val permissionRepository: PermissionRepository,
    private val voidEventRepository: VoidEventRepository,
    private val serviceChargeUsageRepository: ServiceChargeUsageRepository,
    private val serviceAreaRepository: ServiceAreaRepository,
    private val orderNotificationStatusDao: OrderNotificationStatusDao,
    private val taxUsageRepository: TaxUsageRepository,
    private val kdsOrderItemRepository: KdsOrderItemRepository,
    private val orderTaxes: OrderTaxes,
    private val loggerManager: LoggerManager,
    private val featureConfig: FeatureConfig,
    private val dateManager: DateManager,
    private val resourceConverter: ResourceConverter,
) : OrderLocalRepository {
    // Constants shared by the repository's operations.
    private companion object {
        /**
         * Error code string matched against responses to detect an order conflict.
         */
        const val ERROR_CODE_ORDER_CONFLICT = "order.conflict"
        /**
         * Lower bound for change amounts; zero is allowed, negatives are not.
         */
        const val MIN_CHANGE_ALLOWED = 0

        /**
         * Window in milliseconds within which a repeated call counts as a repeat; 2000 means two
         * seconds.
         */
        private const val THRESHOLD_REPEATED_MS = 2000L

        /**
         * Tag under which the local order creation time is logged.
         */
        private const val LOG_ORDER_CREATION_TIME = "w_localOrderDetail"
    }

    // Returns a copy marked CANCELED and stamped with the current date; the passed usage is left
    // unchanged, so the caller must persist the returned value for the cancel to take effect.
    private fun cancelDiscount(discountUsage: DBDiscountUsage): DBDiscountUsage =
        discountUsage.copy(
            discountState = DBDiscountState.CANCELED,
            modificationDate = dateManager.currentDate,
        )

    // Builds an order-scoped usage locally: scope is always ORDER, no order items are created, the
    // discount is never forced to custom, and the modification date is left as the repository sets
    // it. The card reward ids are passed straight from the request data.
    private suspend fun createDiscountUsage(
        user: DBUser,
        authorizedBy: DBUser,
        orderId: String,
        createDiscountUsageData: CreateDiscountUsageData,
    ): DBDiscountUsage =
        discountUsageRepository
            .localCreateDiscount(
                user = user,
                authorizedBy = authorizedBy,
                orderId = orderId,
                discountScope = DBDiscountScope.ORDER,
                discountUsageData = createDiscountUsageData,
                alsoMustCreateOrderItems = false,
                forceToCustomDiscount = false,
                updateModificationDate = false,
                cardRewardId = createDiscountUsageData.cardRewardId,
                cardRewardMovementId = createDiscountUsageData.cardRewardMovementId,
            )
}

package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.chunkedIds
import io.dradazo.local_comm.domain.entities.CashierProvidersReportResult
import io.dradazo.local_comm.domain.entities.CashierReport
import io.dradazo.local_comm.domain.entities.CashierReportGroupType
import io.dradazo.local_comm.domain.entities.CashierReportResult
import io.dradazo.local_comm.domain.entities.CashierReportRetentionResult
import io.dradazo.local_comm.domain.entities.ReportType
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.DBOrderLogicWithTotal
import io.dradazo.parrot_pos.database.models.DBOrderPaymentSource
import io.dradazo.parrot_pos.database.models.DBOrderProvider
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.database.models.DBTipReport
import io.dradazo.parrot_pos.database.models.catalogs.DBPaymentTypeName
import io.dradazo.parrot_pos.database.models.money.DBCashMovementView
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.domain.ClosingSummary
import io.dradazo.parrot_pos.domain.repositories.CashierReportRepository
import io.dradazo.parrot_pos.domain.repositories.CashierRepository
import java.util.Calendar
import java.util.Date

class CashierRepositoryImpl(
    
    private val orderDao: OrderDao,
    private val orderPaymentDao: OrderPaymentDao,
    
    private val cashierSessionDao: CashierSessionDao,
    private val cashierReportRepository: CashierReportRepository,
    private val resource: ResourceConverter
) : CashierRepository {

    private fun generateReport(
        cashierSessionList: List<DBCashierSession>,
        cashPaymentTypes: List<DBPaymentTypeName>,
        summaries: List<ClosingSummary>,
        orders: List<DBOrder>,
        movements: List<DBCashMovementView>,
        tipPaymentTypes: List<DBPaymentTypeName>,
        reportType: ReportType,
        retentions: List<DBTipReport>,
        paymentsWithCurrencyHasChanged: Map<String, Boolean> = emptyMap()
    ): CashierReport {
        // Only summaries whose payment type is one of the cash types are added into
        // reportedAmount. For example, reported amounts of 100 cash and 40 card give 100.
        val paymentIdList = cashPaymentTypes.map { it.id }.toList()
        val reportedAmount = summaries.filter { paymentIdList.contains(it.paymentTypeNameId) }
            .sumOf { it.reportedAmount }
        // PARROT orders are split by orderTypeName: orders with no name (null or empty) are
        // grouped by order type, and named ones are grouped by their custom name. Every PARROT
        // order therefore lands in exactly one of those two groups.
        val parrotOrders = orders.filter { it.provider == DBOrderProvider.PARROT }
        val parrotHaveNameOrders = parrotOrders.filter { !it.orderTypeName.isNullOrEmpty() }
        val parrotDoesNotNameOrders = parrotOrders.filter { it.orderTypeName.isNullOrEmpty() }
        val parrotMovements = movements.filter { it.provider == DBOrderProvider.PARROT }

        val uberEatsOrders = orders.filter { it.provider == DBOrderProvider.UBER_EATS }
        val rappiOrders = orders.filter { it.provider == DBOrderProvider.RAPPI }
        val didiFoodOrders = orders.filter { it.provider == DBOrderProvider.DIDI_FOOD }
        val onlineOrders = orders.filter { it.provider == DBOrderProvider.ONLINE }
        // Only these four providers count toward the provider totals. Orders from any other
        // provider appear only in the overall summary and customer count, which use every order.
        val providerOrders = mapOf(
            DBOrderProvider.UBER_EATS to uberEatsOrders,
            DBOrderProvider.RAPPI to rappiOrders,
            DBOrderProvider.DIDI_FOOD to didiFoodOrders,
            DBOrderProvider.ONLINE to onlineOrders
        )
        val allProvidersOrders = providerOrders.values.flatten()
        val restaurantPayActive = resource.convertString(R.string.restaurant_pay_active_payment_type)

        // Payment rows are fetched only for FINISHED PARROT orders, and only those with source PAY
        // are kept. The id list is passed through chunkedIds, so a long shift turns into several
        // DAO calls whose results are joined into one list.
        val payPayments = parrotOrders.filter { it.state == DBOrderState.FINISHED }
            .map { it.id }
            .chunkedIds {
                orderPaymentDao.filterByOrders(it)
            }
            .filter { it.source == DBOrderPaymentSource.PAY }

        // Cash drawer totals use every order and movement, across all providers; only the
        // per-section results below are limited to PARROT orders.
        val drawerResult = cashierReportRepository.calculateDrawerSection(
            cashierSessionList,
            orders,
            movements,
            cashPaymentTypes,
            reportedAmount
        )
        val result = CashierReportResult(
            paymentSummaries = cashierReportRepository.calculatePaymentSummaries(
                summaries,
                paymentIdList,
                parrotMovements,
                restaurantPayActive,
                payPayments,
                paymentsWithCurrencyHasChanged
            ),
            groupSalesByOrderType = cashierReportRepository.calculateGroupSales(
                parrotDoesNotNameOrders,
                CashierReportGroupType.ORDER_TYPE
            ),
            groupSalesByOrderCustomTypeName = cashierReportRepository.calculateGroupSales(
                parrotHaveNameOrders,
                CashierReportGroupType.ORDER_TYPE_NAME
            ),
            groupSalesByBrand = cashierReportRepository.calculateGroupSales(
                parrotOrders,
                CashierReportGroupType.BRAND_ID
            ),
            posOrders = cashierReportRepository.calculatePosOrders(parrotOrders),
            openOrders = cashierReportRepository.calculateOpenOrders(
                getCurrentOpenOrders(
                    DBOrderProvider.PARROT
                )
            ),
            canceledItems = cashierReportRepository.calculateCanceledItems(parrotOrders),
            servicesCharges = cashierReportRepository.calculateServicesCharges(parrotOrders),
            discounts = cashierReportRepository.calculateDiscounts(parrotOrders),
            tips = cashierReportRepository.calculateTips(parrotOrders, tipPaymentTypes),
            summary = cashierReportRepository.calculateSummary(parrotOrders)
        )

        val providerHaveNameOrders = mapOf(
            DBOrderProvider.UBER_EATS.name to uberEatsOrders,
            DBOrderProvider.RAPPI.name to rappiOrders,
            DBOrderProvider.DIDI_FOOD.name to didiFoodOrders,
            DBOrderProvider.ONLINE.name to onlineOrders
        )

        // Provider keys are enum names so that DBOrderProvider.valueOf(nameProvider) below can
        // turn each key back into its provider. That call throws IllegalArgumentException for a
        // key that is not a constant name, so keys must stay the .name of a DBOrderProvider.
        val providerHaveName = providerHaveNameOrders.mapValues { (nameProvider, providerOrders) ->
            val providerHaveName = providerOrders.filter { !it.orderTypeName.isNullOrEmpty() }
            val providerDoesNotHaveName = providerOrders.filter { it.orderTypeName.isNullOrEmpty() }

            CashierReportResult(
                paymentSummaries = cashierReportRepository.calculateProviderPaymentSummaries(
                    providerOrders.filter { it.state == DBOrderState.FINISHED }
                        .map { it.id }
                        .chunkedIds {
                            orderPaymentDao.filterByOrders(it)
                        },
                    paymentIdList,
                    nameProvider
                ),
                groupSalesByOrderType = cashierReportRepository.calculateGroupSales(
                    providerDoesNotHaveName,
                    CashierReportGroupType.ORDER_TYPE
                ),
                groupSalesByOrderCustomTypeName = cashierReportRepository.calculateGroupSales(
                    providerHaveName,
                    CashierReportGroupType.ORDER_TYPE_NAME
                ),
                groupSalesByBrand = cashierReportRepository.calculateGroupSales(
                    providerOrders,
                    CashierReportGroupType.BRAND_ID
                ),
                posOrders = cashierReportRepository.calculateProviderOrders(providerOrders),
                openOrders = cashierReportRepository.calculateOpenOrders(
                    getCurrentOpenOrders(
                        DBOrderProvider.valueOf(nameProvider)
                    )
                ),
                canceledItems = cashierReportRepository.calculateCanceledItems(providerOrders),
                servicesCharges = cashierReportRepository.calculateServicesCharges(providerOrders),
                discounts = cashierReportRepository.calculateDiscounts(providerOrders),
                tips = cashierReportRepository.calculateTips(providerOrders, tipPaymentTypes),
                summary = cashierReportRepository.calculateSummary(providerOrders)
            )
        }
        // Brand grouping and the summary here use all four provider lists flattened together.
        // servicesByProvider keeps the same orders split up by provider name.
        val providers = CashierProvidersReportResult(
            groupSalesByBrand = cashierReportRepository.calculateGroupSales(
                allProvidersOrders,
                CashierReportGroupType.BRAND_ID
            ),
            servicesByProvider = providerHaveName,
            summary = cashierReportRepository.calculateSummary(allProvidersOrders)
        )

        val summary = cashierReportRepository.calculateSummary(orders)

        return CashierReport(
            cashierDrawer = drawerResult,
            cashierPaymentSummaries = result,
            providers = providers,
            summary = summary,
            reportType = reportType,
            retention = retentions.map {
                CashierReportRetentionResult(
                    sessionId = it.cashierSessionId,
                    retentions = it.retentions
                )
            },
            salesSummaryByCashier = cashierReportRepository.calculatesSalesSummaryPerUser(
                parrotOrders
            ),
            totalCustomerNumber = cashierReportRepository.calculateTotalCustomerCount(orders)
        )
    }

    /**
     * Returns the current unassigned open orders for one provider, straight from orderDao.
     */
    private fun getCurrentOpenOrders(provider: DBOrderProvider): List<DBOrderLogicWithTotal> {
        return orderDao.getUnassignedOpenOrdersByProvider(provider)
    }

    // Falls back to 30 days ago when no cashier session is open
    private fun getLastCreatedAtCashierForPendingOrders(): Date {
        val cashier = localLastSessionOpen()
        return cashier?.createdAt ?: Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -30)
        }.time
    }

    /**
     * When there is no finished session, or finishedAt is null, this returns 0, the epoch in
     * milliseconds, so any time-based comparison treats all records as after it.
     */
    private fun getLastFinishedSessionTime(): Long {
        return cashierSessionDao.getLastFinishedAt()?.finishedAt?.time ?: 0
    }

}

/*
 * Builds the figures of a cashier close-out report from orders, order items, payments, cash
 * movements, tax usages and discount usages read through the injected DAOs. Each calculate method
 * takes lists the caller has already loaded and reduces them with filter, group and sum steps into
 * one result entity; several methods also run their own chunked DAO lookups by id. The getAll
 * methods supply those inputs, ordering orders by order number and bounding payments by a
 * session's time window. Localized labels come from the resource converter, and only
 * calculateSummary writes a log entry. The methods hold no mutable state between calls, so they
 * can be called in any order.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.chunkedIds
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.managers.DateManager
import io.dradazo.core.managers.LoggerManager
import io.dradazo.local_comm.domain.entities.CashierOpenOrdersReportResult
import io.dradazo.local_comm.domain.entities.CashierReportCanceledItemsResult
import io.dradazo.local_comm.domain.entities.CashierReportCanceledOrdersResult
import io.dradazo.local_comm.domain.entities.CashierReportClosingSummaryResult
import io.dradazo.local_comm.domain.entities.CashierReportDiscountsResult
import io.dradazo.local_comm.domain.entities.CashierReportDrawerResult
import io.dradazo.local_comm.domain.entities.CashierReportGroupResult
import io.dradazo.local_comm.domain.entities.CashierReportGroupType
import io.dradazo.local_comm.domain.entities.CashierReportOrderResult
import io.dradazo.local_comm.domain.entities.CashierReportPaymentGroupResult
import io.dradazo.local_comm.domain.entities.CashierReportPaymentResult
import io.dradazo.local_comm.domain.entities.CashierReportPaymentSummaries
import io.dradazo.local_comm.domain.entities.CashierReportSalesSummaryPerUser
import io.dradazo.local_comm.domain.entities.CashierReportServicesChargesResult
import io.dradazo.local_comm.domain.entities.CashierReportSummaryResult
import io.dradazo.local_comm.domain.entities.CashierReportTipsResult
import io.dradazo.local_comm.domain.entities.SalesPerUser
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderItemDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.DBOrderAction
import io.dradazo.parrot_pos.database.models.DBOrderItem
import io.dradazo.parrot_pos.database.models.DBOrderItemState
import io.dradazo.parrot_pos.database.models.DBOrderItemType
import io.dradazo.parrot_pos.database.models.DBOrderLogicWithTotal
import io.dradazo.parrot_pos.database.models.DBOrderPayment
import io.dradazo.parrot_pos.database.models.DBOrderPaymentSource
import io.dradazo.parrot_pos.database.models.DBOrderPaymentState
import io.dradazo.parrot_pos.database.models.DBOrderPaymentType
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.database.models.catalogs.DBPaymentTypeName
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxState
import io.dradazo.parrot_pos.database.models.money.DBCashMovementView
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.database.models.money.DBMovementReason
import io.dradazo.parrot_pos.domain.ClosingSummary
import io.dradazo.parrot_pos.domain.DBOrderPaymentTypeRes
import io.dradazo.parrot_pos.domain.repositories.CashierReportRepository
import io.dradazo.parrot_pos.mappers.api_local.mapToTaxItemUsage

import java.math.BigDecimal

/**
 * Orchestrates all cashier and orders report calculation logic.
 */
class CashierReportRepositoryImpl(
    private val orderDao: OrderDao,
    private val orderPaymentDao: OrderPaymentDao,
    private val orderItemDao: OrderItemDao,
    private val taxItemUsageDao: TaxItemUsageDao,
    private val discountUsageDao: DiscountUsageDao,
    private val resource: ResourceConverter,
    private val loggerManager: LoggerManager,
    private val dateManager: DateManager,
) : CashierReportRepository {

    // -------------------------------------------------------------------------
    // Public interface implementation
    // -------------------------------------------------------------------------

    override fun calculateCanceledItems(orders: List<DBOrder>): CashierReportCanceledItemsResult {
        // Accumulates over all orders: an Int price total and a BigDecimal quantity, fed by
        // addCanceledItems for each order's VOIDED items.
        var cancelledItems = 0
        var canceledQty = BigDecimal.ZERO
        // Runs one item query per order, so the number of DAO calls grows with the number of
        // orders.
        orders.forEach { order ->
            val result = orderItemDao
                .filterByOrder(order.id)
                .filter { it.state == DBOrderItemState.VOIDED }
                .addCanceledItems()
            cancelledItems += result.first
            canceledQty = canceledQty.add(result.second)
        }
        // The Int price sum goes into total and the BigDecimal quantity sum into count.
        return CashierReportCanceledItemsResult(
            count = canceledQty,
            total = cancelledItems,
        )
    }

    /**
     * Counts both CANCELED and VOIDED orders as canceled and sums their order totals; an empty
     * list gives count 0 and total 0.
     */
    override fun calculateCanceledOrders(orders: List<DBOrder>): CashierReportCanceledOrdersResult {
        val canceledOrders = orders.filter {
            it.state == DBOrderState.CANCELED || it.state == DBOrderState.VOIDED
        }
        return CashierReportCanceledOrdersResult(
            count = canceledOrders.size,
            total = canceledOrders.sumOf { it.total },
        )
    }

    override fun calculateDiscount(
        orders: List<DBOrder>,
        scope: DBDiscountScope,
    ): CashierReportDiscountsResult {
        // Discount usages can point either at an order or at an order item, so both kinds of id
        // are collected for the usage lookup below.
        val orderIds = orders.map { it.id }

        // chunkedIds runs the DAO query on batches of the id list, and the combined result is used
        // as one list.
        val orderItems = orderIds.chunkedIds { ids ->
            orderItemDao.filterByOrderIds(ids)
        }
        // Only ACTIVE PRODUCT items count, so discounts on voided items or on other item types are
        // left out.
        val orderItemIds = orderItems
            .filter {
                it.state == DBOrderItemState.ACTIVE &&
                        it.itemType == DBOrderItemType.PRODUCT
            }
            .map { it.id }

        val allReferencedIds = orderItemIds + orderIds

        // This lookup is chunked, like the item lookup above.
        val usages = allReferencedIds.chunkedIds { ids ->
            discountUsageDao.filterByAppliedToIds(ids)
        }
            .filter {
                // Keeps only applied usages of the requested scope; each matching usage adds one
                // to count and its amount to total.
                it.state == DBDiscountState.APPLIED &&
                        it.scope == scope
            }

        return CashierReportDiscountsResult(
            count = usages.size,
            total = usages.sumOf { it.amount },
        )
    }

    /**
     * Unlike calculateDiscount, this reads the discount amount stored on each FINISHED order and
     * counts orders with a positive amount, not individual usages.
     */
    override fun calculateDiscounts(orders: List<DBOrder>): CashierReportDiscountsResult {
        val discountsOrderList = orders
            .filter { it.state == DBOrderState.FINISHED && it.discountsAmount > 0 }
        return CashierReportDiscountsResult(
            count = discountsOrderList.size,
            total = discountsOrderList.sumOf { it.discountsAmount },
        )
    }

    override fun calculateDrawerSection(
        cashierSessions: List<DBCashierSession>,
        orders: List<DBOrder>,
        movements: List<DBCashMovementView>,
        paymentTypes: List<DBPaymentTypeName>,
        cashDeclaredToCourt: Int,
    ): CashierReportDrawerResult {
        // Maps a deposit reason label to the summed amount of the deposits with that reason.
        val orderPaymentTypeMap = mutableMapOf<String, Int>()
        val paymentTypeIds = paymentTypes.map { it.id }.toList()

        // Net cash sales: NEW_PAYMENT movements for the given payment types minus CANCEL_PAYMENT
        // movements for the same types. Example: payments of 300 and 200 and one cancel of 100
        // give 400.
        val inflows = movements.filterAndSumCashMovements(
            paymentTypeIds = paymentTypeIds,
            movementReason = DBMovementReason.NEW_PAYMENT,
        ) - movements.filterAndSumCashMovements(
            paymentTypeIds = paymentTypeIds,
            movementReason = DBMovementReason.CANCEL_PAYMENT,
        )

        // Deposits and withdrawals are summed across all payment types, filtered by movement
        // reason only.
        val depositsTotal = movements.filterAndSum(DBMovementReason.DEPOSIT)
        val withdrawalsTotal = movements.filterAndSum(DBMovementReason.WITHDRAWAL)
        // first() and last() throw on an empty list, so at least one session is required; with one
        // session both refer to the same session.
        val firstCashierSession = cashierSessions.first()
        val lastCashierSession = cashierSessions.last()
        // The expected cash starts from the last session's starting amount, while initialBalance
        // below reports the first session's. Example: start 1000, deposits 200, inflows 400,
        // withdrawals 300 give 1300.
        val cashInRegister = lastCashierSession.startingAmount + depositsTotal + inflows - withdrawalsTotal

        movements
            .filter { it.movementReason == DBMovementReason.DEPOSIT }
            .forEach {
                // Deposits without a stored reason are left out of the map; the three known reason
                // codes become localized titles and any other reason is used as its own key.
                it.storeReason?.findReason()?.let { concept ->
                    if (orderPaymentTypeMap.containsKey(concept)) {
                        // Both branches leave the map holding the running sum per reason, so two
                        // deposits of 50 with the same reason give 100.
                        orderPaymentTypeMap.merge(concept, it.amount) { a, b -> a + b }
                    } else {
                        orderPaymentTypeMap[concept] = it.amount
                    }
                }
            }

        // An open last session has no finish time, so the report ends at the current date.
        val finishedAt = lastCashierSession.finishedAt
            ?: dateManager.getCurrentDate()

        // The order range relies on the caller passing orders sorted by order number, as the
        // getAll methods below do; with no orders both bounds are null.
        return CashierReportDrawerResult(
            reportNumber = lastCashierSession.sessionNumber,
            start = firstCashierSession.startedAt,
            end = finishedAt,
            initialOrder = orders.firstOrNull()?.orderNumber,
            finalOrder = orders.lastOrNull()?.orderNumber,
            initialCut = firstCashierSession.sessionNumber,
            finalCut = lastCashierSession.sessionNumber,
            initialCutUser = firstCashierSession.startedByName,
            finalCutUser = lastCashierSession.finishedByName ?: "N/A",
            initialBalance = firstCashierSession.startingAmount,
            grossSales = inflows,
            deposits = orderPaymentTypeMap,
            totalDeposits = depositsTotal,
            totalWithdrawals = withdrawalsTotal,
            totalInDrawer = cashInRegister,
            cashDeclaredAtCut = cashDeclaredToCourt,
            difference = cashDeclaredToCourt - cashInRegister,
            cashRegisterReport = null,
        )
    }

    /**
     * Groups only FINISHED orders by the order field that the group type selects, keeping the
     * first-seen order of group keys.
     */
    override fun calculateGroupSales(
        orders: List<DBOrder>,
        groupBy: CashierReportGroupType,
    ): List<CashierReportGroupResult> {
        val finishedOrders = orders
            .filter { it.state == DBOrderState.FINISHED }
        return finishedOrders
            .groupBy { order ->
                when (groupBy) {
                    // Each branch must return the key for its group type; adding a group type
                    // value makes this when incomplete until a branch is added.
                    CashierReportGroupType.ORDER_PROVIDER  -> order.provider
                    CashierReportGroupType.ORDER_TYPE      -> order.orderType
                    CashierReportGroupType.BRAND_ID        -> order.brandId
                    CashierReportGroupType.ORDER_TYPE_NAME -> order.orderTypeName
                }
            }
            .map { (group, grouped) ->
                CashierReportGroupResult(
                    groupName = group.toString(),
                    groupType = groupBy,
                    count = grouped.size,
                    grossSales = grouped.sumOf { it.total },
                )
            }
            .filter { it.count > 0 }
    }

    /**
     * Counts the given open orders and sums their totals without filtering by state.
     */
    override fun calculateOpenOrders(ordersDelivery: List<DBOrderLogicWithTotal>): CashierOpenOrdersReportResult =
        CashierOpenOrdersReportResult(
            count = ordersDelivery.size,
            total = ordersDelivery.sumOf { it.total },
        )

    /**
     * Builds one row per payment type from payments whose source is not PAY, then appends one row
     * for non-cash PAY-source payments.
     */
    override fun calculatePaymentReport(orders: List<DBOrderPayment>): List<CashierReportPaymentResult> {
        val payPayments = orders
        val paymentsWithoutPay = payPayments.filterNot {
            it.source == DBOrderPaymentSource.PAY
        }
        val paymentType = paymentsWithoutPay
            .groupBy { it.paymentType }

        // These PAY-source, non-cash payments feed only the extra row at the end, not the per-type
        // rows.
        val listForeigns = payPayments.filter {
            it.paymentType != DBOrderPaymentType.CASH && it.source == DBOrderPaymentSource.PAY
        }

        val results = paymentType.map { (paymentTypeKey, payments) ->
            val paymentTypeQuery = payPayments.firstOrNull {
                it.paymentType == paymentTypeKey && paymentTypeKey != DBOrderPaymentType.FOREIGN_CURRENCY
            }?.paymentTypeName ?: findOrderPaymentTypeRes(paymentTypeKey)
            val isCash = paymentTypeKey == DBOrderPaymentType.CASH
            CashierReportPaymentResult(
                name = paymentTypeQuery,
                total = payments.sumOf { it.amount },
                isCash = isCash,
            )
        }
        // This row is labeled with the localized PAY name and is always added, even with a total
        // of 0.
        val foreignPaymentCurrency = CashierReportPaymentResult(
            name = findOrderPaymentTypeRes(DBOrderPaymentType.PAY),
            total = listForeigns.sumOf { it.amount },
        )

        return results.toMutableList().apply {
            add(foreignPaymentCurrency)
        }.toList()
    }

    /**
     * Merges the stored closing summary rows with cash figures recomputed from movements, then
     * appends an optional row for the PAY payments passed in.
     */
    override fun calculatePaymentSummaries(
        closingSummary: List<ClosingSummary>,
        paymentTypeIds: List<String>,
        movements: List<DBCashMovementView>,
        parrotPaySummaryName: String,
        parrotPayPayments: List<DBOrderPayment>,
        paymentsWithCurrencyHasChanged: Map<String, Boolean>,
    ): CashierReportPaymentSummaries {
        val summaryList = mutableListOf<CashierReportClosingSummaryResult>()
        // Net count of cash payments: new-payment movements minus cancel movements for the cash
        // payment type ids. Example: 5 new and 1 cancel give 4.
        val diffCashPaymentsCount = movements.filterCashMovements(
            paymentTypeIds = paymentTypeIds,
            movementReason = DBMovementReason.NEW_PAYMENT,
        ).count() - movements.filterCashMovements(
            paymentTypeIds = paymentTypeIds,
            movementReason = DBMovementReason.CANCEL_PAYMENT,
        ).count()
        val diffCashPayments = movements.filterAndSumCashMovements(
            paymentTypeIds = paymentTypeIds,
            movementReason = DBMovementReason.NEW_PAYMENT,
        ) - movements.filterAndSumCashMovements(
            paymentTypeIds = paymentTypeIds,
            movementReason = DBMovementReason.CANCEL_PAYMENT,
        )

        val parrotPaySummary =
            closingSummary.map {
                // A row counts as cash when its payment type id is one of the cash ids; only those
                // rows have their expected amount and count replaced by the movement figures.
                val isExpectedAmount = it.paymentTypeNameId in paymentTypeIds

                CashierReportClosingSummaryResult(
                    paymentTypeNameId = it.paymentTypeNameId,
                    paymentTypeName = it.paymentTypeName,
                    isCash = isExpectedAmount,
                    reportedAmount = it.reportedAmount,
                    expectedAmount = if (isExpectedAmount) {
                        diffCashPayments
                    } else {
                        it.expectedAmount
                    },
                    differenceAmount = it.differenceAmount,
                    reportDifference = true,
                    count = if (isExpectedAmount) diffCashPaymentsCount else it.count,
                    sortPosition = it.sortPosition,
                    currencyCode = it.currencyCode,
                    exchangeRate = it.exchangeRate,
                    targetCurrencyCode = it.foreignCurrencyCode ?: "MXN",
                    targetReportedAmount = it.foreignReportedAmount.orZero(),
                    targetExpectedAmount = it.foreignExpectedAmount.orZero(),
                    targetDifferenceAmount = it.foreignDifferenceAmount.orZero(),
                    isForeignCurrency = (it.foreignCurrencyCode ?: "MXN") != "MXN",
                    currencyHasChanged = paymentsWithCurrencyHasChanged[it.paymentTypeNameId] ?: false,
                )
            }

        // Cash rows come first, then the other rows, each part sorted by sortPosition.
        parrotPaySummary.filter {
            it.isCash
        }.sortedBy { it.sortPosition }
            .let(summaryList::addAll)
        parrotPaySummary.filterNot {
            it.isCash
        }.sortedBy { it.sortPosition }
            .let(summaryList::addAll)

        // PAY payments not in the CHARGED state are subtracted, in both count and amount. Example:
        // 3 charged of 100 and 1 other of 50 give count 2 and total 250.
        if (parrotPayPayments.isNotEmpty()) {
            val chargedPayPayments = parrotPayPayments.filter { it.state == DBOrderPaymentState.CHARGED }
            val refundedPayPayments = parrotPayPayments.filterNot { it.state == DBOrderPaymentState.CHARGED }
            val charged = chargedPayPayments.count() - refundedPayPayments.count()
            val total = chargedPayPayments.sumOf { it.amount } - refundedPayPayments.sumOf { it.amount }
            // This row reports no difference: reported, expected and target amounts all equal the
            // net total, and id, exchange rate and target currency come from the first payment.
            CashierReportClosingSummaryResult(
                paymentTypeNameId = parrotPayPayments.first().paymentTypeNameId.orEmpty(),
                paymentTypeName = parrotPaySummaryName,
                reportDifference = false,
                count = charged,
                reportedAmount = total,
                expectedAmount = total,
                isCash = false,
                differenceAmount = 0,
                currencyCode = "MXN",
                exchangeRate = parrotPayPayments.first().exchangeRate,
                targetDifferenceAmount = 0,
                targetReportedAmount = total,
                targetExpectedAmount = total,
                targetCurrencyCode = parrotPayPayments.first().currencyCode,
                sortPosition = 0,
                isForeignCurrency = false,
                currencyHasChanged = false,
            ).let(summaryList::add)
        }
        // cashSales is the net cash movement total, not a sum of the summary rows.
        return CashierReportPaymentSummaries(
            cashSales = diffCashPayments,
            summaries = summaryList,
        )
    }

    /**
     * Counts and sums only CHARGED payments, grouped by payment type and labeled with the enum
     * name.
     */
    override fun calculatePaymentTypes(
        payments: List<DBOrderPayment>,
    ): List<CashierReportPaymentGroupResult> =
        payments
            .filter { it.state == DBOrderPaymentState.CHARGED }
            .groupBy { it.paymentType }
            .map { (paymentType, payments) ->
                CashierReportPaymentGroupResult(
                    groupName = paymentType.name,
                    count = payments.size,
                    grossSales = payments.sumOf { it.amount },
                )
            }

    /**
     * Counts finished orders and CANCELED or VOIDED orders; the force-closed and external-cancel
     * counts are fixed at 0 here.
     */
    override fun calculatePosOrders(orders: List<DBOrder>): CashierReportOrderResult {
        val cashierOrders = orders.filter {
            it.state == DBOrderState.FINISHED
        }
        val cashierCancelOrders = orders.filter {
            it.state == DBOrderState.CANCELED || it.state == DBOrderState.VOIDED
        }
        return CashierReportOrderResult(
            countClosedOrders = cashierOrders.count(),
            countForceClosedOrders = 0,
            countCanceledOrders = cashierCancelOrders.count(),
            countCanceledOrdersExternal = 0,
        )
    }

    override fun calculateProviderOrders(orders: List<DBOrder>): CashierReportOrderResult {
        val providerOrders = orders
            .filter { it.state == DBOrderState.FINISHED }

        // Finished orders are split by whether a manager force-closed them, so the two counts add
        // up to the finished total.
        val ordersForceClose = providerOrders
            .filter { it.managedAction == DBOrderAction.FORCE_CLOSE }
        val ordersWithOutForceClose = providerOrders
            .filterNot { it.managedAction == DBOrderAction.FORCE_CLOSE }
        val canceledOrders = orders.filter {
            it.state == DBOrderState.CANCELED || it.state == DBOrderState.VOIDED
        }
        // Canceled orders without the VOID_ORDER action count as external cancels; the rest count
        // as canceled here. Example: 5 canceled with 2 voided by action give countCanceledOrders 2
        // and external 3.
        val ordersCanceled = canceledOrders.filterNot {
            it.managedAction == DBOrderAction.VOID_ORDER
        }
        return CashierReportOrderResult(
            countClosedOrders = ordersWithOutForceClose.count(),
            countForceClosedOrders = ordersForceClose.count(),
            countCanceledOrders = canceledOrders.count() - ordersCanceled.count(),
            countCanceledOrdersExternal = ordersCanceled.count(),
        )
    }

    /**
     * Splits a provider's payments into a cash group and a non-cash group and emits one
     * self-balancing summary row per group.
     */
    override fun calculateProviderPaymentSummaries(
        payments: List<DBOrderPayment>,
        paymentTypeIds: List<String>,
        provider: String,
    ): CashierReportPaymentSummaries {
        val summaryList = mutableListOf<CashierReportClosingSummaryResult>()
        // The key is true only for CASH payments whose payment type id is among the given ids;
        // everything else falls into the false group, so at most two rows result.
        val groupedPayments = payments
            .groupBy {
                it.paymentType == DBOrderPaymentType.CASH &&
                    it.paymentTypeNameId in paymentTypeIds
            }

        var totalAmount = 0
        groupedPayments.entries.forEach f@{
            val isCash = it.key
            val payPayments = it.value
            if (payPayments.isEmpty()) return@f

            // Non-CHARGED payments count as refunds and are subtracted in both count and amount.
            val chargedPayPayments = payPayments.filter { it.state == DBOrderPaymentState.CHARGED }
            val refundedPayPayments = payPayments.filterNot { it.state == DBOrderPaymentState.CHARGED }
            val charged = chargedPayPayments.count() - refundedPayPayments.count()
            val total = chargedPayPayments.sumOf { it.amount } - refundedPayPayments.sumOf { it.amount }
            // Only the cash group adds to cashSales; non-cash totals appear only in their row.
            if (isCash) {
                totalAmount += total
            }
            CashierReportClosingSummaryResult(
                paymentTypeNameId = payPayments.first().paymentTypeNameId ?: provider,
                paymentTypeName = payPayments.first().paymentTypeName ?: provider,
                reportDifference = false,
                count = charged,
                reportedAmount = total,
                expectedAmount = total,
                isCash = isCash,
                differenceAmount = 0,
                currencyCode = "MXN",
                exchangeRate = payPayments.first().exchangeRate,
                targetDifferenceAmount = 0,
                targetReportedAmount = total,
                targetExpectedAmount = total,
                targetCurrencyCode = payPayments.first().currencyCode,
                sortPosition = if (isCash) 1 else 0,
                isForeignCurrency = false,
                currencyHasChanged = false,
            ).let(summaryList::add)
        }

        return CashierReportPaymentSummaries(
            cashSales = totalAmount,
            summaries = summaryList,
        )
    }

    /**
     * Counts FINISHED orders with a positive service charge and sums those charges.
     */
    override fun calculateServicesCharges(orders: List<DBOrder>): CashierReportServicesChargesResult {
        val ordersFinished = orders
            .filter {
                it.state == DBOrderState.FINISHED
            }
            .filter {
                it.serviceChargesAmount > 0
            }
        return CashierReportServicesChargesResult(
            count = ordersFinished.count(),
            total = ordersFinished.sumOf { it.serviceChargesAmount },
        )
    }

    /**
     * Totals FINISHED orders and derives net sales by subtracting taxes loaded from ACTIVE tax
     * usages of those orders; countTotalOrders still counts every order passed in.
     */
    override fun calculateSummary(orders: List<DBOrder>): CashierReportSummaryResult {
        val ordersFinished = orders
            .filter {
                it.state == DBOrderState.FINISHED
            }
        // grossSales in the result is the item total, while totalSales is the order total after
        // discounts and charges are applied.
        val salesTotal = ordersFinished.sumOf { it.itemsTotal }
        val grossSales = ordersFinished.sumOf { order ->
            order.total
        }
        val discounts = ordersFinished.sumOf { it.discountsAmount }
        val servicesCharges = ordersFinished.sumOf { it.serviceChargesAmount }

        val orderIds = ordersFinished.map { it.id }
        val taxItemUsageByOrderId = orderIds
            .chunkedIds { ids ->
                taxItemUsageDao.getTaxesByOrderId(
                    orderIds = ids,
                    state = DBTaxState.ACTIVE,
                )
            }
            .map { it.mapToTaxItemUsage() }
        // Tax amounts are summed as Double and scaled to cents.
        val taxes = taxItemUsageByOrderId.sumOf { it.amount } * CENTS
        // Net sales are the order totals minus the scaled taxes. Example: totals of 11600 and tax
        // amounts adding to 16.0 give taxes 1600 and net sales 10000.
        val sales = grossSales - taxes

        // The log entry is written only when there is at least one finished order; its key names
        // differ from the result's field names for the same values.
        if (ordersFinished.isNotEmpty()) {
            loggerManager.parrotInfo(
                "calculateSummary",
                "calculateSummary",
                "SUCCESS",
                mapOf(
                    "ordersId" to ordersFinished.map { it.id },
                    "ordersProvider" to ordersFinished.map { it.provider }.distinct(),
                    "grossSales" to salesTotal,
                    "totalSales" to grossSales,
                    "discounts" to discounts,
                    "servicesCharges" to servicesCharges,
                    "totalTaxes" to taxes,
                    "netSales" to sales,
                ),
            )
        }

        return CashierReportSummaryResult(
            countTotalOrders = orders.size,
            totalSales = grossSales,
            grossSales = salesTotal,
            netSales = sales,
            taxes = taxItemUsageByOrderId,
            discounts = discounts,
            servicesCharges = servicesCharges,
        )
    }

    /**
     * Sums tips on charged payments of finished orders, per configured tip payment type, and
     * separately for all PAY-source payments.
     */
    override fun calculateTips(
        orders: List<DBOrder>,
        tipPaymentTypes: List<DBPaymentTypeName>,
    ): CashierReportTipsResult {
        val typeIdsList = tipPaymentTypes.map { it.id }
        val ordersFinished = orders
            .filter { it.state == DBOrderState.FINISHED }
        val ordersIdList = ordersFinished.map { it.id }
        // Payments are fetched for finished orders only, in id chunks.
        val payments = ordersIdList.chunkedIds { ids ->
            orderPaymentDao.filterByOrders(ids)
        }
        // Tips are computed from charged payments matching the configured tip payment types.
        val groupedPayments = payments
            .filter { it.state == DBOrderPaymentState.CHARGED }
            .filter { it.paymentTypeNameId in typeIdsList && it.source != DBOrderPaymentSource.PAY }
            .groupBy { it.paymentTypeName }

        // PAY-source tips are taken from every charged PAY payment, whatever its payment type, and
        // are kept out of the per-type map.
        val tipsPay = payments
            .filter { it.state == DBOrderPaymentState.CHARGED && it.source == DBOrderPaymentSource.PAY }
            .groupBy { it.paymentTypeName }

        // Every configured tip type appears in the map, with 0 when it had no matching payments;
        // if two types share a name, the later one's entry wins.
        val paymentTypesMaps = tipPaymentTypes.associate { type ->
            val payments = groupedPayments[type.name]
            type.name to (payments?.sumOf { it.tip } ?: 0)
        }

        // The total adds the per-type tips and the PAY-source tips, which are also returned on
        // their own as totalPaymentTips.
        val tipsTotal = paymentTypesMaps.values.sum() + tipsPay.values.flatten().sumOf { it.tip }
        return CashierReportTipsResult(
            totalTips = tipsTotal,
            totalPaymentTips = tipsPay.values.flatten().sumOf { it.tip },
            mappedPaymentTipsResult = paymentTypesMaps,
        )
    }

    /**
     * A FINISHED order with no customer count counts as one customer. Example: counts 2, null and
     * 4 give 7.
     */
    override fun calculateTotalCustomerCount(orders: List<DBOrder>): Int =
        orders
            .filter { it.state == DBOrderState.FINISHED }
            .sumOf { it.customersCount ?: DEFAULT_CUSTOMER_COUNT }

    /**
     * Sums FINISHED order totals per owner name; sorting before groupBy makes the users come out
     * in name order, because groupBy keeps the first-seen order of keys.
     */
    override fun calculatesSalesSummaryPerUser(orders: List<DBOrder>): CashierReportSalesSummaryPerUser {
        val finishedOrders = orders
            .filter { it.state == DBOrderState.FINISHED }
        val orderPerUser = finishedOrders
            .sortedBy { it.ownerName }
            .groupBy { it.ownerName }
            .mapValues { (_, orders) ->
                orders.sumOf { it.total }
            }

        // A null owner name is shown as an empty string.
        val listSalesPerUser = orderPerUser.map { (id, total) ->
            SalesPerUser(
                fulName = id ?: "",
                totalSale = total,
            )
        }

        return CashierReportSalesSummaryPerUser(
            users = listSalesPerUser,
            totalSales = finishedOrders.sumOf { it.total },
        )
    }

    /**
     * Orders are sorted by order number because calculateDrawerSection reads the first and last
     * orders as the order range.
     */
    override fun getAllOrdersByOwnerId(sessionId: String, ownerId: String): List<DBOrder> {
        return orderDao
            .filterByCashierSessionIdAndOwnerId(sessionId, ownerId)
            .sortedBy { it.orderNumber }
    }

    override fun getAllOrdersBySession(sessionId: String): List<DBOrder> {
        return orderDao
            .filterByCashierSessionId(sessionId)
            .sortedBy { it.orderNumber }
    }

    override fun getAllOrdersBySessions(sessionIds: List<String>): List<DBOrder> {
        return orderDao
            .filterByCashierSessionId(sessionIds)
            .sortedBy { it.orderNumber }
    }

    /**
     * Payments are selected by creation time between the session's start and its finish, or the
     * current date while the session is still open, not by a session id.
     */
    override fun getAllPaymentsBySession(cashierSession: DBCashierSession): List<DBOrderPayment> {
        val finishedAt = cashierSession.finishedAt
            ?: dateManager.getCurrentDate()
        return orderPaymentDao.filterCreatedAtBetween(
            startDate = cashierSession.startedAt.time,
            endDate = finishedAt.time,
        )
    }

    // -------------------------------------------------------------------------
    // Private helpers
    // -------------------------------------------------------------------------

    private fun List<DBOrderItem>.addCanceledItems(): Pair<Int, BigDecimal> {
        // Only PRODUCT items count: price totals go into the Int and quantities into the
        // BigDecimal. Returns price total first, quantity second.
        var cancelledItemsTotal = 0
        var canceledQty = BigDecimal.ZERO
        filter { it.itemType == DBOrderItemType.PRODUCT }
            .forEach {
                cancelledItemsTotal += it.totalPrice
                canceledQty = canceledQty.add(it.quantity)
            }

        return Pair(cancelledItemsTotal, canceledQty)
    }

    /**
     * Sums movements of one reason across all payment types.
     */
    private fun List<DBCashMovementView>.filterAndSum(
        movementReason: DBMovementReason,
    ): Int = filter { it.movementReason == movementReason }
        .sumOf { it.amount }

    /**
     * Sums the movements that filterCashMovements keeps, giving 0 when none match.
     */
    private fun List<DBCashMovementView>.filterAndSumCashMovements(
        paymentTypeIds: List<String>,
        movementReason: DBMovementReason,
    ): Int = filterCashMovements(
        paymentTypeIds = paymentTypeIds,
        movementReason = movementReason,
    ).sumOf { it.amount }

    /**
     * Keeps movements that have the given reason and one of the given payment type ids.
     */
    private fun List<DBCashMovementView>.filterCashMovements(
        paymentTypeIds: List<String>,
        movementReason: DBMovementReason,
    ): List<DBCashMovementView> =
        filter { it.movementReason == movementReason && it.paymentTypeNameId in paymentTypeIds }

    /**
     * Looks up the string resource id for the payment type through DBOrderPaymentTypeRes and turns
     * it into localized text.
     */
    private fun findOrderPaymentTypeRes(orderPaymentType: DBOrderPaymentType): String {
        val resInt = DBOrderPaymentTypeRes(orderPaymentType).value
        return resource.convertString(resInt)
    }

    /**
     * Turns a stored deposit reason code into a localized title; unknown codes are returned as
     * they are.
     */
    private fun String.findReason(): String {
        return when (this) {
            CASH_TIP -> resource.convertString(R.string.title_cash_tip)
            RETENTION_PAYMENT -> resource.convertString(R.string.title_retention_payment)
            TIP_PAYMENT -> resource.convertString(R.string.title_tip_payment)
            else -> this
        }
    }

    /**
     * CENTS scales the summed tax amounts in calculateSummary, and DEFAULT_CUSTOMER_COUNT stands
     * in for a missing customer count.
     */
    companion object {
        private const val CASH_TIP = "CASH_TIP"
        private const val CENTS = 100
        private const val DEFAULT_CUSTOMER_COUNT = 1
        private const val MIN_VALUE = 0
        private const val RETENTION_PAYMENT = "RETENTION_PAYMENT"
        private const val TIP_PAYMENT = "TIP_PAYMENT"
    }
}

/*
 * Routes orders to printers across the POS devices on the local network and prints orders that
 * reach this device. localRouteOrders builds the kitchen areas for each item from the DAOs. It
 * then launches a coroutine that posts each order to every available device's print endpoint, with
 * retries. On the receiving device, localPrintOrder maps the order and prints legacy or area-based
 * kitchen tickets, then the receipt, then any undefined items. posRouteOrder and posRouteOrders
 * hand routing to the local API instead, after excluding the areas that local printers cover.
 * Failed sends are saved as Diagnostic records and written to the scoped print logger.
 */
package io.dradazo.parrot_pos.data.repositories.order

import android.util.Log
import io.dradazo.core.RepositoryResult
import io.dradazo.core.RepositoryRetryResult
import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.core.managers.DeviceManager
import io.dradazo.local_comm.domain.entities.KitchenAreaPrintData
import io.dradazo.local_comm.domain.entities.LocalAPIOrder
import io.dradazo.local_comm.domain.entities.OrderItemPrintData
import io.dradazo.local_comm.domain.requests.KitchenTicketRequest
import io.dradazo.local_comm.domain.requests.PrintOrderRequest
import io.dradazo.local_comm.domain.requests.RouteToPrintRequest
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.local_comm.services.ParrotPrintApiService
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.network.domain.NetworkError
import io.dradazo.network.extensions.safeApiCallWithRetry
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.dao.KitchenAreaDao
import io.dradazo.parrot_pos.database.dao.KitchenRelatedDao
import io.dradazo.parrot_pos.database.dao.menus.ProductDao
import io.dradazo.parrot_pos.database.models.DBNetworkDevice
import io.dradazo.parrot_pos.di.modules.PrintLoggerScope
import io.dradazo.parrot_pos.domain.Diagnostic
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.domain.POSStore
import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource
import io.dradazo.parrot_pos.domain.print.PrintRequestInfo
import io.dradazo.parrot_pos.domain.repositories.DiagnosticRepository
import io.dradazo.parrot_pos.domain.repositories.KitchenTicketRepository
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository
import io.dradazo.parrot_pos.interactors.PrintInteractor
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.api_local.mapOrder
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.parrot_pos.mappers.domain.mapOrder
import io.dradazo.parrot_pos.utils.logs.PrintLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber
import java.util.UUID

/**
 * Has no mutable fields of its own. Each call reads printers, DAO rows and configuration fresh.
 * Work moves to the injected dispatcher only in localShouldUseLegacyKitchen, in the coroutine
 * launched by localRouteOrders, and inside safeApiCallWithRetry.
 */
internal class OrderPrinterRepositoryImpl(
    private val networkInteractor: NetworkInteractor,
    private val parrotLocalApi: ParrotLocalApiService,
    private val parrotPrintApi: ParrotPrintApiService,
    private val printInteractor: PrintInteractor,
    private val networkDeviceRepository: NetworkDeviceRepository,
    private val printersRepository: PrintersRepository,
    private val posConfigManager: POSConfigManager,
    private val loggerManager: LoggerManager,
    private val kitchenRelatedDao: KitchenRelatedDao,
    private val kitchenAreaDao: KitchenAreaDao,
    private val productDao: ProductDao,
    private val kitchenTicketRepository: KitchenTicketRepository,
    private val deviceManager: DeviceManager,
    private val featureConfig: FeatureConfig,
    private val resourceConverter: ResourceConverter,
    private val diagnosticRepository: DiagnosticRepository,
    private val orderDataSource: OrderDataSource,
    private val dateManager: DateManager,
    @PrintLoggerScope
    private val printLogger: ScopedLogger<PrintLogger.Method>,
    @Dispatcher.IoDispatcher private val dispatcher: CoroutineDispatcher,
) : OrderPrinterRepository {

    /**
     * Builds the print data for each item that has a productId, and drops items without one. Areas
     * linked directly to the product win. Only when there are none are the areas of each of the
     * product's categories collected. The DAO calls are not switched to a dispatcher here, so the
     * caller sets the thread. launchedRouteOrders calls this inside the coroutine launched on the
     * dispatcher.
     */
    private fun localCreateOrderPrintData(order: LocalAPIOrder): List<OrderItemPrintData> {
        val printData = mutableListOf<OrderItemPrintData>()

        order.items?.forEach { item ->
            if (item.productId != null) {
                val productId = item.productId ?: return@forEach

                val areaList = mutableListOf<KitchenAreaPrintData>()
                // Checks for direct product-to-area links first. If any exist, category links are
                // never consulted for this product.
                val kitchenRelated = kitchenRelatedDao.getAreaForProductThatCanPrint(productId)
                if (kitchenRelated.isNotEmpty()) {
                    val kitchenAreaIds = kitchenRelated.map { it.kitchenAreaId }
                    // Area names come from a second lookup by id. A null result, or an id with no
                    // matching row, gives an empty name; the area itself is still kept.
                    var areasEntity = kitchenAreaDao.getKitchenAreaByIds(kitchenAreaIds) ?: listOf()
                    areaList.addAll(
                        kitchenRelated.map {
                            KitchenAreaPrintData(
                                id = it.kitchenAreaId,
                                name = areasEntity.find { entry -> entry.id == it.kitchenAreaId }?.name ?: ""
                            )
                        })
                } else {
                    // Fallback path. Each category adds its own areas, so a product in two
                    // categories that share area K gets K added twice before the distinct() call
                    // below.
                    val categoryIds = productDao.getCategoriesByProduct(productId)

                    categoryIds.forEach {
                        val kitchenRelated =
                            kitchenRelatedDao.getAreaForCategoryThatCanPrint(it.categoryId)
                        val kitchenAreaIds = kitchenRelated.map { it.kitchenAreaId }
                        var areasEntity =
                            kitchenAreaDao.getKitchenAreaByIds(kitchenAreaIds) ?: listOf()
                        areaList.addAll(
                            kitchenRelated.map {
                                KitchenAreaPrintData(
                                    id = it.kitchenAreaId,
                                    name = areasEntity.find { entry -> entry.id == it.kitchenAreaId }?.name
                                        ?: ""
                                )
                            }
                        )
                    }

                }

                // Builds one entry per item. distinct() drops repeated areas by
                // KitchenAreaPrintData equality. For example, area K reached through two
                // categories with the same id and name ends up listed once.
                printData.add(
                    OrderItemPrintData(
                        item.name,
                        item.id,
                        areaList.distinct()
                    )
                )
            }
        }
        return printData
    }

    /**
     * Legacy kitchen printing is chosen when the kitchen relation table holds no rows at all,
     * meaning no product or category is mapped to any area. The count runs on the IO dispatcher.
     */
    override suspend fun localShouldUseLegacyKitchen(): Boolean {
        return withContext(dispatcher) {
            kitchenRelatedDao.getCount() == 0
        }
    }

    /**
     * Area-based kitchen printing for one order. It loads the printers, keeps those matching the
     * order's area ids and splits them into expo and kitchen printers. It then registers the
     * kitchen ticket and reads two config flags. Finally it prints expo tickets, then separated or
     * consolidated kitchen tickets.
     */
    private suspend fun localPrintAreaKitchen(
        myItems: List<OrderItemPrintData>,
        myCategories: List<String>,
        myAreas: List<KitchenAreaPrintData>,
        printSeparations: Boolean,
        store: POSStore,
        order: Order,
        reprintCounter: Int,
        isReprint: Boolean,
        isRequesterDevice: Boolean,
        excludeAreas: List<String>,
        printNotifyKitchen: String?,
        printRequestInfo: PrintRequestInfo? = null,
    ) {
        // With no configured printers it returns before registering a kitchen ticket or printing
        // anything.
        val myPrinters = printersRepository.getPrinters()
        if (myPrinters.isEmpty()) {
            Timber.w("No printers found")
            return
        }
        // myCategories holds the distinct area ids built in localPrintAreaKitchen's caller. Each
        // printer list is filtered against those ids, then split on isExpo.
        val availableKitchenPrinters = myPrinters
            .filterByIntersectAreas(myCategories)
            .filter { !it.isExpo }
        val availableExpoPrinters = myPrinters
            .filterByIntersectAreas(myCategories)
            .filter { it.isExpo }
        // If no printer matches any area, the ticket is not registered either. Both early returns
        // happen before any network call.
        if (availableKitchenPrinters.isEmpty() && availableExpoPrinters.isEmpty()) {
            Timber.w("No printers found")
            return
        }
        // Register the kitchen ticket for this order
        if (reprintCounter >= 0) {
            // The registered ticket lists every item id in the order, not only the items this
            // device will print.
            val ticket = KitchenTicketRequest(
                orderId = order.id,
                ownerId = order.ownerId.orEmpty(),
                cashierId = order.cashierSessionId,
                orderItemIds = order.items.map { it.id },
                isReprint = isReprint
            )
            kitchenTicketRepository.posKitchenTicket(ticket)
        }

        // If the ticket config request fails, or displayMultipleKitchenArea is null, consolidated
        // printing is used.
        val result = printersRepository.posGetKitchenTicketConfig()
        val printConsolidated =
            if (result.isError) true else result.requireResult.displayMultipleKitchenArea ?: true
        // The separations-together flag also falls back to true when the local API call fails. The
        // failure is only logged with Timber.
        val separationsTogetherRemote = networkInteractor.safeApiCall {
            parrotLocalApi.getPrintSeparationsTogether()
        }
        val printSeparationsTogether = if (separationsTogetherRemote.isError) {
            Timber.w("Failed to fetch print_separations_together flagError: ${separationsTogetherRemote.requiredError.displayableError}")
            true // default in case of error
        } else {
            separationsTogetherRemote.requiredResult.data
        }
        // Expo printers are served first and regardless of the consolidated setting, so an order
        // can print on both expo and kitchen printers.
        if (availableExpoPrinters.isNotEmpty()) {
            printExpoTickets(
                availableExpoPrinters,
                myItems,
                order,
                printSeparations,
                isReprint,
                store,
                reprintCounter,
                printNotifyKitchen,
                printSeparationsTogether,
                printRequestInfo
            )
        }
        // With consolidation off, each printer gets one ticket set per area. With it on, each
        // printer gets one ticket set for all of its items.
        if (!printConsolidated) {
            printSeparatedTickets(
                availableKitchenPrinters,
                myItems,
                order,
                printSeparations,
                isReprint,
                store,
                myAreas,
                reprintCounter,
                isRequesterDevice,
                excludeAreas,
                printNotifyKitchen,
                printSeparationsTogether,
                printRequestInfo
            )
        } else {
            printConsolidatedTickets(
                availableKitchenPrinters,
                myItems,
                order,
                printSeparations,
                isReprint,
                store,
                myAreas,
                reprintCounter,
                isRequesterDevice,
                excludeAreas,
                printNotifyKitchen,
                printSeparationsTogether,
                printRequestInfo
            )
        }
    }

    /**
     * For each printer, items are first filtered by filterPrintableData. They are then expanded to
     * one entry per area and grouped by that single-area list. The result is one ticket set per
     * area per printer, labelled with that area's name.
     */
    private suspend fun printSeparatedTickets(
        validPrinters: List<Printer>,
        items: List<OrderItemPrintData>,
        order: Order,
        printSeparations: Boolean,
        isReprint: Boolean,
        store: POSStore,
        areas: List<KitchenAreaPrintData>,
        reprintCounter: Int,
        isRequesterDevice: Boolean,
        excludeAreas: List<String>,
        printNotifyKitchen: String?,
        printSeparationsTogether: Boolean = true,
        printRequestInfo: PrintRequestInfo? = null
    ) {
        validPrinters.forEach { printer ->
            val filteredItems =
                printer.filterPrintableData(items, isRequesterDevice, excludeAreas)
            // Example: item X with areas [A, B] becomes (X, [A]) and (X, [B]). A printer that
            // accepts both areas then prints X once on the A ticket and once on the B ticket.
            val separated = filteredItems.flatMap { item ->
                item.kitchenAreas.map { area ->
                    OrderItemPrintData(item.name, item.uuid, listOf(area))
                }
            }
            // The group key is a one-element area list, so group.key.first() below never fails.
            val groups = separated.groupBy { it.kitchenAreas }
            groups.forEach { group ->
                val area =
                    areas.firstOrNull { area -> area.id == group.key.first().id }?.name ?: ""
                val itemsToPrint = group.value.map { it.uuid }
                if (itemsToPrint.isEmpty()) return@forEach
                printKitchenTickets(
                    "SEPARATED",
                    order,
                    itemsToPrint,
                    printSeparations,
                    isReprint,
                    printer,
                    store,
                    area,
                    reprintCounter,
                    printNotifyKitchen,
                    printSeparationsTogether,
                    printRequestInfo
                )
            }
        }
    }

    /**
     * Keeps only the order items whose ids are in itemsToPrint, preserving the order of
     * order.items. Groups them with groupForSeparationsPrinting, using the result of
     * shouldPrintKitchenTicketBySeparations for the given flag. Each group is printed as its own
     * set of stage tickets.
     */
    private suspend fun printKitchenTickets(
        source: String,
        order: Order,
        itemsToPrint: List<String>,
        printSeparations: Boolean,
        isReprint: Boolean,
        printer: Printer,
        store: POSStore,
        areaName: String,
        reprintCounter: Int,
        printNotifyKitchen: String? = null,
        printSeparationsTogether: Boolean = true,
        printRequestInfo: PrintRequestInfo? = null
    ) {
        val finalOrderItems = order.items.filter { itemsToPrint.contains(it.id) }
        val finalOrderItemsGroups = finalOrderItems.groupForSeparationsPrinting(
            order,
            order.shouldPrintKitchenTicketBySeparations(printSeparationsTogether)
        )
        finalOrderItemsGroups.forEach { orderItems ->
            printKitchenTicketForItems(
                source,
                order,
                orderItems,
                printSeparations,
                isReprint,
                printer,
                store,
                areaName,
                reprintCounter,
                printNotifyKitchen,
                printRequestInfo
            )
        }
    }

    /**
     * Splits the items by stage with splitItems. Calls printOrderKitchen three times, once each
     * for NEW, REMOVED and MODIFIED, even when a stage's list is empty.
     */
    private suspend fun printKitchenTicketForItems(
        source: String,
        order: Order,
        orderItems: List<OrderItem>,
        printSeparations: Boolean,
        isReprint: Boolean,
        printer: Printer,
        store: POSStore,
        areaName: String,
        reprintCounter: Int,
        printNotifyKitchen: String?,
        printRequestInfo: PrintRequestInfo? = null
    ) {
        val (news, deleted, modifiers) = splitItems(printSeparations, orderItems, isReprint)
        // setOf keeps insertion order. Index 0, 1 and 2 therefore pair NEW with news, REMOVED with
        // deleted and MODIFIED with modifiers. Reordering either collection would attach items to
        // the wrong stage.
        val partialOrderStages = setOf(OrderStage.NEW, OrderStage.REMOVED, OrderStage.MODIFIED)
        partialOrderStages.forEachIndexed { index, stage ->
            val partialOrderItems = listOf(news, deleted, modifiers)[index]
            // Calling main interactor to print the kitchen tickets
            printInteractor.printOrderKitchen(
                source = source,
                printer = printer,
                order = order,
                orderItems = partialOrderItems,
                store = store,
                stage = stage,
                isUndefined = false,
                kitchenAreaNames = areaName,
                isReprint = isReprint,
                reprintCounter = reprintCounter,
                printNotifyKitchen = printNotifyKitchen,
                printRequestInfo = printRequestInfo
            )
        }
    }

    /**
     * Each expo printer gets the items kept by filterPrintableItems. The requester and
     * excluded-area filter used for kitchen printers is not applied here. Every expo ticket
     * carries the localized print_job_expo string as its area label.
     */
    private suspend fun printExpoTickets(
        validPrinters: List<Printer>,
        items: List<OrderItemPrintData>,
        order: Order,
        printSeparations: Boolean,
        isReprint: Boolean,
        store: POSStore,
        reprintCounter: Int,
        printNotifyKitchen: String?,
        printSeparationsTogether: Boolean = true,
        printRequestInfo: PrintRequestInfo? = null
    ) {
        validPrinters.forEach { printer ->
            val allPrintableItems = printer.filterPrintableItems(items)
            val printableItemIds = allPrintableItems.map { it.uuid }

            val area = resourceConverter.convertString(R.string.print_job_expo)
            printKitchenTickets(
                "EXPO",
                order,
                printableItemIds,
                printSeparations,
                isReprint,
                printer,
                store,
                area,
                reprintCounter,
                printNotifyKitchen,
                printSeparationsTogether,
                printRequestInfo
            )
        }
    }

    /**
     * Each printer gets one ticket set with all of its filtered items. The label joins the names
     * of every area in the order, not only the printer's own areas. For example, areas Grill and
     * Bar give "Grill,Bar" on every consolidated ticket.
     */
    private suspend fun printConsolidatedTickets(
        validPrinters: List<Printer>,
        items: List<OrderItemPrintData>,
        order: Order,
        printSeparations: Boolean,
        isReprint: Boolean,
        store: POSStore,
        areas: List<KitchenAreaPrintData>,
        reprintCounter: Int,
        isRequesterDevice: Boolean,
        excludeAreas: List<String>,
        printNotifyKitchen: String?,
        printSeparationsTogether: Boolean = true,
        printRequestInfo: PrintRequestInfo? = null
    ) {
        validPrinters.forEach { printer ->
            val filteredItems =
                printer.filterPrintableData(items, isRequesterDevice, excludeAreas)
            val printableItemIds = filteredItems.map { it.uuid }
            // distinctBy keeps the first entry for each area id, so a repeated area appears once
            // in the label.
            val areaNames =
                areas.distinctBy { it.id }.joinToString(",") { it.name }
            printKitchenTickets(
                "CONSOLIDATED",
                order,
                printableItemIds,
                printSeparations,
                isReprint,
                printer,
                store,
                areaNames,
                reprintCounter,
                printNotifyKitchen,
                printSeparationsTogether,
                printRequestInfo
            )
        }
    }

    /**
     * Legacy path: no printer selection happens here. All order items are split by splitItems and
     * passed to printOrderLegacyKitchen three times, in NEW, REMOVED, MODIFIED order.
     */
    private suspend fun localPrintLegacyKitchen(
        printSeparations: Boolean,
        store: POSStore,
        order: Order,
        isReprint: Boolean,
        printRequestInfo: PrintRequestInfo? = null
    ) {
        val (news, deleted, modifiers) = splitItems(printSeparations, order.items, isReprint)
        val partialOrderStages = setOf(OrderStage.NEW, OrderStage.REMOVED, OrderStage.MODIFIED)
        partialOrderStages.forEachIndexed { index, orderStage ->
            val partialOrderItems = listOf(news, deleted, modifiers)[index]
            printInteractor.printOrderLegacyKitchen(
                order,
                partialOrderItems,
                store,
                orderStage,
                printRequestInfo
            )
        }
    }

    /**
     * Prints the receipt with the store config and the group-items setting from the local API. A
     * failed settings call means items are not grouped.
     */
    private suspend fun localPrintReceipt(
        order: Order,
        printRequestInfo: PrintRequestInfo? = null
    ) {
        val storeConfig = posConfigManager.store
        val groupItemsResult = networkInteractor.safeApiCall {
            parrotLocalApi.getGroupItemsTicketConfig()
        }
        val groupItems = if (groupItemsResult.isError) false else groupItemsResult.requiredResult.data
        val printResult = printInteractor.printOrderReceipt(
            order = order,
            store = storeConfig,
            groupItems = groupItems,
            printRequestInfo = printRequestInfo
        )
        // The order is marked printed remotely only after a successful print. If marking fails,
        // the error is logged under print_route_comm and the failure goes no further, since this
        // method returns Unit.
        if (printResult.isSuccess) {
            val result = posOrderMarkAsPrinted(order.id)
            if (result.isError) {
                logError(
                    order.id,
                    "print_route_comm",
                    "REMOTE_MARK_AS_PRINTED",
                    result.requireError.message
                )
            }
        }
    }

    /**
     * Undefined-category items go to the first printer whose status is CONNECTED. If none is
     * connected, the method returns silently. The stage is always NEW, whatever the items' own
     * stages, and printNotifyKitchen is not passed.
     */
    private suspend fun localPrintUndefined(
        areas: List<KitchenAreaPrintData>,
        store: POSStore,
        order: Order,
        partialItems: List<OrderItem>,
        isReprint: Boolean,
        reprintCounter: Int,
        printRequestInfo: PrintRequestInfo? = null
    ) {
        val printers = printersRepository.getPrinters()
        val printer =
            printers.firstOrNull { it.status == PrinterStatus.CONNECTED } ?: return
        val stage = OrderStage.NEW
        // Joins every area name as given, with no de-duplication. An area present on two items
        // appears twice in the label.
        val areaName = areas.joinToString(",") { it.name }
        printInteractor.printOrderKitchen(
            source = "UNDEFINED_ITEMS", // Static source tag for undefined-category items
            printer = printer,
            order = order,
            orderItems = partialItems,
            store = store,
            stage = stage,
            isUndefined = true,
            kitchenAreaNames = areaName,
            isReprint = isReprint,
            reprintCounter = reprintCounter,
            printRequestInfo = printRequestInfo
        )
    }

    /**
     * Routing entry point on the requesting device. It logs the request and returns early when no
     * POS device is available. Otherwise it starts launchedRouteOrders in the caller's scope and
     * returns without waiting, so per-device results never reach the caller.
     */
    override suspend fun localRouteOrders(
        coroutineScope: CoroutineScope,
        deviceId: String,
        orders: List<LocalAPIOrder>,
        printReceipt: Boolean,
        printKitchen: Boolean,
        printKitchenSeparated: Boolean,
        reprintCounter: Int,
        isReprint: Boolean,
        excludeKitchenAreas: List<String>,
        printNotifyKitchen: String?,
        printSeparationTogether: Boolean,
        printRequestInfo: PrintRequestInfo?
    ) {
        // The legacy choice is made once, here, from this device's local table. It is then sent in
        // every request, so receiving devices follow this device's decision.
        val myUseLegacyApi = localShouldUseLegacyKitchen()

        val ordersIDs = orders.map { it.id }
        val availablePosinDevice = networkDeviceRepository.localGetPOSAvailableDevices()
        val logItem = PrintLogger.Method.ReceiveOrdersForRouting(
            orderIds = ordersIDs,
            requesterDeviceId = deviceId,
            printReceipt = printReceipt,
            printKitchen = printKitchen,
            printKitchenSeparated = printKitchenSeparated,
            isReprint = isReprint,
            excludeKitchenAreas = excludeKitchenAreas,
            shouldUseLegacyKitchen = myUseLegacyApi,
            totalDevices = availablePosinDevice.size,
            printRequestId = printRequestInfo?.printRequestId,
            source = printRequestInfo?.source
        )
        // An empty device list is logged as a warning with status not_found, and nothing is sent.
        if (availablePosinDevice.isEmpty()) {
            printLogger.w(logItem, "not_found")
            return
        }
        printLogger.i(logItem, "start")
        // The job belongs to the caller's scope. Cancelling that scope stops any sends not yet
        // finished.
        coroutineScope.launch(dispatcher) {
            launchedRouteOrders(
                orders,
                availablePosinDevice,
                deviceId,
                printReceipt,
                myUseLegacyApi,
                printKitchen,
                printKitchenSeparated,
                reprintCounter,
                isReprint,
                excludeKitchenAreas,
                printNotifyKitchen,
                printRequestInfo
            )
        }
    }

    /**
     * Routes delivery orders as this device, with a fresh UUID request id and source
     * SYSTEM_DELIVERY. The positional arguments mean: print receipt, print kitchen, not separated,
     * reprintCounter 0, not a reprint, no excluded areas and no notify text.
     */
    override suspend fun localRouteDeliveryOrders(orders: List<LocalAPIOrder>, coroutineScope: CoroutineScope) {
        val myDeviceID = deviceManager.getDeviceId()
        val delPrintRequestInfo = PrintRequestInfo(
            printRequestId = UUID.randomUUID().toString(),
            source = "SYSTEM_DELIVERY",
            userRequestedAt = dateManager.getCurrentDate()
        )
        localRouteOrders(
            coroutineScope, myDeviceID, orders,
            true, true, false, 0, false,
            listOf(), null, printRequestInfo = delPrintRequestInfo
        )
    }

    /**
     * Print handler on the receiving device. It maps the API order, collects the area ids from the
     * print data, and logs receipt of the request. It then runs in fixed order: kitchen tickets,
     * receipt, undefined items. Undefined items print whenever present, even when printKitchen is
     * false.
     */
    override suspend fun localPrintOrder(
        apiOrder: LocalAPIOrder,
        printData: List<OrderItemPrintData>,
        printReceipt: Boolean,
        printKitchen: Boolean,
        printKitchenSeparated: Boolean,
        useLegacyKitchen: Boolean,
        reprintCounter: Int,
        isReprint: Boolean,
        isRequesterDevice: Boolean,
        excludeKitchenAreas: List<String>,
        printNotifyKitchen: String?,
        printSeparationTogether: Boolean,
        printRequestInfo: PrintRequestInfo?
    ) {
        val storeConfig = posConfigManager.store
        val order = apiOrder.mapOrder()
        val undefinedItems = order.items.filter { it.isUndefined }
        // allAreas may repeat an area across items. myCategories holds each area id once and is
        // what printers are matched against.
        val allAreas = printData.flatMap { entry -> entry.kitchenAreas }
        val myCategories = allAreas.map { it.id }.distinct()
        val validAreas = allAreas.filter { myCategories.contains(it.id) }
        printLogger.i(
            method = PrintLogger.Method.ReceiveOrderForPrinting(
            orderId = order.id,
            printReceipt = printReceipt,
            printKitchen = printKitchen,
            printKitchenSeparated = printKitchenSeparated,
            useLegacyKitchen = useLegacyKitchen,
            isReprint = isReprint,
            isRequesterDevice = isRequesterDevice,
            kitchenAreasCount = validAreas.size,
            undefinedItemsCount = undefinedItems.size,
            printRequestId = printRequestInfo?.printRequestId,
            source = printRequestInfo?.source
        ), status = "received")
        // When printKitchen is true, exactly one kitchen path runs, chosen by the useLegacyKitchen
        // flag sent by the routing device.
        if (printKitchen && useLegacyKitchen)
            localPrintLegacyKitchen(
                printKitchenSeparated,
                storeConfig,
                order,
                isReprint,
                printRequestInfo
            )
        if (printKitchen && !useLegacyKitchen)
            localPrintAreaKitchen(
                printData,
                myCategories,
                validAreas,
                printKitchenSeparated,
                storeConfig,
                order,
                reprintCounter,
                isReprint,
                isRequesterDevice,
                excludeKitchenAreas,
                printNotifyKitchen,
                printRequestInfo
            )
        if (printReceipt) localPrintReceipt(order, printRequestInfo)

        if (undefinedItems.isNotEmpty())
            localPrintUndefined(
                validAreas,
                storeConfig,
                order,
                undefinedItems,
                isReprint,
                reprintCounter,
                printRequestInfo
            )
    }

    /**
     * Returns (new, removed, modified). With separations on and a reprint, everything not REMOVED
     * counts as new. With separations on and no reprint, only NEW and MODIFIED count, so PROCESSED
     * items are dropped. With separations off, NEW, PROCESSED and MODIFIED count and removed is
     * always empty. MODIFIED items are then moved out of new into modified.
     */
    private fun splitItems(
        printSeparations: Boolean,
        items: List<OrderItem>,
        reprint: Boolean
    ): Triple<List<OrderItem>, List<OrderItem>, List<OrderItem>> {
        val (news, deleted) = if (printSeparations) {
            if (reprint) {
                items.filter { it.stage != OrderStage.REMOVED } to
                        items.filter { it.stage == OrderStage.REMOVED }
            } else {
                items.filter { it.stage == OrderStage.NEW || it.stage == OrderStage.MODIFIED } to
                        items.filter { it.stage == OrderStage.REMOVED }
            }
        } else {
            // Example with stages [NEW, PROCESSED, MODIFIED, REMOVED]. Separations off gives new
            // [NEW, PROCESSED], removed [], modified [MODIFIED]. Separations on without reprint
            // gives new [NEW], removed [REMOVED], modified [MODIFIED].
            items.filter { it.stage == OrderStage.NEW || it.stage == OrderStage.PROCESSED || it.stage == OrderStage.MODIFIED } to emptyList()
        }

        // This runs after the branches above, so MODIFIED items always go to their own list, never
        // to new.
        val modifiers = news.filter { it.stage == OrderStage.MODIFIED }
        val finalNews = news.filter { it.stage != OrderStage.MODIFIED }
        return Triple(finalNews, deleted, modifiers)
    }

    /**
     * Updates only the local order store. posOrderMarkAsPrinted is the remote counterpart.
     */
    override suspend fun localOrderMarkAsPrinted(orderId: String) {
        orderDataSource.updateReceiptPrinted(orderId, true)
    }

    /**
     * Asks the local API whether to use legacy kitchen printing. A network error is mapped to an
     * error RepositoryResult instead of being thrown.
     */
    override suspend fun posShouldUseLegacyKitchen() : RepositoryResult<Boolean> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.useLegacyPrint()
        }
        if (result.isError) {
            return result.requiredError.mapErrorRepositoryResult()
        }
        return RepositoryResult(result.requiredResult.data.useLegacyKitchen)
    }

    /**
     * Emits whether the legacy kitchen workflow should be used, based on the local kitchen area
     * count or on posShouldUseLegacyKitchen() depending on the POS role.
     */
    override fun shouldUseLegacyKitchenFlow(): Flow<Boolean> {
        // The local source applies the same rule as localShouldUseLegacyKitchen: a relation count
        // of 0 emits true. The lambda is the remote alternative.
        return safeLocalFlow(
            posConfigManager.role,
            kitchenRelatedDao.getCountFlow().map { it == 0 }
        ) { posShouldUseLegacyKitchen() }
    }

    /**
     * Success returns an empty RepositoryResult. Errors are mapped the same way as in
     * posShouldUseLegacyKitchen.
     */
    override suspend fun posOrderMarkAsPrinted(orderId: String): RepositoryResult<Unit> {
        val result = networkInteractor.safeApiCall {
            parrotPrintApi.orderMarkAsPrinted(orderId)
        }
        if (result.isError) {
            return result.requiredError.mapErrorRepositoryResult()
        }
        return RepositoryResult()
    }

    /**
     * Manual print from the user, with a fresh request id and source USER_REPRINT or USER_MANUAL.
     * With ffLocalReceipt on, the receipt prints here and the flag sent to the route request is
     * cleared, so it is not printed twice. Kitchen routing goes ahead whatever the local receipt
     * outcome.
     */
    override suspend fun posRouteOrder(
        deviceId: String,
        order: Order,
        printReceipt: Boolean,
        printKitchen: Boolean,
        printKitchenSeparated: Boolean,
        reprintCounter: Int,
        isReprint: Boolean,
        printNotifyKitchen: String?
    ): RepositoryResult<Unit> {
        val printRequestInfo = PrintRequestInfo(
            printRequestId = UUID.randomUUID().toString(),
            source = if (isReprint) "USER_REPRINT" else "USER_MANUAL",
            userRequestedAt = dateManager.getCurrentDate()
        )
        var shouldPrintReceipt = printReceipt
        if (featureConfig.posFeatureFlag.ffLocalReceipt) {
            if (printReceipt) {
                localPrintReceipt(order, printRequestInfo)
                shouldPrintReceipt = false
            }
        }
        return posRouteOrders(
            deviceId, listOf(order), shouldPrintReceipt, printKitchen, printKitchenSeparated,
            reprintCounter, isReprint, printNotifyKitchen, printRequestInfo
        )
    }

    /**
     * Hands routing for all orders to the local API in one request. The areas covered by this
     * device's local printers are sent as excluded areas.
     */
    override suspend fun posRouteOrders(
        deviceId: String,
        orders: List<Order>,
        printReceipt: Boolean,
        printKitchen: Boolean,
        printKitchenSeparated: Boolean,
        reprintCounter: Int,
        isReprint: Boolean,
        printNotifyKitchen: String?,
        printRequestInfo: PrintRequestInfo
    ): RepositoryResult<Unit> {
        val orderIds = orders.map { it.id }
        val printers = printersRepository.getPrinters()
        val localPrinters = printers.filter { it.isLocal }
        val excludeAreas = mutableListOf<String>()
        // Excluded areas are the plain concatenation of each local printer's area ids. Local
        // printers with [A] and [A, B] give [A, A, B], duplicates included.
        localPrinters.forEach {
            val areas = it.kitchenAreasIds.orEmpty()
            excludeAreas.addAll(areas)
        }

        val logItem = PrintLogger.Method.RouteOrder(
            orderIds = orderIds,
            deviceId = deviceId,
            printReceipt = printReceipt,
            printKitchen = printKitchen,
            printKitchenSeparated = printKitchenSeparated,
            isReprint = isReprint,
            excludeKitchenAreas = excludeAreas,
            printRequestId = printRequestInfo.printRequestId.orEmpty(),
            source = printRequestInfo.source.orEmpty()
        )
        val result = networkInteractor.safeApiCall {
            routeOrdersRequest(
                deviceId, orders, printReceipt,
                printKitchen, printKitchenSeparated, reprintCounter,
                isReprint, excludeAreas, printNotifyKitchen, printRequestInfo
            )
        }
        // On success only a metric entry is logged. No Diagnostic is saved.
        if (!result.isError) {
            printLogger.metric(logItem)
            return RepositoryResult()
        }
        // On failure a Diagnostic is saved under this POS's name and the given device id. The
        // mapped error is logged and returned.
        val log = mapPrinterErrorLog(deviceId, posConfigManager.getPOSName(), result.requiredError)
        diagnosticRepository.savePrinterError(log)
        val errorResult: RepositoryResult<Unit> = result.requiredError.mapErrorRepositoryResult()
        printLogger.e(logItem, "failed: ${errorResult.requireError.message}")
        return errorResult
    }

    /**
     * Maps an Android log level to the LoggerManager method, with any level other than ERROR and
     * WARN going to info. All entries share the all_printer_logs channel and the
     * printerLogsTracker tag.
     */
    private fun logBase(
        logLevel: Int,
        orderId: String,
        step: String,
        event: String,
        errorMessage: String?,
        extraData: Map<String, String> = emptyMap()
    ) {

        // The error key is added only when a message exists. In baseData + extraData the
        // right-hand map wins, so an extraData entry named order_id or error replaces these.
        val baseData = mutableMapOf("order_id" to orderId)
        if (errorMessage != null) {
            baseData["error"] = errorMessage
        }

        val logAction = when (logLevel) {
            Log.ERROR -> loggerManager::parrotError
            Log.WARN -> loggerManager::parrotWarn
            Log.INFO -> loggerManager::parrotInfo
            else -> loggerManager::parrotInfo
        }

        logAction.invoke(
            "all_printer_logs",
            step,
            event,
            baseData + extraData,
            "printerLogsTracker"
        )
    }

    /**
     * Logs at Log.ERROR level; the other parameters pass through to logBase unchanged.
     */
    private fun logError(
        orderId: String,
        step: String,
        event: String,
        errorMessage: String?,
        extraData: Map<String, String> = emptyMap()
    ) {
        // The extraData default is an empty map, so only order_id, and error when present, are
        // logged.
        logBase(Log.ERROR, orderId, step, event, errorMessage, extraData)
    }


    /**
     * Sends every order to every available POS device, each printing on its own printers: the
     * requester's local printers take the excluded areas, the other printers the rest.
     */
    private suspend fun launchedRouteOrders(
        orders: List<LocalAPIOrder>,
        devices: List<DBNetworkDevice>,
        deviceId: String,
        printReceipt: Boolean,
        useLegacyApi: Boolean,
        printKitchen: Boolean,
        printKitchenSeparated: Boolean,
        reprintCounter: Int,
        isReprint: Boolean,
        excludeKitchenAreas: List<String>,
        printNotifyKitchen: String?,
        printRequestInfo: PrintRequestInfo?
    ) {
        // Works order by order. Each order's print data is built once and reused for every device.
        // Sends run one after another and each waits for its own retries, so a slow device delays
        // the rest. isRequesterDevice is true only for the device whose id equals deviceId.
        // Per-send results are not used.
        orders.forEach { order ->
            val printData = localCreateOrderPrintData(order)
            devices.forEach { device ->
                posSendOrderToPrintInDevice(
                    device, createUrlFromDevice(device), order, printData, printReceipt,
                    printKitchen, printKitchenSeparated, useLegacyApi, reprintCounter, isReprint,
                    device.deviceId == deviceId, excludeKitchenAreas, printNotifyKitchen, printRequestInfo
                )
            }
        }
    }

    /**
     * Builds the local API route request. Domain orders are mapped with mapOrder, and
     * userRequestedAt is sent via .time, or null when absent.
     */
    private suspend fun routeOrdersRequest(
        deviceId: String,
        orders: List<Order>,
        printReceipt: Boolean,
        printKitchen: Boolean,
        printKitchenSeparated: Boolean,
        reprintCounter: Int,
        isReprint: Boolean,
        excludeAreas: List<String>,
        printNotifyKitchen: String?,
        printRequestInfo: PrintRequestInfo
    ) = parrotLocalApi.routeToPrint(
        RouteToPrintRequest(
            deviceId = deviceId,
            orders = orders.map { mapOrder(it) },
            printReceipt = printReceipt,
            printKitchen = printKitchen,
            printKitchenSeparated = printKitchenSeparated,
            reprintCounter = reprintCounter,
            isReprint = isReprint,
            excludeKitchenAreas = excludeAreas,
            printNotifyKitchen = printNotifyKitchen,
            printRequestId = printRequestInfo.printRequestId,
            source = printRequestInfo.source,
            userRequestedAt = printRequestInfo.userRequestedAt?.time
        )
    )

    /**
     * Sends one print request to a device URL. It is run as the body of safeApiCallWithRetry in
     * posSendOrderToPrintInDevice, so the request is rebuilt on each attempt.
     */
    private suspend fun sendOrderWithRetry(
        apiOrder: LocalAPIOrder,
        items: List<OrderItemPrintData>,
        printReceipt: Boolean,
        printKitchen: Boolean,
        useLegacyApi: Boolean,
        printKitchenSeparated: Boolean,
        reprintCounter: Int,
        isReprint: Boolean,
        isRequesterDevice: Boolean,
        excludeAreaIds: List<String>,
        printNotifyKitchen: String?,
        printRequestInfo: PrintRequestInfo?,
        printerUrl: String
    ) = parrotPrintApi.printOrder(
        printerUrl,
        PrintOrderRequest(
            order = apiOrder,
            printerData = items,
            printReceipt = printReceipt,
            printKitchen = printKitchen,
            useLegacyKitchen = useLegacyApi,
            printKitchenSeparated = printKitchenSeparated,
            reprintCounter = reprintCounter,
            isReprint = isReprint,
            isRequesterDevice = isRequesterDevice,
            excludeKitchenAreas = excludeAreaIds,
            printNotifyKitchen = printNotifyKitchen,
            printRequestId = printRequestInfo?.printRequestId,
            source = printRequestInfo?.source,
            userRequestedAt = printRequestInfo?.userRequestedAt?.time
        )
    )

    private fun createUrlFromDevice(device: DBNetworkDevice): String {
        return URL_FORMAT.format(device.ipAddress, device.port)
    }

    /**
     * Sends one order to one device. It logs the start, calls the device with up to
     * ffPrintMaxRetryPolicy retries on the dispatcher, and logs the outcome with the retries
     * actually executed. On failure it saves a Diagnostic for the target device. Success returns a
     * RepositoryRetryResult with a null result.
     */
    private suspend fun posSendOrderToPrintInDevice(
        device: DBNetworkDevice,
        printerUrl: String,
        apiOrder: LocalAPIOrder,
        items: List<OrderItemPrintData>,
        printReceipt: Boolean,
        printKitchen: Boolean,
        printKitchenSeparated: Boolean,
        useLegacyApi: Boolean,
        reprintCounter: Int,
        isReprint: Boolean,
        isRequesterDevice: Boolean,
        excludeAreaIds: List<String> = emptyList(),
        printNotifyKitchen: String? = null,
        printRequestInfo: PrintRequestInfo? = null
    ): RepositoryRetryResult<Unit> {
        val retryPolicy = featureConfig.posFeatureFlag.ffPrintMaxRetryPolicy
        val logItem = PrintLogger.Method.SendOrderToDevice(
            orderId = apiOrder.id,
            targetDeviceId = device.deviceId,
            targetDeviceName = device.posName,
            targetUrl = printerUrl,
            printReceipt = printReceipt,
            printKitchen = printKitchen,
            isRequesterDevice = isRequesterDevice,
            maxRetries = retryPolicy,
            retriesExecuted = 0,
            printRequestId = printRequestInfo?.printRequestId,
            source = printRequestInfo?.source
        )
        printLogger.i(logItem, "start")
        val retry = networkInteractor.safeApiCallWithRetry(
            dispatcher = dispatcher,
            maxRetries = retryPolicy,
        ) {
            sendOrderWithRetry(
                apiOrder, items, printReceipt,
                printKitchen, useLegacyApi, printKitchenSeparated,
                reprintCounter, isReprint, isRequesterDevice,
                excludeAreaIds, printNotifyKitchen, printRequestInfo,
                printerUrl
            )
        }
        val result = retry.result
        // copy keeps every field of the start log and updates only retriesExecuted, so start and
        // end entries match on order, target and request id.
        val logWithMetrics = logItem.copy(
            retriesExecuted = retry.retriesExecuted
        )
        if (result.isError) {

            // The diagnostic records the target device's id and name, not this device's.
            val log = mapPrinterErrorLog(device.deviceId, device.posName, result.requiredError)
            diagnosticRepository.savePrinterError(log)
            printLogger.e(logWithMetrics, "failed: ${result.requiredError.displayableError}")
            return RepositoryRetryResult(
                result.requiredError.mapErrorRepositoryResult(),
                retry.retriesExecuted
            )
        } else {
            printLogger.i(logWithMetrics)
            return RepositoryRetryResult(null, retry.retriesExecuted)
        }
    }

    /**
     * Every diagnostic built here has connection type TCP and category NETWORK. errorType is the
     * name of the error's type, and message and detail come from the NetworkError.
     */
    private fun mapPrinterErrorLog(deviceId: String, deviceName: String, error: NetworkError) =
        Diagnostic(
            deviceId = deviceId,
            deviceName = deviceName,
            connectionType = TCP,
            errorCategory = "NETWORK",
            errorType = error.type.name,
            message = error.ensureErrorMessage,
            detail = error.displayableError,
        )

    /**
     * Constants shared by the diagnostics in mapPrinterErrorLog and the device URLs built by
     * createUrlFromDevice.
     */
    companion object {
        private const val TCP = "TCP"
        private const val URL_FORMAT = "https://%s:%s/orders/print/"
    }
}

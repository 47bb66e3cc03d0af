/*
 * Answers KDS device requests by reading kitchen order item rows and commands through the local
 * DAOs, grouping the rows per command into API command groups and adding pagination or filter
 * lists. Subclasses supply the open and finished state lists, which decide both what the queries
 * return and which commands a group check keeps. Requests with ONLY_OPEN query across all
 * cashiers, while the other filter limits queries to the cashier sessions of the latest cash
 * session. Listing commands also rewrites items in either send-error state to IN_PREPARATION_KDS.
 * Filter paging splits command ids into chunks and merges the per-chunk results in memory.
 */
package io.dradazo.parrot_pos.data.repositories.kds.handler

import io.dradazo.core.RepositoryResult
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.entities.KdsCommandStateFilter
import io.dradazo.local_comm.domain.entities.KdsOrderItemWithKitchenAreas
import io.dradazo.local_comm.domain.entities.LocalAPIKdsCommand
import io.dradazo.local_comm.domain.entities.LocalAPIKdsCommandGroup
import io.dradazo.local_comm.domain.entities.LocalAPIKdsCommandResponse
import io.dradazo.local_comm.domain.entities.LocalAPIKdsCourseMenu
import io.dradazo.local_comm.domain.entities.LocalAPIKdsFilterResponse
import io.dradazo.local_comm.domain.entities.LocalAPISingleKdsCommandResponse
import io.dradazo.local_comm.domain.entities.OrderKdsState
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.database.dao.KdsOrderCommandDao
import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao
import io.dradazo.parrot_pos.database.dao.OrderItemDao
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItemWithDetailsView
import io.dradazo.parrot_pos.database.models.kds.DBOrderKdsState
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource
import org.jetbrains.annotations.VisibleForTesting
import timber.log.Timber
import kotlin.math.max

/**
 * Every query and every group check reads the two abstract state lists, so a subclass must supply
 * lists that fit together: finishedCommandStates decides when a command counts as finished.
 */
abstract class BaseKdsDeviceRequestHandler(
    private val multiCashierDataSource: MultiCashierDataSource,
    private val kdsOrderCommandDao: KdsOrderCommandDao,
    private val kdsOrderItemDao: KdsOrderItemDao,
    private val orderItemDao: OrderItemDao,
    private val loggerManager: LoggerManager,
    private val dateManager: DateManager,
) : KdsDeviceRequestHandler {

    companion object {
        /**
         * Tag for the timing logs written by getFilterForKdsWithPaging.
         */
        const val LOGGER_TAG_FILTERS = "KDS_FILTER_LOGGER"

        /**
         * findCommandsByAreaName loads all matching items unpaged but still reports pagination as
         * page 1 with this size.
         */
        const val DEFAULT_PAGE_SIZE = 10
        const val DEFAULT_INITIAL_PAGE = 1

        /**
         * computeMaxChunkSize subtracts CHUNK_MARGIN and the kitchen area count from this value,
         * so one chunk plus the area list stays under 400 values per query.
         */
        private const val CHUNKED_SIZE_FOR_KDS_COMMANDS = 400
        private const val CHUNK_MARGIN = 10

    }

    abstract val openCommandsStates: List<DBOrderKdsState>
    abstract val finishedCommandStates: List<DBOrderKdsState>

    override suspend fun findCommandsByAreaName(
        areaName: String,
        kitchenAreas: List<String>,
        stateFilter: KdsCommandStateFilter,
    ): RepositoryResult<LocalAPIKdsCommandResponse> {

        // With ONLY_OPEN the state list also holds finished states, so a partly finished command
        // comes back with all its items, not just the open ones.
        val allFilter = getKdsCommandStatesForFilters(stateFilter)


        val kdsOrderItems = if (stateFilter == KdsCommandStateFilter.ONLY_OPEN) {
            kdsOrderItemDao.getKdsItemsByAreaName(areaName, kitchenAreas, allFilter)
        } else {
            val cashiers = getCashierSessionIdsForDailyClosing()
            kdsOrderItemDao.getKdsItemsByCashierIdAndAreaName(
                cashierIds = cashiers,
                areaName = areaName,
                kitchenAreas = kitchenAreas,
                allFilter = allFilter
            )

        }

        // Despite its name, this holds the filtered rows for either filter, not only closed ones.
        val closed = kdsOrderItems.filterByState(stateFilter, finishedCommandStates)

        // The reset only writes to the database; the rows in closed keep their earlier kdsState
        // when grouped below.
        updateKdsItemsWithError(closed)
        val groupedItems = groupKdsItems(closed, stateFilter)
        val initialPage = DEFAULT_INITIAL_PAGE
        val pageSize = DEFAULT_PAGE_SIZE
        // The totals come from a separate command count, not from the items loaded here; the
        // element count itself is dropped.
        val (_, totalPage, nextPage) = calculatePagination(
            initialPage,
            pageSize,
            kitchenAreas,
            stateFilter
        )

        val response = createKdsCommandsResponse(initialPage, nextPage, totalPage, groupedItems)
        return RepositoryResult(response)

    }

    // For ONLY_OPEN keeps only the commands that still have at least one unfinished item
    private fun List<DBKdsOrderItemWithDetailsView>.filterByState(
        stateFilter: KdsCommandStateFilter,
        finishedCommandStates: Collection<DBOrderKdsState>,
    ): List<DBKdsOrderItemWithDetailsView> {
        // Example: a command with one finished and one open item is kept with both items, while a
        // command whose items are all finished is dropped.
        if (stateFilter != KdsCommandStateFilter.ONLY_OPEN) return this
        return groupBy { it.commandId }
            .filter { (_, commandItems) -> commandItems.any { it.kdsState !in finishedCommandStates } }
            .values
            .flatten()
    }

    private suspend fun getCashierSessionIdsForDailyClosing() =
        multiCashierDataSource.getCashierSessionsFromLatestCashSession().map { it.id }

    /**
     * The lookup has no state check on groups, since the two-argument groupKdsItems passes a null
     * filter; cashierId is taken from the first row, or is empty when no row matches.
     */
    override suspend fun getCommandById(
        commandId: String,
        kitchenAreas: List<String>,
        stateFilter: KdsCommandStateFilter
    ): RepositoryResult<LocalAPISingleKdsCommandResponse> {

        val allFilter = getKdsCommandStatesForFilters(stateFilter)
        val items = kdsOrderItemDao.getKdsItemsByKitchenAreasStates(
            listOf(commandId),
            kitchenAreas = kitchenAreas,
            allFilter,
        )

        val groupedItems = groupKdsItems(items)

        val response = LocalAPISingleKdsCommandResponse(
            cashierId = items.firstOrNull()?.cashierId.orEmpty(),
            commandGroups = groupedItems,
        )
        return RepositoryResult(response)
    }

    /**
     * The when expression in processKdsItems lists no else, so the enum has just ONLY_OPEN and
     * ONLY_CLOSED, and else here means ONLY_CLOSED, which gets the finished states alone.
     */
    private fun getKdsCommandStatesForFilters(stateFilter: KdsCommandStateFilter): List<DBOrderKdsState> {
        val allFilter = when (stateFilter) {
            KdsCommandStateFilter.ONLY_OPEN -> openCommandsStates + finishedCommandStates
            else -> finishedCommandStates
        }
        return allFilter
    }

    /**
     * Unlike the paged variant, all command ids go into one filter query without chunking.
     */
    override suspend fun getFilterForKds(
        stateFilter: KdsCommandStateFilter,
        kitchenAreas: List<String>
    ): RepositoryResult<List<String>> {
        val commandStates = if (stateFilter == KdsCommandStateFilter.ONLY_OPEN) {
            openCommandsStates
        } else {
            finishedCommandStates
        }

        val commandIds = if (stateFilter == KdsCommandStateFilter.ONLY_OPEN) {
            kdsOrderCommandDao.getOpenCommands(kitchenAreas, commandStates)
        } else {
            val cashiers = getCashierSessionIdsForDailyClosing()
            kdsOrderCommandDao.getClosedCommandsByCashierIds(
                cashierIds = cashiers,
                kitchenAreas = kitchenAreas,
                allFilter = commandStates
            )
        }
        val filter = kdsOrderItemDao.getFiltersForKds(
            kitchenAreas = kitchenAreas,
            commandIds = commandIds
        )
        return RepositoryResult(filter)


    }

    override suspend fun getFilterForKdsWithPaging(
        stateFilter: KdsCommandStateFilter,
        kitchenAreas: List<String>,
        page: Int,
        pageSize: Int
    ): RepositoryResult<LocalAPIKdsFilterResponse> {
        val startTime = System.currentTimeMillis()

        Timber.tag(LOGGER_TAG_FILTERS).d("Starting getFilterForKdsWithPaging")

        // 1. Loading commandIds
        Timber.tag(LOGGER_TAG_FILTERS).d("Loading commandIds...")
        val commandIds = loadCommandIds(stateFilter, kitchenAreas)
        Timber.tag(LOGGER_TAG_FILTERS).d("commandIds loaded")

        // Returning early skips the count and page queries when no command matches.
        if (commandIds.isEmpty()) {
            Timber.tag(LOGGER_TAG_FILTERS).d("No commands found. Returning empty response.")
            return RepositoryResult(emptyResponse(page, pageSize))
        }

        // 2. Compute chunk size
        val chunkSize = computeMaxChunkSize(kitchenAreas)
        Timber.tag(LOGGER_TAG_FILTERS).d("Computed chunkSize: $chunkSize")

        // 3. Count total filters
        Timber.tag(LOGGER_TAG_FILTERS).d("Counting total filters...")
        val countStart = System.currentTimeMillis()
        val totalElements = countTotalFilters(kitchenAreas, commandIds, chunkSize)
        val countElapsed = System.currentTimeMillis() - countStart
        Timber.tag(LOGGER_TAG_FILTERS).d("Total filters in [$countElapsed ms]")

        // 4. Load filters for current page
        Timber.tag(LOGGER_TAG_FILTERS).d("Loading page items for page=$page, pageSize=$pageSize...")
        val loadStart = System.currentTimeMillis()
        val items = loadPageItems(kitchenAreas, commandIds, page, pageSize, chunkSize)
        val loadElapsed = System.currentTimeMillis() - loadStart
        Timber.tag(LOGGER_TAG_FILTERS).d("Page items loaded: size=${items.size} [$loadElapsed ms]")

        // 5. Compute next page
        val nextPage = computeNextPage(page, pageSize, totalElements)

        val totalElapsed = System.currentTimeMillis() - startTime
        Timber.tag(LOGGER_TAG_FILTERS)
            .i("getFilterForKdsWithPaging completed in [$totalElapsed ms]")

        return RepositoryResult(
            LocalAPIKdsFilterResponse(
                totalElements,
                page,
                pageSize,
                nextPage,
                items
            )
        )
    }

    private suspend fun loadCommandIds(
        stateFilter: KdsCommandStateFilter,
        kitchenAreas: List<String>
    ): List<String> {
        val statesFilter = if (stateFilter == KdsCommandStateFilter.ONLY_OPEN) {
            openCommandsStates
        } else {
            finishedCommandStates
        }
        return if (stateFilter == KdsCommandStateFilter.ONLY_OPEN) {
            kdsOrderCommandDao.getOpenCommands(kitchenAreas, statesFilter)
        } else {

            val cashiers = getCashierSessionIdsForDailyClosing()
            kdsOrderCommandDao.getClosedCommandsByCashierIds(
                cashiers,
                kitchenAreas,
                statesFilter
            )

        }
    }

    private fun computeMaxChunkSize(kitchenAreas: List<String>): Int {
        // Example: 3 areas give 400 - 10 - 3 = 387; coerceAtLeast(1) keeps the size positive,
        // which chunked requires, when there are 389 or more areas.
        return (CHUNKED_SIZE_FOR_KDS_COMMANDS - CHUNK_MARGIN - kitchenAreas.size).coerceAtLeast(1)
    }

    private suspend fun countTotalFilters(
        kitchenAreas: List<String>,
        commandIds: List<String>,
        chunkSize: Int
    ): Int {
        // The total is the sum of one count query per chunk.
        return commandIds.chunked(chunkSize).sumOf { chunk ->
            kdsOrderItemDao.countFiltersByCommandList(
                kitchenAreas,
                chunk
            )
        }
    }

    private fun computeNextPage(page: Int, pageSize: Int, totalElements: Int): Int? {
        // Example: page 2, size 10, 25 elements: 20 < 25, so the next page is 3; with 20 elements
        // it is null.
        return if ((pageSize * page) < totalElements) page + 1 else null
    }

    /**
     * Each chunk is read from offset 0 with limit offset + pageSize, because the rows of one page
     * may come from any chunk. The sequence is lazy, so later chunks are queried only while the
     * merged, de-duplicated values still fall short of offset + pageSize. Example: page 3, size 10
     * gives offset 20, limit 30 per chunk, then 20 values dropped and 10 taken.
     */
    private fun loadPageItems(
        kitchenAreas: List<String>,
        commandIds: List<String>,
        page: Int,
        pageSize: Int,
        chunkSize: Int
    ): List<String> {
        val offset = (page - 1) * pageSize

        return commandIds.chunked(chunkSize)
            .asSequence()
            .flatMap { chunk ->
                kdsOrderItemDao.getFiltersForKdsWithPaging(
                    kitchenAreas = kitchenAreas,
                    commandIds = chunk,
                    limit = offset + pageSize,
                    offset = 0
                ).asSequence()
            }
            .distinct()
            .drop(offset.coerceAtLeast(0))
            .take(pageSize.coerceAtLeast(1))
            .toList()
    }

    private fun emptyResponse(page: Int, pageSize: Int) = LocalAPIKdsFilterResponse(
        totalItems = 0,
        page = page,
        pageSize = pageSize,
        nextPage = null,
        items = emptyList()
    )

    /**
     * Here the error reset runs after grouping, on the same fetched rows.
     */
    override suspend fun getLatestKdsItems(
        page: Int,
        pageSize: Int,
        stateFilter: KdsCommandStateFilter,
        kitchenAreas: List<String>,
    ): RepositoryResult<LocalAPIKdsCommandResponse> {
        val items = fetchKdsItems(page, pageSize, stateFilter, kitchenAreas)
        val groupedCommands = groupKdsItems(items, stateFilter)
        val (_, totalPage, nextPage) = calculatePagination(
            page,
            pageSize,
            kitchenAreas,
            stateFilter
        )
        // Rows in memory are not changed by this update; the response built next uses the states
        // read before it.
        updateKdsItemsWithError(items)
        val response = createKdsCommandsResponse(page, nextPage, totalPage, groupedCommands)
        return RepositoryResult(response)
    }

    /**
     * Commands are paged first and then all their items are loaded, so a page holds at most
     * pageSize commands but any number of item rows. Example: page 3, size 10 gives offset 20.
     */
    private suspend fun fetchKdsItems(
        page: Int,
        pageSize: Int,
        stateFilter: KdsCommandStateFilter,
        kitchenAreas: List<String>,
    ): List<DBKdsOrderItemWithDetailsView> {
        val offset = (page - 1) * pageSize
        val allFilter = getKdsCommandStatesForFilters(stateFilter)

        return if (stateFilter == KdsCommandStateFilter.ONLY_OPEN) {
            kdsOrderItemDao.getKdsItemsByKitchenAreasStates(
                commandIds = kdsOrderCommandDao.getCommandsWithPagination(
                    pageSize,
                    offset,
                    kitchenAreas,
                    states = finishedCommandStates
                ),
                kitchenAreas = kitchenAreas,
                allFilter = allFilter,
            )
        } else {
            val cashiers = getCashierSessionIdsForDailyClosing()

            kdsOrderItemDao.getKdsItemsByKitchenAreasStates(
                commandIds = kdsOrderCommandDao.getClosedCommandsByCashierIdWithPagination(
                    cashierIds = cashiers,
                    limit = pageSize,
                    offset = offset,
                    kitchenAreas = kitchenAreas,
                    states = finishedCommandStates
                ),
                kitchenAreas = kitchenAreas,
                allFilter = allFilter,
            )
        }
    }


    /**
     * A null filter makes processKdsItems keep every command regardless of state.
     */
    private suspend fun groupKdsItems(
        items: List<DBKdsOrderItemWithDetailsView>,
    ): List<LocalAPIKdsCommandGroup> {
        return groupKdsItems(items, stateFilter = null)
    }

    private suspend fun groupKdsItems(
        items: List<DBKdsOrderItemWithDetailsView>,
        stateFilter: KdsCommandStateFilter?,
    ): List<LocalAPIKdsCommandGroup> {
        val kdsCommands = processKdsItems(items, stateFilter) { commandId, groupedItems ->
            val firstItem = groupedItems.first()
            val groupItems = mapItemsWithKitchenAreas(groupedItems)
            val kdsCommand = createKdsCommand(commandId, firstItem)
            LocalAPIKdsCommandGroup(kdsCommand, groupItems)
        }
        return kdsCommands
    }


    /**
     * groupBy keeps commands in the order their first row appears in items, and that order carries
     * into the result.
     */
    private suspend fun <T> processKdsItems(
        items: List<DBKdsOrderItemWithDetailsView>,
        stateFilter: KdsCommandStateFilter?,
        action: suspend (commandId: String, groupedItems: List<DBKdsOrderItemWithDetailsView>) -> T?,
    ): List<T> {
        val kdsCommands = mutableListOf<T>()

        items.groupBy { it.commandId }.forEach { (commandId, groupedItems) ->
            val createGroup = groupedItems.all { it.kdsState in finishedCommandStates }
            val shouldProcess = when (stateFilter) {
                null -> true
                // ONLY_OPEN keeps commands with at least one unfinished item; ONLY_CLOSED keeps
                // only fully finished ones.
                KdsCommandStateFilter.ONLY_OPEN -> !createGroup
                KdsCommandStateFilter.ONLY_CLOSED -> createGroup

            }

            if (shouldProcess) {
                // A null result from action is skipped, so the output can be shorter than the
                // number of commands kept.
                action(commandId, groupedItems)?.let(kdsCommands::add)
            }
        }

        return kdsCommands
    }

    /**
     * Rows sharing one orderItemId differ by kitchen area; they are merged into one entry whose
     * kitchenAreas lists each row's kitchenAreaId.
     */
    private fun mapItemsWithKitchenAreas(items: List<DBKdsOrderItemWithDetailsView>): List<KdsOrderItemWithKitchenAreas> {
        return items
            .groupBy { it.orderItemId }
            .map { (_, groupedItems) ->

                val mapped: DBKdsOrderItemWithDetailsView = groupedItems.first()
                // Every id in this list is the same orderItemId, repeated once per area row.
                val addOnsString = fetchAddOnsForItems(groupedItems.map { it.orderItemId })
                createKdsOrderItemWithKitchenAreas(mapped, groupedItems, addOnsString)

            }
    }

    private fun fetchAddOnsForItems(orderItemIds: List<String>) =
        orderItemDao.getAddOns(orderItemIds).joinToString {
            it.quantity.toString() + " " + it.name
        }


    private fun createKdsOrderItemWithKitchenAreas(
        mapped: DBKdsOrderItemWithDetailsView,
        groupedItems: List<DBKdsOrderItemWithDetailsView>,
        addOnsString: String,
    ): KdsOrderItemWithKitchenAreas {


        return KdsOrderItemWithKitchenAreas(
            id = mapped.id,
            createdAt = mapped.createdAt,
            kitchenAreas = groupedItems.map { it.kitchenAreaId },
            name = mapped.name,
            quantity = mapped.quantity,
            specialInstructions = mapped.specialInstructions,
            orderItemId = mapped.orderItemId,
            addOns = addOnsString,
            state = OrderKdsState.valueOf(mapped.kdsState.name),
            serving = mapped.serving,
            servingUnit = mapped.servingUnit,
            parentOrderItemState = mapped.orderItemState.name,
            courseMenu = if (mapped.courseMenuId != null && mapped.courseMenuTime != null) {
                LocalAPIKdsCourseMenu(
                    id = mapped.courseMenuId,
                    time = mapped.courseMenuTime,
                )
            } else null,
            separationName = mapped.separationName,
        )
    }

    private fun createKdsCommandsResponse(
        initialPage: Int,
        nextPage: Int?,
        totalPage: Int,
        groupedCommands: List<LocalAPIKdsCommandGroup>,
    ): LocalAPIKdsCommandResponse {

        return LocalAPIKdsCommandResponse(
            page = initialPage,
            nextPage = nextPage,
            totalPages = totalPage,
            commandGroups = groupedCommands
        )

    }

    /**
     * id, createdAt and finishedAt come from the stored command; position, names, area filter and
     * grouping type come from the first item row.
     */
    private suspend fun createKdsCommand(
        commandId: String,
        firstItem: DBKdsOrderItemWithDetailsView,
    ): LocalAPIKdsCommand {

        // One DAO lookup per command group, so grouping N commands costs N queries.
        val command = kdsOrderCommandDao.findCommandsById(commandId)

        val commandState =
            firstItem.determineGroupingType()

        return LocalAPIKdsCommand(
            commandId = command.id,
            position = firstItem.position,
            orderTypeName = firstItem.orderTypeName.orEmpty(),
            ownerName = firstItem.ownerName.orEmpty(),
            createdAt = command.createdAt,
            finishedAt = command.finishedAt,
            areaFilterName = firstItem.areaFilterName,
            groupingType = commandState,
        )
    }

    /**
     * Items in either send-error state are set back to IN_PREPARATION_KDS, stamped with the
     * current date; no DAO call is made when none match.
     */
    private suspend fun updateKdsItemsWithError(closed: List<DBKdsOrderItemWithDetailsView>) {
        val errorItems = closed.filter {
            it.kdsState == DBOrderKdsState.ITEM_ERROR_IN_SENDING_POS ||
                    it.kdsState == DBOrderKdsState.ITEM_ERROR_IN_SENDING_KDS
        }.map { it.id }
        if (errorItems.isNotEmpty()) {
            kdsOrderItemDao.updateState(
                errorItems,
                DBOrderKdsState.IN_PREPARATION_KDS,
                dateManager.getCurrentDate()
            )

        }
    }

    /**
     * The Triple holds total commands, total pages and the next page. Example: 25 commands, size
     * 10 give (25 + 9) / 10 = 3 pages, with next page 2 from page 1. Zero commands still report
     * one page, so nextPage is null on page 1.
     */
    @VisibleForTesting
    suspend fun calculatePagination(
        page: Int,
        pageSize: Int,
        kitchenAreas: List<String>,
        stateFilter: KdsCommandStateFilter
    ): Triple<Int, Int, Int?> {
        val totalElements = if (stateFilter == KdsCommandStateFilter.ONLY_OPEN) {
            kdsOrderCommandDao.countOpenCommands(
                kitchenAreas,
                finishedCommandStates,
            )
        } else {

            // Closed counts use the same latest cash session cashier ids as the closed item
            // queries.
            val cashiers = getCashierSessionIdsForDailyClosing()


            kdsOrderCommandDao.countClosedCommandsByCashierIds(
                cashiers,
                kitchenAreas,
                finishedCommandStates
            )

        }

        val totalPages = max((totalElements + pageSize - 1) / pageSize, 1)
        val nextPage = if (page < totalPages) page + 1 else null
        return Triple(totalElements, totalPages, nextPage)
    }
}

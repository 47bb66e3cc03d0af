/*
 * Keeps the POS printer records and their live status. Printers are stored through PrintersDao.
 * Observers get flows that merge printer rows with print-task counts or error summaries and with
 * the state of WorkManager ping workers. Kitchen-ticket settings and brand images come from local
 * config and file paths on the main role, and from the remote or local API otherwise. Status
 * writes go through updatePrinterStatus. When auto retry is on and a printer becomes CONNECTED, it
 * resets recent ERROR tasks to IDLE. Both the pending-count and retry cutoffs are the current date
 * minus a configured number of minutes.
 */
package io.dradazo.parrot_pos.data.repositories

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.work.WorkManager
import androidx.work.WorkQuery
import io.dradazo.core.RepositoryResult
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.KitchenTicketConfig
import io.dradazo.local_comm.domain.entities.TicketFontType
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.background.print.PrinterDiscoveryWorker
import io.dradazo.parrot_pos.database.dao.PrintTaskDao
import io.dradazo.parrot_pos.database.dao.PrintersDao
import io.dradazo.parrot_pos.database.enum_classes.DBPrintStatus
import io.dradazo.parrot_pos.database.models.DBPrintTaskType
import io.dradazo.parrot_pos.database.models.DBPrinterStatus
import io.dradazo.parrot_pos.di.modules.PrinterLoggerScope
import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.parrot_pos.utils.logs.PrinterLogger
import io.dradazo.pos_printers.data.PrinterResources
import io.dradazo.pos_printers.domain.PrinterConfiguration
import io.dradazo.pos_printers.domain.PrinterConnectionType
import io.dradazo.pos_printers.domain.PrinterErrorType
import io.dradazo.pos_printers.utils.ImageParser
import io.dradazo.pos_services.parrot_api.ParrotApiService
import java.util.Date
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Holds two API clients: ParrotApiService is used for downloading kitchen ticket config, and
 * ParrotLocalApiService serves the other config and image calls on non-main roles.
 */
class PrintersRepositoryImpl(
    private val context: Context,
    private val printersDao: PrintersDao,
    private val printTaskDao: PrintTaskDao,
    private val posConfigManager: POSConfigManager,
    private val parrotApi: ParrotApiService,
    private val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val printerResources: PrinterResources,
    private val printRepository: PrintRepository,
    private val featureConfig: FeatureConfig,
    private val dateManager: DateManager,
    @PrinterLoggerScope private val printerLoggerScope: ScopedLogger<PrinterLogger.Method>,
) : PrintersRepository {
    companion object {
        /**
         * Milliseconds that getPrintersWithError waits for quiet before emitting, so a burst of DB
         * writes produces one list.
         */
        private const val DEFAULT_DELAY = 1000L
    }

    // Oldest task time counted as pending, or null when the task TTL is disabled.
    private fun pendingCountWindow(): Long? {
        val flag = featureConfig.posPrinterFlag
        if (!flag.printerTaskTtlEnabled) return null
        // With a 30-minute TTL and a current time of 10,000,000 ms, the cutoff is 10,000,000 −
        // 1,800,000 = 8,200,000.
        return dateManager.currentDate.time - flag.printerTaskTtlMinutes.minutes.inWholeMilliseconds
    }

    override suspend fun addPrinter(
        id: String,
        name: String,
        printerConnection: PrinterConnectionType,
        brandIds: List<String>,
        macAddress: String?,
    ) = withContext(Dispatchers.IO) {
        // A printer added by id starts CONNECTED. It prints receipts and kitchen tickets, has no
        // kitchen areas and no drawer, and takes dpi, width and chars per line from the
        // printerResources defaults.
        printersDao.addPrinter(
            io.dradazo.parrot_pos.domain
                .Printer(
                    id = id,
                    name = name,
                    printerConnection = printerConnection,
                    status = io.dradazo.parrot_pos.domain.PrinterStatus.CONNECTED,
                    brandsIds = brandIds,
                    kitchenAreasIds = emptyList(),
                    printReceipt = true,
                    printKitchen = true,
                    printInvoice = false,
                    supportDrawer = false,
                    isExpo = false,
                    isLocal = false,
                    dpi = printerResources.defaultDpi,
                    widthMM = printerResources.defaultWidth,
                    charsPerLine = printerResources.defaultCharPerLine,
                    macAddress = macAddress,
                ).toDBPrinter(),
        )
    }

    override fun callAutoDiscovery(printerId: String) {
        // With auto reconnection off, the printer's status stays unchanged and no discovery worker
        // starts.
        if (!featureConfig.posPrinterFlag.printerAutoReconnection) return
        // The AUTO_DISCOVERY status is written before the worker is enqueued, so observers of the
        // printer flows already see it when discovery begins.
        printersDao.updateStatus(printerId, io.dradazo.parrot_pos.domain.PrinterStatus.AUTO_DISCOVERY)
        PrinterDiscoveryWorker.startWorker(context, printerId)
    }

    override suspend fun deleteAll() =
        withContext(Dispatchers.IO) {
            printersDao.deleteAll()
        }

    override suspend fun deletePrinter(id: String) =
        withContext(Dispatchers.IO) {
            printersDao.deletePrinter(id)
        }

    /**
     * An empty list means every printer currently in the database is pinged.
     */
    override suspend fun doPrinterPing(printerIds: List<String>) {
        val targetPrinterIds =
            if (printerIds.isEmpty()) {
                printersDao.getPrinters().map { it.id }
            } else {
                printerIds
            }

        if (targetPrinterIds.isEmpty()) return
        // Each ping is queued as a PING print task with empty content. A printer whose task fails
        // to be added is skipped, and the rest are still queued.
        targetPrinterIds.mapNotNull {
            printRepository
                .addPrintTask(
                    content = "",
                    printerId = it,
                    dbPrintTaskType = DBPrintTaskType.PING,
                ).let { result -> if (!result.isError) result.requireResult.id else null }
        }
    }

    override suspend fun downloadKitchenTicketConfig(storeId: String): RepositoryResult<Nothing> {
        val result =
            networkInteractor
                .safeApiCall {
                    parrotApi.getKitchenTicketConfig(storeId)
                }
        // API errors are converted to a repository error, and nothing is saved locally.
        if (result.isError) {
            return mapErrorRepositoryResult(result.requiredError)
        }
        // The config is saved only after a successful call. The returned result carries no value.
        posConfigManager.saveKitchenTicketConfig(result.requiredResult.data)
        return RepositoryResult()
    }

    override fun getFlowPrinter(id: String): Flow<Printer> {
        // The DAO emits null when the row is missing. It is logged and dropped, so the combined
        // flow stops emitting for a deleted printer instead of failing.
        val printerTasksFlow = printersDao.getFlowPrinter(id).onEach {
            if (it == null) {
                Timber.tag("PrintersRepository").w("getFlowPrinter(%s) emitted null; printer not in DB", id)
            }
        }.filterNotNull()
        // The cutoff is computed once when the flow is built. Later emissions keep using that time
        // rather than a moving window.
        val pendingCountFlow = printTaskDao.getPrintTypeCountFlow(printerId = id, taskCutoffTime = pendingCountWindow())

        // combine waits for each of the three sources to emit once, then re-emits whenever any of
        // them changes.
        return combine(
            printerTasksFlow,
            pendingCountFlow,
            WorkManager
                .getInstance(context)
                .getWorkInfosLiveData(
                    WorkQuery.Builder
                        .fromTags(listOf("PRINTER_PING_WORKER"))
                        .build(),
                ).asFlow(),
        ) { printer, summaries, infos ->
            val pingInProgress =
                infos.any {
                    // A printer counts as loading while any ping worker that has not finished (not
                    // succeeded, failed or cancelled) carries a tag equal to the printer id.
                    !it.state.isFinished && it.tags.contains(printer.id)
                }
            printer.toDomainModel(
                isLoading = pingInProgress,
                printTypeCount = summaries,
            )
        }
    }

    override fun getFlowPrinters(): Flow<List<Printer>> {
        val printerTasksFlow = printersDao.getFlowPrinters()
        // Like the single-printer flow, this error query uses a cutoff fixed at the moment the
        // flow is created.
        val errors = printTaskDao.getPrintersWithErrorsFlow(taskCutoffTime = pendingCountWindow())

        return combine(
            printerTasksFlow,
            errors,
            WorkManager
                .getInstance(context)
                .getWorkInfosLiveData(
                    WorkQuery.Builder
                        .fromTags(listOf("PRINTER_PING_WORKER"))
                        .build(),
                ).asFlow(),
        ) { printers, errors, infos ->
            printers.map { entity ->
                val body = errors.any { it.printerId == entity.id && it.count > 0 }
                // hasErrors is true only when a summary row matches the printer id with a positive
                // count. For example, a row with count 0 for that id leaves it false.
                val printerPingCall =
                    infos.any {
                        !it.state.isFinished &&
                            it.tags.contains(entity.id)
                    }
                entity.toDomainModel(
                    isLoading = printerPingCall,
                    hasErrors = body,
                )
            }
        }
    }

    /**
     * Returns null when no row has this id.
     */
    override suspend fun getPrinter(id: String) =
        withContext(Dispatchers.IO) {
            printersDao
                .get(id = id)
                ?.toDomainModel()
        }

    /**
     * The triple order is dpis, then widths in mm, then chars per line.
     */
    override suspend fun getPrinterConfigurations() =
        Triple(
            printerResources.dpis,
            printerResources.mms,
            printerResources.chars,
        )

    override suspend fun getPrinters() =
        withContext(Dispatchers.IO) {
            printersDao.getPrinters().map { it.toDomainModel() }
        }

    override fun getPrintersWithError(): Flow<List<Printer>> =
        printersDao.getPrintersWithError().debounce(DEFAULT_DELAY).map { printers ->
            printers.map { it.toDomainModel() }
        }

    /**
     * Getter, so it is recomputed on every read. With a 15-minute window and a current time of
     * 1,000,000 ms it gives 1,000,000 − 900,000 = 100,000.
     */
    val retryWindow: Long
        get() = dateManager.currentDate.time - featureConfig.posPrinterFlag.printerAutoRetryWindowMinutes.minutes.inWholeMilliseconds

    override suspend fun insertAllPrinters(printers: List<Printer>) =
        withContext(Dispatchers.IO) {
            printersDao.insertAllPrinters(
                printers.map { it.toDBPrinter() },
            )
        }

    override suspend fun localGroupItemsTicketConfig() = posConfigManager.shouldGroupItems()

    /**
     * When no config has been saved, it falls back to zeros for the three leading numeric fields
     * and NORMAL for every font type.
     */
    override suspend fun localKitchenTicketConfig() =
        posConfigManager.getKitchenTicketConfig() ?: KitchenTicketConfig(
            0,
            0,
            0,
            TicketFontType.NORMAL,
            TicketFontType.NORMAL,
            TicketFontType.NORMAL,
            TicketFontType.NORMAL,
            TicketFontType.NORMAL,
            orderTypeFontType = TicketFontType.NORMAL,
        )

    override suspend fun localPrintSeparationsTogether() = posConfigManager.shouldPrintSeparationsTogether()

    override suspend fun posBrandPrinterLogo(
        brand: Brand?,
        printerConfiguration: PrinterConfiguration,
    ): RepositoryResult<String> {
        // The main role renders the logo from the local path stored on the brand. A null brand, or
        // a missing or blank path, yields an empty result rather than an error.
        if (posConfigManager.role.isMain()) {
            val printerLogoPath = brand?.printerLogoPath?.takeIf { it.isNotBlank() } ?: return RepositoryResult()
            return RepositoryResult(ImageParser.bitmapToHexadecimal(printerLogoPath, printerConfiguration))
        }
        // Other roles ask the local API for the logo bytes. A null brand sends a null id.
        val res =
            networkInteractor.safeApiCall {
                parrotLocalApi.getBrandLogo(brand?.id)
            }
        // A failed call, a missing body or an empty byte array all give an empty result, not an
        // error.
        val array = res.result?.data?.takeIf { it.isNotEmpty() } ?: return RepositoryResult()

        // The bytes are decoded to a bitmap and then converted to hex for the given printer
        // configuration.
        val bmp = with(ImageParser) { array.toBitmap() }
        val hex = ImageParser.bitmapToHexadecimal(bmp, printerConfiguration)
        return RepositoryResult(hex)
    }

    override suspend fun posGetKitchenTicketConfig(): RepositoryResult<KitchenTicketConfig> {
        val result =
            networkInteractor
                .safeApiCall {
                    parrotLocalApi.getKitchenTicketConfig()
                }
        // Errors from the local API are mapped the same way as in downloadKitchenTicketConfig.
        if (result.isError) {
            return mapErrorRepositoryResult(result.requiredError)
        }
        return RepositoryResult(result.requiredResult.data)
    }

    override suspend fun posPromotionalImg(
        brand: Brand?,
        printerConfiguration: PrinterConfiguration,
    ): RepositoryResult<String> {
        // Follows the same main-versus-local-API path as posBrandPrinterLogo, using the brand's
        // promotional image path and endpoint.
        if (posConfigManager.role.isMain()) {
            val promotionalImgPath = brand?.promotionalImgPath?.takeIf { it.isNotBlank() } ?: return RepositoryResult()
            return RepositoryResult(ImageParser.bitmapToHexadecimal(promotionalImgPath, printerConfiguration))
        }
        val res =
            networkInteractor.safeApiCall {
                parrotLocalApi.getPromotionalImg(brand?.id)
            }
        // Missing or empty image data gives an empty result.
        val array = res.result?.data?.takeIf { it.isNotEmpty() } ?: return RepositoryResult()

        val bmp = with(ImageParser) { array.toBitmap() }
        val hex = ImageParser.bitmapToHexadecimal(bmp, printerConfiguration)
        return RepositoryResult(hex)
    }

    override suspend fun updatePrinter(printer: Printer) =
        withContext(Dispatchers.IO) {
            printersDao.updatePrinter(printer.toDBPrinter())
        }

    override suspend fun updatePrinterIP(
        oldId: String,
        newId: String,
    ) = printersDao.updatePrinterIP(oldPrinterId = oldId, printerId = newId)

    override suspend fun updatePrinterIPAndStatus(
        oldId: String,
        newId: String,
        status: PrinterStatus,
    ) = printersDao
        .updatePrinterIPAndStatus(
            oldPrinterId = oldId,
            printerId = newId,
            status = DBPrinterStatus.valueOf(status.name),
        )?.toDomainModel()

    override suspend fun updatePrinterStatus(
        printerId: String,
        isSuccess: Boolean,
        errorType: PrinterErrorType,
    ) {
        // Success maps to CONNECTED. A PERMISSIONS error maps to PERMISSIONS, and any other error
        // type maps to DISCONNECTED.
        val status =
            if (isSuccess) {
                PrinterStatus.CONNECTED
            } else {
                when (errorType) {
                    PrinterErrorType.PERMISSIONS -> PrinterStatus.PERMISSIONS
                    else -> PrinterStatus.DISCONNECTED
                }
            }

        // Delegates to the status overload, so auto retry runs here as well.
        updatePrinterStatus(printerId, status)
    }

    override suspend fun updatePrinterSupportDrawer(printerSelected: Printer) =
        withContext(Dispatchers.IO) {
            // Clears the drawer flag on every other printer that has it, so at most one printer
            // keeps supportDrawer afterwards.
            printersDao
                .getPrinters()
                .filter { it.id != printerSelected.id }
                .filter { it.supportDrawer }
                .forEach {
                    printersDao.updatePrinter(
                        it.copy(
                            supportDrawer = false,
                        ),
                    )
                }

            // The selected printer is saved last and as given, even when its own supportDrawer is
            // false.
            printersDao.updatePrinter(printerSelected.toDBPrinter())
        }

    override suspend fun addPrinter(printer: Printer) {
        withContext(Dispatchers.IO) {
            printersDao.addPrinter(
                printer.toDBPrinter(),
            )
        }
    }

    override suspend fun updatePrinterStatus(
        printerId: String,
        status: PrinterStatus,
    ) {
        // The status is written before any retry, and it is written even when auto retry is
        // disabled.
        printersDao.updateStatus(printerId, status)
        if (!featureConfig.posPrinterFlag.printerAutoRetryEnabled) return
        when (status) {
            PrinterStatus.CONNECTED -> {
                val cutoffTime = retryWindow
                // Resets this printer's ERROR tasks newer than the retry cutoff to IDLE, which
                // returns them to the queue. The DAO returns how many rows changed.
                val retried = printTaskDao.retryPendingTaskByTime(
                    printerId = printerId,
                    taskCutoffTime = cutoffTime,
                    retryStatus = DBPrintStatus.IDLE,
                    retryableStatuses = listOf(DBPrintStatus.ERROR),
                ).takeIf { it > 0 }
                // The log entry is written only when at least one task was reset. It records the
                // cutoff time and the count.
                retried?.let {
                    printerLoggerScope.i(
                        PrinterLogger.Method.RetryPendingPrints(
                            printerId = printerId,
                            timeToRetry = Date(cutoffTime),
                            count = it,
                        ),
                    )
                }
            }

            else -> {}
        }
    }
}

/*
 * Turns POS events such as orders, kitchen commands, cashier reports, cash movements and tip
 * reports into printer jobs, and reports each outcome as a PrinterResult. Most paths pick a
 * printer from PrintersRepository, render text with TicketFormatter at that printer's
 * chars-per-line, and pass it to addPrintTask, which stores a task through PrintRepository rather
 * than printing at once; the result carries the new task id and printer id. Four paths (print,
 * testPrint, openCashBox and openCashBoxWithMovement) instead drive PrintersManager directly: they
 * connect first, then act, then disconnect once a connection exists, and save failures through
 * DiagnosticRepository. Messages shown to users come from string resources resolved by
 * ResourceConverter.
 */
package io.dradazo.parrot_pos.interactors

import android.util.Log
import androidx.annotation.StringRes
import io.dradazo.core.RepositoryResult
import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.CashierReport
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.local_comm.domain.entities.TipReport
import io.dradazo.local_comm.domain.requests.CreateCashierMovementData
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.models.DBPrintTask
import io.dradazo.parrot_pos.database.models.DBPrintTaskType
import io.dradazo.parrot_pos.di.modules.PrintLoggerScope
import io.dradazo.parrot_pos.domain.CashMovement
import io.dradazo.parrot_pos.domain.CashMovementType
import io.dradazo.parrot_pos.domain.Diagnostic
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.domain.POSStore
import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.TipReportData
import io.dradazo.parrot_pos.domain.TipReportRes
import io.dradazo.parrot_pos.domain.TipReportType
import io.dradazo.parrot_pos.domain.print.PrintRequestInfo
import io.dradazo.parrot_pos.domain.repositories.BrandProviderRepository
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.DiagnosticRepository
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository
import io.dradazo.parrot_pos.managers.TicketFormatter
import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange
import io.dradazo.parrot_pos.utils.logs.PrintLogger
import io.dradazo.pos_printers.domain.ConnectionError
import io.dradazo.pos_printers.domain.PrintError
import io.dradazo.pos_printers.domain.PrinterErrorType
import io.dradazo.pos_printers.domain.PrinterResult
import io.dradazo.pos_printers.domain.toPrinterErrorType
import io.dradazo.pos_printers.managers.PrintersManager
import java.util.UUID
import javax.inject.Inject

/**
 * All collaborators are injected; printLogger, the logger qualified by PrintLoggerScope, is used
 * only by addPrintTask, while loggerManager carries the free-form attribute logs written by
 * logBase and printDrawerOperation.
 */
class PrintInteractorImpl @Inject constructor(
    private val printersRepository: PrintersRepository,
    private val printersManager: PrintersManager,
    private val ticketFormatter: TicketFormatter,
    private val resourceConverter: ResourceConverter,
    private val loggerManager: LoggerManager,
    private val settingsRepository: SettingsRepository,
    private val multiCashierRepository: MultiCashierRepository,
    private val brandProviderRepository: BrandProviderRepository,
    private val printRepository: PrintRepository,
    private val featureConfig: FeatureConfig,
    private val catalogRepository: CatalogRepository,
    private val diagnosticRepository: DiagnosticRepository,
    @PrintLoggerScope private val printLogger: ScopedLogger<PrintLogger.Method>
) : PrintInteractor {

    private companion object {
        /**
         * Fallback width for formatted tickets when getDrawerPrinter finds no printer, so for
         * example an empty printer list still yields a 40-column ticket before printSupportDrawer
         * rejects the job.
         */
        const val DEFAULT_LINE_SIZE = 40
        /**
         * Flag passed only with the START log in printDrawerOperation; the ERROR log there is sent
         * without it.
         */
        const val LOG_FLAG_KEY = "printerLogs"
    }

    /**
     * Stores one print task for the given printer and returns it as a PrinterResult. With the
     * defaults, supportDrawer false asks for no cash box opening, and orderId and printRequestInfo
     * null mark a task not tied to an order or to an earlier request. The repository call only
     * records the task, so success here means the job was queued, not that paper came out.
     */
    private suspend fun addPrintTask(
        printer: Printer,
        content: String,
        supportDrawer: Boolean = false,
        orderId: String? = null,
        dbPrintTaskType: DBPrintTaskType,
        printRequestInfo: PrintRequestInfo? = null,
    ): PrinterResult {
        // Reuses the request id when one is given, otherwise generates a new one
        val enqueueMethod = PrintLogger.Method.EnqueuePrintTask(
            orderId = orderId,
            printerId = printer.id,
            printerName = printer.name,
            printTaskType = dbPrintTaskType.name,
            openCashBox = supportDrawer,
            printTaskId = null,
            printRequestId = printRequestInfo?.printRequestId ?: UUID.randomUUID().toString(),
            source = printRequestInfo?.source ?: "USER_MANUAL",
        )

        // The repository receives printRequestInfo unchanged, while the log record above
        // substitutes a fresh UUID and USER_MANUAL source when it is null, so the logged request
        // id and the stored one can differ for such calls.
        val finalResult = printRepository.addPrintTask(
            content = content,
            printerId = printer.id,
            openCashBox = supportDrawer,
            dbPrintTaskType = dbPrintTaskType,
            orderId = orderId,
            printRequestInfo = printRequestInfo,
        )

        // Both branches log the same enqueueMethod record; on failure printTaskId stays null
        // because no task exists, and on success only that field is filled in, so the error log
        // and the metric share the request id, printer and task type.
        if (finalResult.isError) {
            printLogger.e(enqueueMethod, "enqueue_failed: ${finalResult.requireError.message}")
        } else {
            // Logs the metric with the id of the enqueued task
            printLogger.metric(
                enqueueMethod.copy(
                    printTaskId = finalResult.requireResult.id
                )
            )
        }

        // Conversion happens after logging so the logs see the raw repository error message before
        // mapResult copies it.
        return mapResult(finalResult)
    }

    /**
     * Resolves the display text for a cash movement's stored reason. valueOf matches the enum
     * constant name exactly and case-sensitively and throws for anything else, so an unknown or
     * misspelled reason, for example "foo", falls back to tipReportType, which defaults to
     * NOT_FOUND, instead of failing the print.
     */
    private fun findTipReportRes(
        storeReason: String,
        tipReportType: TipReportType = TipReportType.NOT_FOUND
    ): String {
        val reason = try {
            TipReportType.valueOf(storeReason)
        } catch (e: Exception) {
            tipReportType
        }

        // TipReportRes maps the chosen type to a string resource id, which getMessage then
        // resolves to localized text.
        return getMessage(TipReportRes(reason).value)
    }

    /**
     * A null error or any ConnectionError not listed here falls through to the generic printing
     * message.
     */
    private fun getConnectionMessage(connectionError: ConnectionError?): String {
        return when (connectionError) {
            ConnectionError.NOT_FOUND -> {
                getMessage(R.string.print_exception_printer_not_found)
            }

            ConnectionError.NOT_CONNECTED -> {
                getMessage(R.string.print_exception_disconnected_printer)
            }

            ConnectionError.TIMEOUT -> {
                getMessage(R.string.print_exception_timeout)
            }

            else -> {
                getMessage(R.string.print_exception_generic)
            }
        }
    }

    /**
     * Prefers the first printer that supports a cash drawer and otherwise takes the first printer
     * of any kind, so it returns null only when no printers are configured. Callers fall back to
     * DEFAULT_LINE_SIZE for width and let printSupportDrawer turn the null into an error.
     */
    private suspend fun getDrawerPrinter(): Printer? {
        val printers = printersRepository.getPrinters()
        return printers.firstOrNull {
            it.supportDrawer
        } ?: printers.firstOrNull()
    }

    /**
     * The spread operator forwards the varargs as separate format arguments; passing args without
     * it would hand the converter a single array argument.
     */
    private fun getMessage(@StringRes resources: Int, vararg args: Any): String {
        return resourceConverter.convertString(resources, *args)
    }

    /**
     * A null error or any PrintError not listed here maps to the generic printing message.
     */
    private fun getPrintMessage(printError: PrintError?): String {
        return when (printError) {
            PrintError.CONNECTOR_NOT_INITIALIZED -> {
                getMessage(R.string.print_exception_not_initialized_connector)
            }

            PrintError.DISCONNECTED -> {
                getMessage(R.string.print_exception_printer_disconnected)
            }

            PrintError.PARSER_ERROR -> {
                getMessage(R.string.print_exception_parsing)
            }

            PrintError.ENCODING_ERROR -> {
                getMessage(R.string.print_exception_encoding)
            }

            PrintError.BARCODE_ERROR -> {
                getMessage(R.string.print_exception_barcode)
            }

            else -> {
                getMessage(R.string.print_exception_generic)
            }
        }
    }

    /**
     * Writes one entry to the shared all_printer_logs stream with order_id and, when given, error
     * as attributes. extraInfo is added with the map plus operator, where the right-hand map wins
     * on duplicate keys, so an extraInfo entry named order_id or error replaces the built-in
     * value.
     */
    private fun logBase(
        priority: Int,
        orderId: String,
        action: String,
        state: String,
        errorMessage: String?,
        extraInfo: Map<String, String> = emptyMap()
    ) {
        val infoMap = mutableMapOf("order_id" to orderId).apply {
            if (errorMessage != null) {
                this["error"] = errorMessage
            }
        }

        // Only ERROR, INFO and WARN are distinguished; any other priority, such as DEBUG, is
        // logged as info.
        val logAction = when (priority) {
            Log.ERROR -> loggerManager::parrotError
            Log.INFO -> loggerManager::parrotInfo
            Log.WARN -> loggerManager::parrotWarn
            else -> loggerManager::parrotInfo
        }

        logAction.invoke("all_printer_logs", action, state, infoMap + extraInfo, "printerLogsTracker")
    }

    /**
     * Thin wrappers fix the priority; logSuccess always sends a null error so no error attribute
     * is added.
     */
    private fun logError(orderId: String, action: String, state: String, errorMessage: String?, extraInfo: Map<String, String> = emptyMap()) {
        logBase(Log.ERROR, orderId, action, state, errorMessage, extraInfo)
    }

    private fun logSuccess(orderId: String, action: String, state: String, extraInfo: Map<String, String> = emptyMap()) {
        logBase(Log.INFO, orderId, action, state, null, extraInfo)
    }

    private fun logWarning(orderId: String, action: String, state: String, errorMessage: String? = null, extraInfo: Map<String, String> = emptyMap()) {
        logBase(Log.WARN, orderId, action, state, errorMessage, extraInfo)
    }

    /**
     * Copies a PrinterResult into a Diagnostic under the PRINTERS category, so the saved
     * diagnostic holds only the device and error details the caller put into that result; the cash
     * box paths fill in just the failure flag and message.
     */
    private fun mapPrinterErrorLog(result: PrinterResult) = Diagnostic(
        deviceId = result.printerId,
        deviceName = result.printerName,
        errorCategory = "PRINTERS",
        connectionType = result.printerConnectionType,
        errorType = result.errorType.name,
        message = result.message,
        detail = result.detailErrorMessage,
    )

    // Function to map RepositoryResult<DBPrintTask> to PrinterResult
    private fun mapResult(result: RepositoryResult<DBPrintTask>): PrinterResult {
        // The error branch keeps only the repository message, with no task id or printer id, while
        // the success branch exposes the stored task's id and printer id to the caller.
        return if (result.isError) {
            // Map the error case
            PrinterResult(
                isSuccess = false,
                message = result.requireError.message,
            )
        } else {
            // Map the success case
            PrinterResult(
                printTaskId = result.requireResult.id,
                isSuccess = true,
                printerId = result.requireResult.printerId
            )
        }
    }

    /**
     * Queues content on the first configured printer regardless of its receipt, kitchen or drawer
     * capabilities; an empty printer list yields a failure with the no-printers message instead of
     * queuing anything.
     */
    private suspend fun printContent(
        content: String,
        dbPrintTaskType: DBPrintTaskType
    ): PrinterResult {
        val printer = printersRepository.getPrinters().firstOrNull() ?: return PrinterResult(
            isSuccess = false,
            message = getMessage(R.string.print_exception_no_printers)
        )

        return addPrintTask(
            content = content, printer = printer,
            dbPrintTaskType = dbPrintTaskType
        )
    }

    /**
     * Queues up to two cashier tickets on the drawer-preferred printer without opening the drawer:
     * the store report first, then the delivery providers report. It returns at the first failure,
     * so a failed store ticket means the delivery ticket is never queued, and with both flags
     * false it queues nothing and returns the default result.
     */
    private suspend fun printReport(
        brands: List<Brand>,
        cashierReport: CashierReport,
        shouldPrintStoreReceipt: Boolean,
        shouldPrintDeliveryReceipt: Boolean
    ): PrinterResult {
        // One printer lookup serves both tickets, so both land on the same printer; a null printer
        // makes each printSupportDrawer call fail with the drawer message.
        val printer = getDrawerPrinter()
        val charsPerLine = printer?.charsPerLine ?: DEFAULT_LINE_SIZE

        if (shouldPrintStoreReceipt) {
            val storeContent =
                ticketFormatter.formatCashierPosReport(
                    brands = brands,
                    report = cashierReport,
                    reportType = cashierReport.reportType,
                    lineSize = charsPerLine
                )

            val storeResult = printSupportDrawer(
                printer = printer,
                content = storeContent,
                isMovement = false,
                useDrawer = false,
                dbPrintTaskType = DBPrintTaskType.CASHIER_REPORT
            )

            // Only the message survives; the failed result's other fields are dropped from what
            // the caller sees.
            if (storeResult.isError) {
                return PrinterResult(
                    isSuccess = false,
                    message = storeResult.requiredError()
                )
            }
        }

        if (shouldPrintDeliveryReceipt) {
            // Unlike the store report, this formatter is not given lineSize, so it uses whatever
            // width the formatter applies by default.
            val deliveryContent =
                ticketFormatter.formatCashierProvidersReport(
                    brands = brands,
                    report = cashierReport,
                    reportType = cashierReport.reportType
                )

            val deliveryResult = printSupportDrawer(
                printer = printer,
                content = deliveryContent,
                isMovement = false,
                useDrawer = false,
                dbPrintTaskType = DBPrintTaskType.CASHIER_REPORT
            )

            if (deliveryResult.isError) {
                return PrinterResult(
                    isSuccess = false,
                    message = deliveryResult.requiredError()
                )
            }
        }

        // The default-constructed result is what this class returns to report success throughout.
        return PrinterResult()
    }

    /**
     * Gatekeeper for drawer-printer jobs. A null printer fails with the no-drawer-printers
     * message. When useDrawer is true the task asks to open the cash box only if the printer
     * itself supports a drawer; when false it never asks. For movement tickets any enqueue failure
     * is reported with the drawer message instead of the repository's own, so a failed
     * cash-movement enqueue shows the same text as a missing printer.
     */
    private suspend fun printSupportDrawer(
        printer: Printer?,
        content: String,
        isMovement: Boolean = false,
        useDrawer: Boolean = false,
        dbPrintTaskType: DBPrintTaskType
    ): PrinterResult {
        if (printer == null) {
            return PrinterResult(
                isSuccess = false,
                message = getMessage(R.string.print_exception_no_printers_drawer)
            )
        }

        // The else branch relies on addPrintTask's default supportDrawer of false.
        val result =
            if (useDrawer) {
                addPrintTask(
                    printer = printer,
                    content = content,
                    supportDrawer = printer.supportDrawer,
                    dbPrintTaskType = dbPrintTaskType
                )
            } else {
                addPrintTask(
                    printer = printer,
                    content = content,
                    dbPrintTaskType = dbPrintTaskType
                )
            }

        // Only the message is replaced; a non-movement failure or any success is returned
        // unchanged with its task and printer ids.
        return if (isMovement && result.isError) {
            PrinterResult(
                isSuccess = result.isSuccess,
                message = getMessage(R.string.print_exception_no_printers_drawer)
            )
        } else {
            result
        }
    }

    /**
     * Opens the drawer immediately over a direct connection instead of queuing a task. When no
     * printer supports a drawer it returns the default result without contacting any device, so
     * callers cannot tell that case from a real success.
     */
    override suspend fun openCashBox(): PrinterResult {
        val printer =
            printersRepository.getPrinters().firstOrNull { it.supportDrawer } ?: return PrinterResult()

        // Connects by printer id and connection type; if this fails, no disconnect follows because
        // nothing was connected.
        val connectionResult = printersManager.connect(
            id = printer.id,
            connectionType = printer.printerConnection
        )

        if (connectionResult.isError) {
            val errorResult = PrinterResult(
                isSuccess = false,
                message = getMessage(R.string.print_exception_cashbox)
            )

            // The diagnostic is built from errorResult, which is given only a failure flag and
            // message here, so no device id or name is recorded.
            diagnosticRepository.savePrinterError(mapPrinterErrorLog(errorResult))
            return errorResult
        }

        val openResult = printersManager.openCashBox(printer.configuration)

        // Both the success and failure branches disconnect after the open attempt, so the printer
        // is released whenever the connection succeeded.
        if (!openResult.isError) {
            printersManager.disconnectPrinter()
            return PrinterResult()
        }

        printersManager.disconnectPrinter()
        val errorResult = PrinterResult(
            isSuccess = false,
            message = getMessage(R.string.print_exception_cashbox)
        )

        diagnosticRepository.savePrinterError(mapPrinterErrorLog(errorResult))
        return errorResult
    }

    /**
     * Same direct connect, open, disconnect sequence as openCashBox, but a missing drawer printer
     * is a failure with the not-configured message. The cashier movement is created only after the
     * drawer opened and the printer was released, so a connection or open failure records no
     * movement. If creating the movement fails, the drawer has still opened and the caller gets
     * the repository's message as a failure.
     */
    override suspend fun openCashBoxWithMovement(
        cashierSessionId: String,
        screenName: String
    ): PrinterResult {
        val printer =
            printersRepository.getPrinters().firstOrNull { it.supportDrawer } ?: return PrinterResult(
                isSuccess = false,
                message = getMessage(R.string.print_drawer_not_configured)
            )

        val connectionResult = printersManager.connect(
            id = printer.id,
            connectionType = printer.printerConnection
        )

        if (connectionResult.isError) {
            val errorResult = PrinterResult(
                isSuccess = false,
                message = getMessage(R.string.print_exception_cashbox)
            )

            diagnosticRepository.savePrinterError(mapPrinterErrorLog(errorResult))
            return errorResult
        }

        val openResult = printersManager.openCashBox(printer.configuration)

        if (openResult.isError) {
            printersManager.disconnectPrinter()
            val errorResult = PrinterResult(
                isSuccess = false,
                message = getMessage(R.string.print_exception_cashbox)
            )

            diagnosticRepository.savePrinterError(mapPrinterErrorLog(errorResult))
            return errorResult
        }

        printersManager.disconnectPrinter()

        // Records the opening as a zero-amount MONEY_OUT movement with reason OPEN_CASHIER_BOX,
        // provider PARROT and currency MXN, and keeps the calling screen's name in storeReason so
        // the movement shows where the drawer was opened.
        val createCashierMovementData = CreateCashierMovementData(
            cashierSessionId = cashierSessionId,
            movementType = "MONEY_OUT",
            movementReason = "OPEN_CASHIER_BOX",
            provider = "PARROT",
            amount = 0,
            currencyCode = "MXN",
            storeReason = screenName
        )

        val responseResult = multiCashierRepository.posCreateMovement(createCashierMovementData)

        return if (responseResult.isError) {
            PrinterResult(
                isSuccess = false,
                message = responseResult.requireError.message
            )
        } else {
            PrinterResult()
        }
    }

    /**
     * Looks up the printer by id and delegates to the private print overload, which prints
     * immediately rather than queuing. An unknown id produces a NOT_FOUND result that keeps the
     * requested id and is saved as a diagnostic before returning.
     */
    override suspend fun print(printerId: String, content: String, openCashBox: Boolean): PrinterResult {
        val printer = printersRepository.getPrinter(printerId) ?: run {
            val errorResult = PrinterResult(
                isSuccess = false,
                errorType = PrinterErrorType.NOT_FOUND,
                message = getMessage(R.string.print_exception_no_printers),
                printerId = printerId
            )

            diagnosticRepository.savePrinterError(mapPrinterErrorLog(errorResult))

            return errorResult
        }

        return print(printer, content, openCashBox)
    }

    /**
     * Reads the store and delivery receipt flags from cashier settings and prints the chosen
     * reports. A settings error aborts before any ticket is queued. Unlike the two session report
     * methods below, the delivery flag is not dropped for non-main registers.
     */
    override suspend fun printCashSessionReport(
        brands: List<Brand>,
        report: CashierReport
    ): PrinterResult {
        val cashierSettingsResult = settingsRepository.posCashierSettings()

        if (cashierSettingsResult.isError) {
            return PrinterResult(
                isSuccess = false,
                message = cashierSettingsResult.requireError.message
            )
        }

        val shouldPrintStoreReceipt = cashierSettingsResult.requireResult.storeReceipt
        val shouldPrintDeliveryReceipt = cashierSettingsResult.requireResult.deliveryReceipt

        val reportResult = printReport(
            brands = brands,
            cashierReport = report,
            shouldPrintStoreReceipt = shouldPrintStoreReceipt,
            shouldPrintDeliveryReceipt = shouldPrintDeliveryReceipt
        )

        // A failed report is returned as built by printReport; any success is collapsed into the
        // default result, dropping task ids.
        if (reportResult.isError) {
            return reportResult
        }

        return PrinterResult()
    }

    override suspend fun printCashierSessionReport(
        brands: List<Brand>,
        report: CashierReport
    ): PrinterResult {
        val cashierSettingsResult = settingsRepository.posCashierSettings()

        if (cashierSettingsResult.isError) {
            return PrinterResult(
                isSuccess = false,
                message = cashierSettingsResult.requireError.message
            )
        }

        // Si el turno pertenece a una caja adicional (isMain = false), solo se imprime
        // el reporte general (storeReceipt) y se omite el reporte de cuenta por cobrar (deliveryReceipt).
        val isNonMainRegister = report.drawerResult.cashRegisterReport?.isMain == false

        val shouldPrintStoreReceipt = cashierSettingsResult.requireResult.storeReceipt
        // The safe-call comparison is true only when a register report exists and isMain is false;
        // a missing register report counts as main. For example, deliveryReceipt true with isMain
        // false gives false, while deliveryReceipt true with cashRegisterReport null gives true.
        val shouldPrintDeliveryReceipt =
            cashierSettingsResult.requireResult.deliveryReceipt && !isNonMainRegister

        val reportResult = printReport(
            brands = brands,
            cashierReport = report,
            shouldPrintStoreReceipt = shouldPrintStoreReceipt,
            shouldPrintDeliveryReceipt = shouldPrintDeliveryReceipt
        )

        if (reportResult.isError) {
            return reportResult
        }

        return PrinterResult()
    }

    /**
     * Uses the same settings read, non-main rule and report printing as printCashierSessionReport;
     * the two differ only in name.
     */
    override suspend fun printConsolidatedCashSessionReport(
        brands: List<Brand>,
        report: CashierReport
    ): PrinterResult {
        val cashierSettingsResult = settingsRepository.posCashierSettings()

        if (cashierSettingsResult.isError) {
            return PrinterResult(
                isSuccess = false,
                message = cashierSettingsResult.requireError.message
            )
        }

        // Si el turno pertenece a una caja adicional (isMain = false), solo se imprime
        // el reporte general (storeReceipt) y se omite el reporte de cuenta por cobrar (deliveryReceipt).
        val isNonMainRegister = report.drawerResult.cashRegisterReport?.isMain == false

        val shouldPrintStoreReceipt = cashierSettingsResult.requireResult.storeReceipt
        // Same rule as above: a delivery ticket is queued only when the setting is on and the
        // register is not marked as non-main.
        val shouldPrintDeliveryReceipt =
            cashierSettingsResult.requireResult.deliveryReceipt && !isNonMainRegister

        val reportResult = printReport(
            brands = brands,
            cashierReport = report,
            shouldPrintStoreReceipt = shouldPrintStoreReceipt,
            shouldPrintDeliveryReceipt = shouldPrintDeliveryReceipt
        )

        if (reportResult.isError) {
            return reportResult
        }

        return PrinterResult()
    }

    /**
     * Formats a cash movement ticket at the drawer printer's width and queues it as CASH_MOVEMENT
     * with a drawer opening request, bracketing the attempt with START and ERROR logs that carry
     * the movement id, session id, reason and the printDispatcher feature value.
     */
    override suspend fun printDrawerOperation(
        cashMovement: CashMovement
    ): PrinterResult {
        val printer = getDrawerPrinter()

        val text = ticketFormatter.formatDrawerOperation(cashMovement, printer?.charsPerLine ?: DEFAULT_LINE_SIZE)

        loggerManager.parrotInfo(
            "PRINTER_CASH_MOVEMENT",
            "printDrawerOperation",
            "START",
            mapOf(
                "MOVEMENT_ID" to cashMovement.id,
                "SESSION_ID" to cashMovement.cashierId,
                "REASON" to cashMovement.movementReason,
                "printDispatcher" to featureConfig.deprecateFeatureConfig.printDispatcher
            ),
            LOG_FLAG_KEY
        )

        // isMovement true makes any enqueue failure come back with the drawer message, so the
        // ERROR log below is the only place a failure is recorded here, and it does not include
        // the underlying error text.
        val result = printSupportDrawer(
            printer = printer,
            content = text,
            isMovement = true,
            dbPrintTaskType = DBPrintTaskType.CASH_MOVEMENT,
            useDrawer = true
        )

        if (result.isError) {
            loggerManager.parrotError(
                message = "PRINTER_CASH_MOVEMENT",
                method = "printDrawerOperation",
                state = "ERROR",
                customAttributes = mapOf(
                    "MOVEMENT_ID" to cashMovement.id,
                    "SESSION_ID" to cashMovement.cashierId,
                    "REASON" to cashMovement.movementReason,
                    "printDispatcher" to featureConfig.deprecateFeatureConfig.printDispatcher
                )
            )
        }

        return result
    }

    /**
     * Prints a label naming the printer and kitchen area right away through testPrint, so it needs
     * a live connection and never goes through the task queue.
     */
    override suspend fun printKitchenArea(printer: Printer, areaName: String): PrinterResult {
        val testLabel = resourceConverter.convertString(R.string.print_kitchen_area_test_message, printer.name, areaName)
        return testPrint(printer, testLabel)
    }

    /**
     * Builds and queues one kitchen command ticket as a COMMAND task linked to the order. An empty
     * item list returns the default result before any logging or config fetch. The kitchen ticket
     * config is fetched on every call, and a failure there is logged with the same attributes and
     * returned as a failure carrying its message.
     */
    override suspend fun printOrderKitchen(
        source: String,
        printer: Printer,
        order: Order,
        orderItems: List<OrderItem>,
        store: POSStore,
        stage: OrderStage,
        isUndefined: Boolean,
        kitchenAreaNames: String,
        isReprint: Boolean,
        reprintCounter: Int,
        printNotifyKitchen: String?,
        printRequestInfo: PrintRequestInfo?,
    ): PrinterResult {
        if (orderItems.isEmpty()) return PrinterResult()

        // Item names are joined with " :: " into one attribute, for example "Taco :: Soda", and
        // reused for the config error log below.
        val logInfo = mapOf(
            "items" to orderItems.joinToString(" :: ") { it.name },
            "areas" to kitchenAreaNames,
            "printer_name" to printer.name,
            "ticket_source" to source,
            "order_stage" to stage.name
        )

        logSuccess(order.id, "print_route_enqueue", "PRINT_KITCHEN_START", logInfo)

        val kitchenTicketConfigResult = printersRepository.posGetKitchenTicketConfig()

        if (kitchenTicketConfigResult.isError) {
            val message = kitchenTicketConfigResult.requireError.message
            logError(order.id, "print_route_enqueue", "PRINT_KITCHEN_CONFIG_ERROR", message, logInfo)
            return PrinterResult(isSuccess = false, message = message)
        }

        val kitchenTicketConfig = kitchenTicketConfigResult.requireResult

        val lineSize = printer.charsPerLine

        // Branch order decides the layout: a non-null printNotifyKitchen wins over everything,
        // separations win over course menus, and only orders with neither use the plain kitchen
        // format. The notify branch always passes isUndefined false and no lineSize, and it
        // ignores the reprint flags.
        val text = if (printNotifyKitchen != null) {
            ticketFormatter.formatNotifyKitchen(
                order = order,
                orderItems = orderItems,
                stage = stage,
                kitchenTicketConfigResult = kitchenTicketConfig,
                isUndefined = false,
                kitchenAreaNames = kitchenAreaNames,
                printNotifyKitchen = printNotifyKitchen
            )
        } else if (order.hasSeparations()) {
            ticketFormatter.formatSeparationsKitchen(
                store = store,
                order = order,
                orderItems = orderItems,
                stage = stage,
                kitchenTicketConfigResult = kitchenTicketConfig,
                isReprint = isReprint,
                isUndefined = isUndefined,
                kitchenAreaNames = kitchenAreaNames,
                reprintCounter = reprintCounter,
                lineSize = lineSize
            )
        } else if (order.hasCourseMenuItems()) {
            ticketFormatter.formatCourseMenuKitchen(
                order = order,
                orderItems = orderItems,
                stage = stage,
                kitchenTicketConfigResult = kitchenTicketConfig,
                isReprint = isReprint,
                isUndefined = isUndefined,
                kitchenAreaNames = kitchenAreaNames,
                reprintCounter = reprintCounter,
                lineSize = lineSize
            )
        } else {
            ticketFormatter.formatKitchen(
                store = store,
                order = order,
                orderItems = orderItems,
                stage = stage,
                kitchenTicketConfigResult = kitchenTicketConfig,
                isReprint = isReprint,
                isUndefined = isUndefined,
                kitchenAreaNames = kitchenAreaNames,
                reprintCounter = reprintCounter,
                lineSize = lineSize
            )
        }

        // Every ticket from this method, whichever format was chosen, is stored with the COMMAND
        // task type.
        val printTaskType = DBPrintTaskType.COMMAND

        return addPrintTask(
            printer = printer,
            content = text,
            orderId = order.id,
            dbPrintTaskType = printTaskType,
            printRequestInfo = printRequestInfo
        )
    }

    /**
     * Prints a kitchen ticket without a caller-chosen printer, picking one by brand and kitchen
     * capability, and queues it as a COMMAND task. An empty item list returns the default result
     * before any logging.
     */
    override suspend fun printOrderLegacyKitchen(
        order: Order,
        orderItems: List<OrderItem>,
        store: POSStore,
        stage: OrderStage,
        printRequestInfo: PrintRequestInfo?
    ): PrinterResult {
        if (orderItems.isEmpty()) return PrinterResult()

        logSuccess(order.id, "print_route_enqueue", "PRINT_LEGACY_START")

        // Obtener impresora de cocina, filtrada por marca si la orden tiene una
        val printers = printersRepository.getPrinters()
        // When the order has a brandId the search is limited to printers whose brandsIds contain
        // it, and printers with null brandsIds are excluded; the unfiltered list is used only when
        // brandId is null. There is no fallback, so brand "b1" with printer A (brands [b1], no
        // kitchen) and printer B (brands null, kitchen) finds nothing, logs a warning and returns
        // the default result.
        val printer = (order.brandId
            ?.let { brandId -> printers.filter { it.brandsIds?.contains(brandId) == true } }
            ?: printers)
            .firstOrNull { it.printKitchen }
            ?: run {
                logWarning(order.id, "print_route_enqueue", "PRINT_LEGACY_NO_PRINTERS")
                return PrinterResult()
            }

        val kitchenTicketConfigResult = printersRepository.posGetKitchenTicketConfig()

        if (kitchenTicketConfigResult.isError) {
            val message = kitchenTicketConfigResult.requireError.message
            logError(order.id, "print_route_enqueue", "PRINT_LEGACY_CONFIG_ERROR", message)
            return PrinterResult(isSuccess = false, message = message)
        }

        val kitchenTicketConfig = kitchenTicketConfigResult.requireResult

        // The legacy path always prints a first print with no area names, reprint counter 0, and
        // the chosen printer's width.
        val text = ticketFormatter.formatKitchen(
            store = store,
            order = order,
            orderItems = orderItems,
            stage = stage,
            kitchenTicketConfigResult = kitchenTicketConfig,
            isReprint = false,
            isUndefined = false,
            kitchenAreaNames = "",
            reprintCounter = 0,
            lineSize = printer.charsPerLine
        )

        val printTaskType = DBPrintTaskType.COMMAND

        return addPrintTask(
            printer = printer,
            content = text,
            orderId = order.id,
            dbPrintTaskType = printTaskType,
            printRequestInfo = printRequestInfo
        )
    }

    /**
     * Picks a receipt printer with the same brand filtering as the legacy kitchen path, gathers
     * optional extras (brand logo, promotional image, delivery reference code, foreign payment
     * names) and queues the formatted receipt as ORDER_RECEIPT. A missing receipt printer returns
     * the default result after a warning. A failure in any extra is only logged or turned into
     * null, so the receipt is still queued without that part.
     */
    override suspend fun printOrderReceipt(
        order: Order,
        store: POSStore,
        printKitchen: Boolean,
        printReceipt: Boolean,
        printKitchenSeparated: Boolean,
        groupItems: Boolean,
        printRequestInfo: PrintRequestInfo?
    ): PrinterResult {

        logSuccess(order.id, "print_route_enqueue", "PRINT_RECEIPT_START")

        // Obtener impresora de recibos, filtrada por marca si la orden tiene una
        val printers = printersRepository.getPrinters()
        val printer = (order.brandId
            ?.let { brandId -> printers.filter { it.brandsIds?.contains(brandId) == true } }
            ?: printers)
            .firstOrNull { it.printReceipt }
            ?: run {
                logWarning(order.id, "print_route_enqueue", "PRINT_RECEIPT_NO_PRINTERS")
                return PrinterResult()
            }

        // The logo is requested for the chosen printer's configuration; on failure the warning is
        // logged and the receipt is formatted with whatever the failed result holds in result.
        val brandLogoBase64 = printersRepository.posBrandPrinterLogo(order.brand, printer.configuration)
        if (brandLogoBase64.isError) {
            logWarning(order.id, "print_route_enqueue", "PRINT_RECEIPT_LOGO_ERROR", brandLogoBase64.requireError.message)
        }
        // The promotional image is fetched only when the brand enables it; otherwise an empty
        // RepositoryResult stands in so the shared isError check below simply passes.
        val brandPromoBase64 = if (order.brand?.isPromotionalImgEnabled == true) {
            printersRepository.posPromotionalImg(order.brand, printer.configuration)
        } else {
            RepositoryResult(null)
        }
        if (brandPromoBase64.isError) {
            logWarning(order.id, "print_route_enqueue", "PRINT_RECEIPT_PROMOTIONAL_ERROR", brandPromoBase64.requireError.message)
        }

        // refCode stays empty unless the order comes from RAPPI and a brand provider whose
        // brandUuid equals the order's brandId is found; a provider lookup error only logs a
        // warning.
        var refCode = ""
        if (order.provider == OrderProvider.RAPPI) {
            val brandProvidersResult = brandProviderRepository.posGetBrandProvider()
            if (brandProvidersResult.isError) {
                logWarning(order.id, "print_route_enqueue", "PRINT_RECEIPT_QR_CODE_ERROR", brandProvidersResult.requireError.message)
            } else {
                refCode = brandProvidersResult.requireResult.firstOrNull { it.brandUuid == order.brandId }?.code ?: ""
            }
        }

        // A catalog error yields null instead of failing the receipt, leaving the formatter to
        // handle the missing names.
        val foreignPaymentTypeNamesResult = catalogRepository.posGetForeignPaymentTypeNames()
        val foreignPaymentTypeNames = if (foreignPaymentTypeNamesResult.isError) {
            null
        } else {
            foreignPaymentTypeNamesResult.requireResult
        }

        // Whether an invoice QR is printed depends on the chosen printer's printInvoice setting,
        // not on the order.
        val text = ticketFormatter.formatReceipt(
            store = store,
            order = order,
            isReprint = false,
            printInvoiceQr = printer.printInvoice,
            logoParse = brandLogoBase64.result,
            groupItems = groupItems,
            rtCode = refCode,
            lineSize = printer.charsPerLine,
            promotionalImgParse = brandPromoBase64.result,
            foreignPaymentTypes = foreignPaymentTypeNames,
        )

        val printTaskType = DBPrintTaskType.ORDER_RECEIPT

        return addPrintTask(
            content = text,
            printer = printer,
            orderId = order.id,
            dbPrintTaskType = printTaskType,
            printRequestInfo = printRequestInfo
        )
    }

    /**
     * Queues a retention ticket on the drawer-preferred printer with a drawer opening request,
     * titled from the movement's stored reason. Because isMovement is true, any failure carries
     * the drawer message; that failure is also saved as a diagnostic holding only the message, and
     * success collapses to the default result.
     */
    override suspend fun printRetentionReport(
        cashMovement: CashMovement,
        authorizationName: String
    ): PrinterResult {
        val printer = getDrawerPrinter()

        val title = findTipReportRes(cashMovement.storeReason)

        val content =
            ticketFormatter.formatRetention(
                reason = title,
                cashMovement = cashMovement,
                authorizationName = authorizationName,
                lineSize = printer?.charsPerLine ?: DEFAULT_LINE_SIZE
            )

        val printResult = printSupportDrawer(
            printer = printer,
            content = content,
            isMovement = true,
            dbPrintTaskType = DBPrintTaskType.RETENTION_REPORT,
            useDrawer = true
        )

        return if (printResult.isError) {
            val errorResult = PrinterResult(
                isSuccess = false,
                message = printResult.requiredError()
            )

            diagnosticRepository.savePrinterError(mapPrinterErrorLog(errorResult))
            errorResult
        } else {
            PrinterResult()
        }
    }

    /**
     * Queues one split-payment receipt as SPLIT_RECEIPT on a brand-filtered receipt printer, using
     * the same filtering rule as printOrderReceipt. No matching printer returns the default result
     * with no log. No printRequestInfo is passed, so addPrintTask logs a fresh request id with the
     * USER_MANUAL source.
     */
    override suspend fun printSplitOrderReceiptV2(
        item: OrderPaymentWithChange,
        order: Order,
        store: POSStore,
        splitCheck: SplitCheck,
        trigger: String,
        printerReceipt: Boolean,
        paymentNumber: Int
    ): PrinterResult {

        // Obtener impresora de recibos, filtrada por marca si la orden tiene una
        val printers = printersRepository.getPrinters()
        val printer = (order.brandId
            ?.let { brandId -> printers.filter { it.brandsIds?.contains(brandId) == true } }
            ?: printers)
            .firstOrNull { it.printReceipt }
            ?: return PrinterResult()

        val text =
            ticketFormatter.formatSplitCheckReceiptV2(
                item = item,
                store = store,
                order = order,
                splitCheck = splitCheck,
                paymentNumber = paymentNumber,
                lineSize = printer.charsPerLine
            )

        val printTaskType = DBPrintTaskType.SPLIT_RECEIPT

        return addPrintTask(
            content = text,
            printer = printer,
            orderId = order.id,
            dbPrintTaskType = printTaskType
        )
    }

    /**
     * Queues two copies of a tip cash movement: an employee copy as TIP_REPORT without the drawer,
     * then a cashier copy as CASHIER_REPORT with a drawer opening request. The second is queued
     * only after the first succeeds, so a failed employee copy means the drawer request is never
     * queued. A null cashMovement returns the default result, though the printer lookup has
     * already run.
     */
    override suspend fun printTipCashMovement(
        tipReportData: TipReportData,
        cashMovement: CashMovement?
    ): PrinterResult {
        val printer = getDrawerPrinter()

        val cashMovementValue = cashMovement ?: return PrinterResult()

        val title = findTipReportRes(cashMovementValue.storeReason)

        val cashMovementBusinessResult = printSupportDrawer(
            printer = printer,
            content =
                ticketFormatter.formatCashMovement(
                    authorizationName = tipReportData.authorize.name,
                    reason = title,
                    cashMovement = cashMovementValue,
                    isEmployee = true,
                    lineSize = printer?.charsPerLine ?: DEFAULT_LINE_SIZE
                ),
            isMovement = true,
            dbPrintTaskType = DBPrintTaskType.TIP_REPORT,
            useDrawer = false
        )

        // Both copies use isMovement true, so a failure here reaches the caller with the drawer
        // message rather than the repository's.
        if (cashMovementBusinessResult.isError) {
            return PrinterResult(
                isSuccess = false,
                message = cashMovementBusinessResult.requiredError()
            )
        }

        val cashMovementCashierResult = printSupportDrawer(
            printer = printer,
            content =
                ticketFormatter.formatCashMovement(
                    authorizationName = tipReportData.authorize.name,
                    reason = title,
                    cashMovement = cashMovementValue,
                    isEmployee = false,
                    lineSize = printer?.charsPerLine ?: DEFAULT_LINE_SIZE
                ),
            isMovement = true,
            dbPrintTaskType = DBPrintTaskType.CASHIER_REPORT,
            useDrawer = true
        )

        if (cashMovementCashierResult.isError) {
            return PrinterResult(
                isSuccess = false,
                message = cashMovementCashierResult.requiredError()
            )
        }

        return PrinterResult()
    }

    override suspend fun printTipReportReceipt(
        tipReportData: TipReportData,
        cashMovement: CashMovement?,
        tipReport: TipReport?,
        hasTaxes: Boolean,
        withOrWithoutTaxes: Boolean,
        retentionType: String,
        retentionAmount: String,
        isReprint: Boolean
    ): PrinterResult {
        // The printer is looked up only to size the ticket; the content is queued through
        // printContent, which picks its own printer.
        val printer = getDrawerPrinter()

        // Without a cash movement the ticket is formatted as MONEY_OUT, and the null movement
        // itself is still passed to the formatter.
        val cashMovementTypeId = cashMovement?.movementType ?: CashMovementType.MONEY_OUT

        // A null tipReport returns the default result, so nothing is formatted or queued.
        val reportValue = tipReport ?: return PrinterResult()

        val content = ticketFormatter.formatTipReport(
            name = tipReportData.owner.name,
            totalTips = tipReportData.totalTips,
            totalTipsPay = tipReportData.totalTipsPay,
            totalRetentions = tipReportData.totalRetentions,
            tipToPay = tipReportData.tipToPay,
            tipReport = reportValue,
            hasTaxes = hasTaxes,
            withOrWithoutTaxes = withOrWithoutTaxes,
            cashMovementType = cashMovementTypeId,
            retentionType = retentionType,
            retentionAmount = retentionAmount,
            cashMovement = cashMovement,
            lineSize = printer?.charsPerLine ?: DEFAULT_LINE_SIZE,
            isReprint = isReprint
        )

        val printResult = printContent(
            content = content,
            dbPrintTaskType = DBPrintTaskType.TIP_REPORT
        )

        // Only the message of a failure is kept, and a success is collapsed to the default result
        // without the task id.
        return if (printResult.isError) {
            PrinterResult(
                isSuccess = false,
                message = printResult.requiredError()
            )
        } else {
            PrinterResult()
        }
    }

    /**
     * Test prints go straight to the device with the cash box closed, bypassing the task queue.
     */
    override suspend fun testPrint(printer: Printer, content: String): PrinterResult =
        print(printer = printer, content = content)

    /**
     * Prints immediately over a direct connection: connect, print, disconnect. A connection
     * failure returns a result with the mapped error type, using NONE when the error is null, and
     * the printer's id, name and connection type, and is saved as a diagnostic. A successful print
     * returns only the printer's identity, with no task id since nothing was queued.
     */
    private suspend fun print(printer: Printer, content: String, openCashBox: Boolean = false): PrinterResult {
        val connectionResult = printersManager.connect(
            id = printer.id,
            connectionType = printer.printerConnection
        )

        // Returning here without disconnecting is consistent with the other direct paths, which
        // disconnect only after a successful connect.
        if (connectionResult.isError) {
            val errorResult = PrinterResult(
                isSuccess = false,
                errorType = connectionResult.error?.toPrinterErrorType() ?: PrinterErrorType.NONE,
                message = getConnectionMessage(connectionResult.error),
                printerConnectionType = printer.printerConnection.name,
                printerName = printer.name,
                printerId = printer.id,
                detailErrorMessage = connectionResult.detailErrorMessage,
            )

            diagnosticRepository.savePrinterError(mapPrinterErrorLog(errorResult))

            return errorResult
        }

        // openCashBox is forwarded to the device call, so the drawer opens as part of this print
        // when the caller asks for it.
        val printResult = printersManager.print(content, openCashBox, printer.configuration)

        if (!printResult.isError) {
            printersManager.disconnectPrinter()
            return PrinterResult(
                printerConnectionType = printer.printerConnection.name,
                printerName = printer.name,
                printerId = printer.id
            )
        }

        // The failure result is built before disconnecting so it is complete when the diagnostic
        // is saved after the printer is released.
        val finalResult = PrinterResult(
            isSuccess = false,
            errorType = printResult.error?.toPrinterErrorType() ?: PrinterErrorType.NONE,
            message = getPrintMessage(printResult.error),
            printerConnectionType = printer.printerConnection.name,
            printerName = printer.name,
            printerId = printer.id,
            detailErrorMessage = connectionResult.detailErrorMessage,
        )

        printersManager.disconnectPrinter()
        diagnosticRepository.savePrinterError(mapPrinterErrorLog(finalResult))
        return finalResult
    }
}

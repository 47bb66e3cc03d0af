/*
 * Defines the printing operations the POS relies on: raw and test prints, opening the cash drawer,
 * order receipts, split checks, kitchen tickets, cash session reports and tip reports. Each one is
 * a suspend function that returns PrinterResult, so callers must run it in a coroutine and read
 * the outcome from that result.
 */
package io.dradazo.parrot_pos.interactors

import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.CashierReport
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.local_comm.domain.entities.TipReport
import io.dradazo.parrot_pos.domain.CashMovement
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.domain.POSStore
import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.TipReportData
import io.dradazo.parrot_pos.domain.print.PrintRequestInfo
import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange
import io.dradazo.pos_printers.domain.PrinterResult

interface PrintInteractor {
    /**
     * Targets a printer by its id with content already formatted as a string, and openCashBox is
     * passed in the same request.
     */
    suspend fun print(
        printerId: String,
        content: String,
        openCashBox: Boolean
    ): PrinterResult

    suspend fun testPrint(
        printer: Printer,
        content: String
    ): PrinterResult

    suspend fun openCashBox(): PrinterResult

    /**
     * openCashBox takes no arguments, while this variant also carries the cashier session id and
     * screen name.
     */
    suspend fun openCashBoxWithMovement(
        cashierSessionId: String,
        screenName: String
    ): PrinterResult

    suspend fun printDrawerOperation(
        cashMovement: CashMovement
    ): PrinterResult

    /**
     * A call that passes only order and store gets printKitchen and printReceipt true,
     * printKitchenSeparated and groupItems false, and printRequestInfo null.
     */
    suspend fun printOrderReceipt(
        order: Order,
        store: POSStore,
        printKitchen: Boolean = true,
        printReceipt: Boolean = true,
        printKitchenSeparated: Boolean = false,
        groupItems: Boolean = false,
        printRequestInfo: PrintRequestInfo? = null
    ): PrinterResult

    /**
     * paymentNumber has no default and follows the defaulted printerReceipt, so a caller that
     * omits printerReceipt must pass paymentNumber by name.
     */
    suspend fun printSplitOrderReceiptV2(
        item: OrderPaymentWithChange,
        order: Order,
        store: POSStore,
        splitCheck: SplitCheck,
        trigger: String,
        printerReceipt: Boolean = true,
        paymentNumber: Int
    ): PrinterResult

    suspend fun printOrderLegacyKitchen(
        order: Order,
        orderItems: List<OrderItem>,
        store: POSStore,
        stage: OrderStage,
        printRequestInfo: PrintRequestInfo? = null
    ): PrinterResult

    /**
     * Unlike printOrderLegacyKitchen, the caller picks the printer and supplies the area names,
     * reprint flag and counter; only the notify text and request info default to null.
     */
    suspend fun printOrderKitchen(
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
        printNotifyKitchen: String? = null,
        printRequestInfo: PrintRequestInfo? = null
    ): PrinterResult

    /**
     * These three report methods take the same brands and report parameters, so only the method
     * name selects the variant.
     */
    suspend fun printCashSessionReport(
        brands: List<Brand>,
        report: CashierReport
    ): PrinterResult

    suspend fun printConsolidatedCashSessionReport(
        brands: List<Brand>,
        report: CashierReport
    ): PrinterResult

    suspend fun printCashierSessionReport(
        brands: List<Brand>,
        report: CashierReport
    ): PrinterResult

    suspend fun printRetentionReport(
        cashMovement: CashMovement,
        authorizationName: String
    ): PrinterResult

    /**
     * cashMovement and tipReport may be null, and the retention type and amount arrive as strings.
     */
    suspend fun printTipReportReceipt(
        tipReportData: TipReportData,
        cashMovement: CashMovement?,
        tipReport: TipReport?,
        hasTaxes: Boolean,
        withOrWithoutTaxes: Boolean,
        retentionType: String,
        retentionAmount: String,
        isReprint: Boolean
    ): PrinterResult

    suspend fun printTipCashMovement(
        tipReportData: TipReportData,
        cashMovement: CashMovement?
    ): PrinterResult

    suspend fun printKitchenArea(printer: Printer, areaName: String): PrinterResult
}

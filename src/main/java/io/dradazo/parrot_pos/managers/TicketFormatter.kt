/*
 * Declares how point-of-sale data becomes ticket text: cash movements, retentions, cashier and tip
 * reports, kitchen tickets, receipts and split-check receipts, plus an invoicing code for an
 * order. Every member returns a String and gets all its input as parameters, so the interface
 * keeps no state and fixes no call order.
 */
package io.dradazo.parrot_pos.managers

import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.CashierReport
import io.dradazo.local_comm.domain.entities.KitchenTicketConfig
import io.dradazo.local_comm.domain.entities.ReportType
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.local_comm.domain.entities.TipReport
import io.dradazo.parrot_pos.domain.CashMovement
import io.dradazo.parrot_pos.domain.CashMovementType
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.domain.POSStore
import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName
import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange

interface TicketFormatter {
    /**
     * Takes only the order, with no layout or reprint inputs.
     */
    fun getOrderInvoicingCode(order: Order): String
    /**
     * authorizationName and reason are both String, so a positional call that swaps them still
     * compiles; named arguments avoid this.
     */
    fun formatCashMovement(
        authorizationName: String,
        reason: String,
        cashMovement: CashMovement,
        isEmployee: Boolean,
        lineSize: Int,
    ): String

    fun formatDrawerOperation(
        cashMovement: CashMovement,
        lineSize: Int,
    ): String

    /**
     * Here reason comes first and authorizationName last, the reverse of formatCashMovement, and
     * there is no isEmployee flag.
     */
    fun formatRetention(
        reason: String,
        cashMovement: CashMovement,
        authorizationName: String,
        lineSize: Int,
    ): String


    fun formatCashierPosReport(
        brands: List<Brand>,
        report: CashierReport,
        reportType: ReportType,
        lineSize: Int,
    ): String

    fun formatCashierProvidersReport(
        brands: List<Brand>,
        report: CashierReport,
        reportType: ReportType
    ): String

    /**
     * Four Int amounts lead the list and two String retention values follow; cashMovement may be
     * null and retentionAmount is a String, not an Int.
     */
    fun formatTipReport(
        name: String,
        totalTips: Int,
        totalTipsPay: Int,
        totalRetentions: Int,
        tipToPay: Int,
        tipReport: TipReport,
        hasTaxes: Boolean,
        withOrWithoutTaxes: Boolean,
        cashMovementType: CashMovementType,
        retentionType: String,
        retentionAmount: String,
        cashMovement: CashMovement?,
        lineSize: Int,
        isReprint: Boolean,
    ): String

    /**
     * Shares its exact parameter list with formatKitchen, so the two can be swapped at a call site
     * without a compile error.
     */
    fun formatSeparationsKitchen(
        store: POSStore,
        order: Order,
        orderItems: List<OrderItem>,
        stage: OrderStage,
        kitchenTicketConfigResult: KitchenTicketConfig,
        isReprint: Boolean,
        isUndefined: Boolean,
        kitchenAreaNames: String,
        reprintCounter: Int,
        lineSize: Int,
    ): String

    fun formatKitchen(
        store: POSStore,
        order: Order,
        orderItems: List<OrderItem>,
        stage: OrderStage,
        kitchenTicketConfigResult: KitchenTicketConfig,
        isReprint: Boolean,
        isUndefined: Boolean,
        kitchenAreaNames: String,
        reprintCounter: Int,
        lineSize: Int,
    ): String

    fun formatCourseMenuKitchen(
        order: Order,
        orderItems: List<OrderItem>,
        stage: OrderStage,
        kitchenTicketConfigResult: KitchenTicketConfig,
        isReprint: Boolean,
        isUndefined: Boolean,
        kitchenAreaNames: String,
        reprintCounter: Int,
        lineSize: Int,
    ): String

    /**
     * Has no isReprint, reprintCounter or lineSize; printNotifyKitchen defaults to null, so
     * callers may leave it out.
     */
    fun formatNotifyKitchen(
        order: Order,
        orderItems: List<OrderItem>,
        stage: OrderStage,
        kitchenTicketConfigResult: KitchenTicketConfig,
        isUndefined: Boolean,
        kitchenAreaNames: String,
        printNotifyKitchen: String? = null,
    ): String

    /**
     * logoParse and promotionalImgParse may be null, and foreignPaymentTypes defaults to null when
     * not passed.
     */
    fun formatReceipt(
        store: POSStore,
        order: Order,
        isReprint: Boolean,
        printInvoiceQr: Boolean,
        logoParse: String?,
        groupItems: Boolean,
        rtCode: String,
        lineSize: Int,
        promotionalImgParse: String?,
        foreignPaymentTypes: List<PaymentTypeName>? = null,
    ): String

    fun formatSplitCheckReceipt(
        store: POSStore,
        order: Order,
        splitCheck: SplitCheck,
        lineSize: Int
    ): String

    /**
     * Adds a single OrderPaymentWithChange and a paymentNumber to the inputs of
     * formatSplitCheckReceipt.
     */
    fun formatSplitCheckReceiptV2(
        item: OrderPaymentWithChange,
        store: POSStore,
        order: Order,
        splitCheck: SplitCheck,
        paymentNumber: Int,
        lineSize: Int
    ): String

}

/*
 * Builds the plain-text bodies of printed tickets for the point of sale. These cover several kinds
 * of kitchen ticket (standard, grouped by separation, laid out by course, and a single course
 * notice), split-check receipts, drawer and cash movement slips, retention slips and tip reports.
 * Each public method starts from an empty string and appends pieces from TicketTools layout
 * helpers and TicketResources labels in a fixed order, so the order of the appends is the print
 * order. Cashier reports and full receipts are handed to factories or to a receipt object, which
 * receive the shared ticketResources and posConfigManager. The private helpers at the end supply
 * the header parts, item blocks and font choices that the kitchen methods share.
 */
package io.dradazo.parrot_pos.managers

import androidx.annotation.VisibleForTesting
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.dayFormat
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.common.ext.toPriceWithSymbol
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.CashierReport
import io.dradazo.local_comm.domain.entities.KitchenTicketConfig
import io.dradazo.local_comm.domain.entities.ReportType
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.local_comm.domain.entities.TicketFontType
import io.dradazo.local_comm.domain.entities.TipReport
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.CashMovement
import io.dradazo.parrot_pos.domain.CashMovementReason
import io.dradazo.parrot_pos.domain.CashMovementType
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderPaymentSource
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.POSStore
import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator
import io.dradazo.parrot_pos.domain.tickets.factory.CashierPosTicketFactory
import io.dradazo.parrot_pos.domain.tickets.factory.CashierProviderReportTicketFactory
import io.dradazo.parrot_pos.domain.tickets.impl.OrderReceiptTicketImpl
import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange
import io.dradazo.parrot_pos.utils.POSFormats
import io.dradazo.parrot_pos.utils.TicketTools
import io.dradazo.pos_printers.data.TicketResources
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Implements TicketFormatter by string concatenation. It holds no mutable fields of its own, so
 * each call's output depends only on its arguments and on what the injected collaborators return
 * at that moment.
 */
class TicketFormatterImpl @Inject constructor(
    private val ticketResources: TicketResources,
    private val posConfigManager: POSConfigManager,
    private val resourceConverter: ResourceConverter,
    private val exchangeRateCalculator: ExchangeRateCalculator,
    private val cashierPosReportTicketStrategy: CashierPosTicketFactory,
    private val cashierProviderReportTicketStrategy: CashierProviderReportTicketFactory,
) : TicketFormatter {

    companion object {
        /**
         * Symbol passed to TicketTools.line to draw the underscore rules at the foot of drawer,
         * cash movement and retention slips.
         */
        private const val BELOW_LINE_FORMAT = "_"
        /**
         * Prefix placed in front of an already formatted amount to mark it as money going out.
         */
        private const val NEGATIVE_FORMAT = "-"
        /**
         * Width of each piece a split-check payment name is cut into. For example, a 45-character
         * name becomes pieces of 20, 20 and 5 characters.
         */
        const val LEFT_LINE_MAX_SIZE = 20

        /**
         * Width used for the provider report, whose entry point takes no lineSize argument.
         */
        const val DEFAULT_LINE_SIZE = 40

        const val SHOW_CANCELED_ITEMS = false

        /**
         * Day, month and two-digit year with no separators, giving six digits in the invoicing
         * code.
         */
        const val INVOICE_DATE_FORMATTER = "ddMMyy"
        /**
         * Fixing the zone keeps the date part of the invoicing code independent of the zone the
         * device is set to.
         */
        const val INVOICE_DATE_TIME_ZONE = "UTC"

        const val EMPTY_ADDRESS = " , , "
        /**
         * Fallback payment name on split-check receipts. A single space chunks into exactly one
         * piece, so the amount line still prints.
         */
        const val BLANK_VALUE = " "
        const val EMPTY_TOTAL = 0
        /**
         * Seed for every content accumulator, and the result when a section has nothing to print.
         */
        const val EMPTY_VALUE = ""

        val TAX_BLACK_LIST = listOf(
            "9ef4037c-8c0c-4d21-bd37-cb9da6180ba2",
            "b39bc302-f2ab-45b3-8d8c-54a473c2178c",
            "7f8f7d67-42db-427e-bfe6-3322fb620f75",
            "0f76fab1-e744-4042-8e2c-6f026daea686",
        )
    }

    /**
     * Prints a drawer slip in this order: the centered store name, date, movement type, store
     * reason, an optional note, the current user's full name and the signed amount. Two blank
     * lines and an underscore rule follow. The store and user names are read from posConfigManager
     * at the moment of the call.
     */
    override fun formatDrawerOperation(
        cashMovement: CashMovement,
        lineSize: Int,
    ): String {
        var content = EMPTY_VALUE
        val storeName = posConfigManager.store.name
        val store = TicketTools.textCenter(storeName)
        val operationMessage: String
        content += store
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        content += ticketResources.getDrawerDate(
            date = POSFormats.formatShortDatetime(cashMovement.createdAt)
        )
        // operationMessage is assigned in every branch, which is what allows the val to be read
        // when the amount is built. Withdrawals get a minus sign and a type line. Deposits get a
        // type line and no sign. Payment, payment-cancel and box-opening movements print neither.
        content += when(cashMovement.movementReason) {
            CashMovementReason.WITHDRAWAL -> {
                operationMessage = NEGATIVE_FORMAT
                ticketResources.getDrawerType(type = ticketResources.getDrawerWithdrawal())
            }

            CashMovementReason.DEPOSIT -> {
                operationMessage = EMPTY_VALUE
                ticketResources.getDrawerType(type = ticketResources.getDrawerDeposit())
            }
            CashMovementReason.NEW_PAYMENT,
            CashMovementReason.CANCEL_PAYMENT,
            CashMovementReason.OPEN_CASHIER_BOX,
                -> {
                operationMessage = EMPTY_VALUE
                EMPTY_VALUE
            }
        }
        content += ticketResources.getDrawerReason(reason = cashMovement.storeReason)
        // The note line appears only for a non-null, non-blank comment.
        if (!cashMovement.comment.isNullOrBlank()) content += ticketResources.getDrawerNote(note = cashMovement.comment)
        val employee = posConfigManager.user.fullName
        content += ticketResources.getDrawerClient(client = employee)
        // The sign is prepended to the output of formatPrice, so a withdrawal reads as the minus
        // sign followed by the normal price text.
        val amount = operationMessage + POSFormats.formatPrice(cashMovement.amount)
        content += ticketResources.getDrawerQuantity(quantity = amount)
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        // The closing rule is a fixed 30 positions wide and centered, independent of the paper
        // width.
        content += TicketTools.line(alignment = TicketTools.Alignment.CENTER, numberOfSpaces = 30, symbol = BELOW_LINE_FORMAT)
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        return content
    }

    /**
     * Delegates the whole cashier report to the POS report factory. The factory receives the
     * shared resources and config and builds a ticket object, whose content is then rendered at
     * the same lineSize that was given to create.
     */
    override fun formatCashierPosReport(
        brands: List<Brand>,
        report: CashierReport,
        reportType: ReportType,
        lineSize: Int,
    ): String {
        var content = EMPTY_VALUE
        content += cashierPosReportTicketStrategy
            .create(
                brands = brands,
                report = report,
                reportType = reportType,
                lineSize = lineSize,
                ticketResources = ticketResources,
                posConfigManager = posConfigManager
            ).content(lineSize = lineSize)
        return content
    }

    /**
     * Same pattern as the POS report, but through the provider report factory, and always rendered
     * at DEFAULT_LINE_SIZE.
     */
    override fun formatCashierProvidersReport(
        brands: List<Brand>,
        report: CashierReport,
        reportType: ReportType,
    ): String {
        var content = EMPTY_VALUE
        content += cashierProviderReportTicketStrategy
            .create(
                brands = brands,
                report = report,
                reportType = reportType,
                ticketResources = ticketResources,
                posConfigManager = posConfigManager
            ).content(lineSize = DEFAULT_LINE_SIZE)
        return content
    }

    /**
     * Builds a compact invoicing code: the first three id characters, the creation date in UTC as
     * six digits, then the last five id characters, all uppercased with the device locale. For id
     * "ab12cd-ef345" it yields "AB1", six date digits, then "EF345". take and takeLast never throw
     * on short ids. A two-character id "xy" appears at both ends, giving "XY", the date, "XY".
     */
    override fun getOrderInvoicingCode(order: Order): String {
        val first = order.id.take(3)
        val last = order.id.takeLast(5)
        // A fresh formatter per call means no SimpleDateFormat instance, which is not thread-safe,
        // is shared between callers.
        val invoiceFormatter: DateFormat = SimpleDateFormat(
            INVOICE_DATE_FORMATTER,
            Locale.ROOT
        )
        invoiceFormatter.timeZone = TimeZone.getTimeZone(INVOICE_DATE_TIME_ZONE)
        val invoiceDate = invoiceFormatter.format(order.createdAt)
        return (first + invoiceDate + last).uppercase(Locale.getDefault())
    }

    /**
     * Shared body of the standard and separations kitchen tickets; formatType only changes how the
     * item list is laid out. The header runs: top margin, reprint banner, brand, provider, order
     * number, table or order type, kitchen areas, date, client, table data, stage banner and the
     * missing-items warning. A divider follows only when the order has no separations.
     */
    private fun formatKitchenTicket(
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
        formatType: KitchenTicketFormatType
    ): String {
        var content = EMPTY_VALUE
        // Sizes and bold flags are resolved once from the kitchen config and reused for every line
        // below. Only the article and modifier flags receive the stage, so items on a REMOVED
        // ticket print bold whatever their font type. Brand, order number and notes are bold only
        // when their type is BOLD.
        val orderTypeSize = with(kitchenTicketConfigResult.orderTypeFontType) {
            getFontSize(ticketFontType = this)
        }
        val brandSize = with(kitchenTicketConfigResult.brandFontType) {
            getFontSize(ticketFontType = this)
        }
        val brandIsBold = with(kitchenTicketConfigResult.brandFontType) {
            getFontIsBold(ticketFontType = this)
        }
        val orderNumberSize = with(kitchenTicketConfigResult.orderNumberFontType) {
            getFontSize(ticketFontType = this)
        }
        val orderNumberIsBold = with(kitchenTicketConfigResult.orderNumberFontType) {
            getFontIsBold(ticketFontType = this)
        }
        val productFontSize = with(kitchenTicketConfigResult.articleCounterFontType) {
            getFontSize(ticketFontType = this)
        }
        val productFontIsBold = with(kitchenTicketConfigResult.articleCounterFontType) {
            getFontIsBold(ticketFontType = this, stage = stage)
        }
        val addonFontSize = with(kitchenTicketConfigResult.modifierCounterFontType) {
            getFontSize(ticketFontType = this)
        }
        val addonFontIsBold = with(kitchenTicketConfigResult.modifierCounterFontType) {
            getFontIsBold(ticketFontType = this, stage = stage)
        }
        val notesFontSize = with(kitchenTicketConfigResult.notesFontType) {
            getFontSize(ticketFontType = this)
        }
        val notesFontIsBold = with(kitchenTicketConfigResult.notesFontType) {
            getFontIsBold(ticketFontType = this)
        }
        content += addLines(kitchenTicketConfigResult.topMargin)
        content += printReprint(reprintCounter = reprintCounter, isReprint = isReprint)
        // The order's own brand name is preferred; orders without a brand show the store name.
        val brandName = order.brand?.name ?: store.name
        content += TicketTools.textCenter(brandName, brandSize, brandIsBold)
        content += TicketTools.textCenter(convertProvider(order.provider), brandSize, brandIsBold)
        // The number line differs by provider; see formatOrderNumber.
        content += TicketTools.textCenter(formatOrderNumber(order), orderNumberSize, orderNumberIsBold)
        // When a dine-in order has a table but neither tab nor table name, the order-type line is
        // printed instead.
        content += if (order.shouldShowTableTitle()) {
            val tableName = buildTableName(order)
            tableName?.let {
                TicketTools.textCenter(ticketResources.getTableWithoutSpace(it), orderTypeSize)
            } ?: makeOrderTypeName(order, orderTypeSize)
        } else {
            makeOrderTypeName(order, orderTypeSize)
        }
        content += addKitchenArea(kitchenAreaNames = kitchenAreaNames)
        content += addDate(stage = stage, orderItems = orderItems, order = order)
        // The client line is added only when the order carries an eater name.
        if (order.eaterName != null) {
            content += ticketResources.getClient(eaterName = order.eaterName)
        }
        content += processOrderTableData(order = order)
        content += printStage(stage = stage)
        content += printUndefined(isUndefined = isUndefined)
        // When the order reports separations this top divider is left out; section headers in the
        // separations layout draw their own rule under each title.
        if (!order.hasSeparations()) {
            content += TicketTools.line(TicketTools.Alignment.LEFT, lineSize)
        }
        // Items in TRANSFERRED state are dropped before either layout runs; items in every other
        // state are printed.
        orderItems.filter { item ->
            item.state != OrderItemState.TRANSFERRED
        }.let {
            when (formatType) {
                KitchenTicketFormatType.STANDARD -> {
                    it.forEachIndexed { index, item ->
                        content += addOrderItems(
                            index = index,
                            product = item,
                            productFontSize = productFontSize,
                            productFontIsBold = productFontIsBold,
                            addonFontSize = addonFontSize,
                            addonFontIsBold = addonFontIsBold,
                            notesFontSize = notesFontSize,
                            notesFontIsBold = notesFontIsBold,
                            kitchenTicketConfigResult = kitchenTicketConfigResult
                        )
                    }
                }
                KitchenTicketFormatType.SEPARATIONS -> {
                    // groupBy keeps groups in order of first appearance, so sections print in the
                    // order their first item appears. Items without a separation name share one
                    // group keyed by the empty string, which prints with no header. sectionIndex
                    // counts that headless group too. So when it comes first, the following header
                    // still gets the article margin above it.
                    it.groupBy { orderItem ->
                        orderItem.separationName ?: EMPTY_VALUE
                    }.onEachIndexed { sectionIndex, (separation, items) ->
                        if (separation.isNotBlank()) {
                            // The separation name is placed into a string template resource and
                            // the result is uppercased before being printed big and centered.
                            content += printSectionHeader(
                                sectionIndex = sectionIndex,
                                sectionTitle = resourceConverter.convertString(R.string.template_bold_text_header, separation).uppercase(),
                                articleMargin = kitchenTicketConfigResult.articleMargin,
                                lineSize = lineSize
                            )
                        }
                        // index restarts at zero in each section, so the article margin separates
                        // items within a section but never the first item from its header.
                        items.forEachIndexed { index, item ->
                            content += addOrderItems(
                                index = index,
                                product = item,
                                productFontSize = productFontSize,
                                productFontIsBold = productFontIsBold,
                                addonFontSize = addonFontSize,
                                addonFontIsBold = addonFontIsBold,
                                notesFontSize = notesFontSize,
                                notesFontIsBold = notesFontIsBold,
                                kitchenTicketConfigResult = kitchenTicketConfigResult
                            )
                        }
                    }
                }
            }
        }
        // Order-level instructions are left out when blank, and on tickets for removed items.
        val specialInstructions = order.specialInstructions?.takeIf { specialInstructions ->
            specialInstructions.isNotBlank() && stage != OrderStage.REMOVED
        }
        if (specialInstructions != null) {
            // A rule separates the instructions from the item list; the instructions print
            // centered in the notes font with a hyphen label.
            content += TicketTools.line(TicketTools.Alignment.LEFT, lineSize)
            content += TicketTools.text(
                text = ticketResources.getHyphen(
                    text = specialInstructions
                ),
                fontSize = notesFontSize,
                alignment = TicketTools.Alignment.CENTER,
                addJumpLine = true,
                isBold = notesFontIsBold
            )
        }
        // The bottom margin is added last so the printer feeds past the content before the cut.
        content += addLines(kitchenTicketConfigResult.bottomMargin)

        return content
    }

    /**
     * Standard kitchen ticket: items are listed in the given order under a single divider, with no
     * section headers.
     */
    override fun formatKitchen(
        store: POSStore,
        order: Order,
        orderItems: List<OrderItem>,
        stage: OrderStage,
        kitchenTicketConfigResult: KitchenTicketConfig,
        isReprint: Boolean,
        isUndefined: Boolean,
        kitchenAreaNames: String,
        reprintCounter: Int,
        lineSize: Int
    ): String {
        return formatKitchenTicket(
            store = store,
            order = order,
            orderItems = orderItems,
            stage = stage,
            kitchenTicketConfigResult = kitchenTicketConfigResult,
            isReprint = isReprint,
            isUndefined = isUndefined,
            kitchenAreaNames = kitchenAreaNames,
            reprintCounter = reprintCounter,
            lineSize = lineSize,
            formatType = KitchenTicketFormatType.STANDARD
        )
    }

    /**
     * Receipt for one split of an order. It prints the order header lines, the split's display
     * name, the whole order's total, this split's total, and the charged payments that belong to
     * this split.
     */
    override fun formatSplitCheckReceipt(
        store: POSStore,
        order: Order,
        splitCheck: SplitCheck,
        lineSize: Int
    ): String {
        var content = EMPTY_VALUE
        val brandName = order.brand?.name ?: store.name
        val brand = TicketTools.textCenter(brandName)
        content += brand
        content += TicketTools.textLeft(
            ticketResources.getDate(
                date = POSFormats.formatShortDatetime(order.createdAt)
            )
        )
        content += TicketTools.textLeft(convertProvider(order.provider))
        if (order.eaterName != null) {
            content += TicketTools.textLeft(ticketResources.getClient(eaterName = order.eaterName))
        }
        content += makeOrderTypeName(order)
        content += addOrderName(order = order)
        // The order reference is printed through the generic number label, left aligned.
        content += TicketTools.textLeft(ticketResources.getNumber(number = order.orderReference))
        if (order.serviceAreaName != null) {
            content += TicketTools.textLeft(ticketResources.getServiceArea(areaName = order.serviceAreaName))
        }
        if (order.areaTableName != null) {
            content += TicketTools.textLeft(ticketResources.getTable(tableName = order.areaTableName))
        }
        // The waiter line needs both a table name and a non-null owner name.
        if (order.areaTableName != null && order.ownerName != null) {
            content += TicketTools.textLeft(ticketResources.getWaiter(waiterName = order.ownerName))
        }
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        content += ticketResources.getSplitAccount(
            splitNumber = splitCheck.displayName
        )
        content += TicketTools.line(alignment = TicketTools.Alignment.LEFT, numberOfSpaces = lineSize)

        // A null order total prints as zero through orZero.
        val accountTotal = order.total.orZero()
        content += ticketResources.getAccountTotal(
            total = POSFormats.formatPrice(
                accountTotal
            )
        )
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        // The split total is formatted with toPrice, while the order total above uses formatPrice.
        content += ticketResources.getSplitTotal(
            total = POSFormats.toPrice(
                amount = splitCheck.total
            )
        )
        // Only payments in CHARGED state whose splitCheckId equals this split's id count. The
        // payments heading is skipped entirely when none match.
        val filteredPayments = order.payments.filter {
            it.state == OrderPaymentState.CHARGED && it.splitCheckId == splitCheck.id
        }
        if (filteredPayments.isNotEmpty()) {
            content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
            content += ticketResources.getOrderPayments()
            filteredPayments.forEach {
                val paymentName = it.paymentTypeName ?: BLANK_VALUE
                // Long names wrap over several lines: the first piece is printed with the amount,
                // and each later piece gets a name-only line. A 45-character name therefore gives
                // three lines. A null name falls back to one space. An empty name chunks to an
                // empty list and prints no line at all, amount included.
                paymentName.chunked(LEFT_LINE_MAX_SIZE).forEachIndexed { index, name ->
                    content += if (index == 0) {
                        ticketResources.getOrderPayment(
                            paymentTypeName = name,
                            amount = POSFormats.formatPrice(
                                it.amount
                            )
                        )
                    } else {
                        ticketResources.getOrderPaymentNameSection(name)
                    }
                }
            }
        }

        return content
    }

    /**
     * Receipt for one payment of a split, driven by an OrderPaymentWithChange. It prints the order
     * header, the order reference as the split label, the order total, the paid amount with its
     * payment number, and the payment type with its value. It ends with the amount received and
     * change for cash, or the consumption and tip for other types.
     */
    override fun formatSplitCheckReceiptV2(
        item: OrderPaymentWithChange,
        store: POSStore,
        order: Order,
        splitCheck: SplitCheck,
        paymentNumber: Int,
        lineSize: Int
    ): String {
        var content = EMPTY_VALUE

        val brandName = order.brand?.name ?: store.name
        content += TicketTools.textCenter(brandName)
        content += ticketResources.getDate(
            date = POSFormats.formatShortDatetime(order.createdAt)
        )
        content += makeOrderTypeName(order)
        content += addOrderName(order = order)
        if (order.serviceAreaName != null) {
            content += ticketResources.getServiceAreaV2(areaName = order.serviceAreaName)
        }
        if (order.areaTableName != null) {
            content += ticketResources.getTable(tableName = order.areaTableName)
        }
        // Unlike the first version, an empty owner name is treated as absent as well as a null
        // one.
        if (order.areaTableName != null && order.ownerName.isNullOrEmpty().not()) {
            content += ticketResources.getWaiter(waiterName = order.ownerName)
        }
        // The split label here shows the order reference, not the split's display name; the
        // splitCheck argument is not read in this version.
        content += ticketResources.getSplitAccountV2(splitNumber = order.orderReference)
        content += TicketTools.line(alignment = TicketTools.Alignment.LEFT, numberOfSpaces = lineSize)

        val accountTotal = order.total.orZero()
        content += ticketResources.getAccountTotal(
            total = POSFormats.formatPrice(
                accountTotal
            )
        )
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        // Both the split total and the payment type value come from paidPayment, so they always
        // print the same amount.
        content += ticketResources.getSplitTotalV2(
            total = POSFormats.toPrice(item.paidPayment), paymentNumber = paymentNumber
        )
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        content += ticketResources.getPaymentTypeLabel()
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)

        // Payments from the PAY source always show a fixed label. POS payments show their own type
        // name, or nothing when it is null.
        val paymentTypeName = when(item.orderPayment.paymentSource) {
            OrderPaymentSource.PAY -> ticketResources.getPaymentTypePay()
            OrderPaymentSource.POS -> item.orderPayment.paymentTypeName ?: EMPTY_VALUE
        }
        content += ticketResources.getTotalPaymentType(
            paymentType = paymentTypeName, paymentValue = POSFormats.toPrice(item.paidPayment)
        )

        // The amount line reads paidAmountOrEat in both cases; only the label changes, amount
        // received for CASH and consumption for every other payment type.
        val totalLabel = if (item.orderPayment.paymentType == OrderPaymentType.CASH) {
            ticketResources.getAmountReceived(
                item.paidAmountOrEat.toPriceWithSymbol()
            )
        } else {
            ticketResources.getConsumption(
                item.paidAmountOrEat.toPriceWithSymbol()
            )
        }
        content += totalLabel

        // Uses the same CASH test as above, so the pairs are always received-with-change or
        // consumption-with-tip. Change is formatted with formatAsPrice, while the tip uses
        // toPrice.
        val changeLabel = if (item.orderPayment.paymentType == OrderPaymentType.CASH) {
            ticketResources.getChange(changeValue = POSFormats.formatAsPrice(item.change))
        } else {
            ticketResources.getTipLabel(POSFormats.toPrice(item.orderPayment.tip))
        }
        content += changeLabel

        return content
    }

    /**
     * Separations kitchen ticket: items are grouped under one header per separation name.
     */
    override fun formatSeparationsKitchen(
        store: POSStore,
        order: Order,
        orderItems: List<OrderItem>,
        stage: OrderStage,
        kitchenTicketConfigResult: KitchenTicketConfig,
        isReprint: Boolean,
        isUndefined: Boolean,
        kitchenAreaNames: String,
        reprintCounter: Int,
        lineSize: Int
    ): String {
        return formatKitchenTicket(
            store = store,
            order = order,
            orderItems = orderItems,
            stage = stage,
            kitchenTicketConfigResult = kitchenTicketConfigResult,
            isReprint = isReprint,
            isUndefined = isUndefined,
            kitchenAreaNames = kitchenAreaNames,
            reprintCounter = reprintCounter,
            lineSize = lineSize,
            formatType = KitchenTicketFormatType.SEPARATIONS
        )
    }

    /**
     * Cash movement slip addressed to an employee or to the restaurant. It prints the title,
     * addressee, date, optional cash register, authorizer, reason, optional notes, tip target,
     * signed amount and a signature block. isEmployee decides both the addressee label and the
     * signature label.
     */
    override fun formatCashMovement(
        authorizationName: String,
        reason: String,
        cashMovement: CashMovement,
        isEmployee: Boolean,
        lineSize: Int
    ): String {
        var content = EMPTY_VALUE
        val ticketToSection = if (isEmployee) ticketResources.getEmployee() else ticketResources.getRestaurant()
        content += ticketResources.getCashMovementTitle()
        content += TicketTools.textCenter(ticketResources.getTicketTo(name = ticketToSection))
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        // The date is printed with dayFormat, not the short date-time format used on the drawer
        // slip.
        content += ticketResources.getDrawerDate(
            date = cashMovement.createdAt.dayFormat()
        )
        val cashRegisterName = cashMovement.cashRegisterName
        // The cash register line is printed only when the movement carries a register name.
        if (cashRegisterName != null) {
            content += ticketResources.getCashRegister(name = cashRegisterName)
        }
        content += ticketResources.getAuthorize(name = authorizationName)
        content += ticketResources.getReason(reason = reason)
        // The notes line is printed only for a non-null, non-blank comment.
        if (!cashMovement.comment.isNullOrBlank()) content += ticketResources.getNotes(notes = cashMovement.comment)
        content += TicketTools.line(TicketTools.Alignment.CENTER, lineSize)
        // A null tip target still prints the user label, with an empty name.
        content += ticketResources.getUserPayment(
            user = cashMovement.tipTargetName ?: EMPTY_VALUE
        )
        // MONEY_IN movements print the amount with a leading minus; every other movement type
        // prints it unsigned.
        val isTipToPay = cashMovement.movementType == CashMovementType.MONEY_IN
        val cashMovementAmount = if (isTipToPay) {
            NEGATIVE_FORMAT + POSFormats.formatPrice(cashMovement.amount)
        } else {
            POSFormats.formatPrice(cashMovement.amount)
        }
        content += ticketResources.getAmount(amount = cashMovementAmount)
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        content += if (isEmployee) {
            ticketResources.getEmployeeSignature()
        } else ticketResources.getAuthorizeSignature()
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        content += TicketTools.line(
            alignment = TicketTools.Alignment.LEFT,
            numberOfSpaces = 30,
            symbol = BELOW_LINE_FORMAT
        )
        return content
    }

    /**
     * Prints a tip report for one user. The report covers the session header, order counts and
     * averages, canceled orders, transfers, discounts and service charges, sales by payment type,
     * then tips, retentions and the tip to pay. Tip totals arrive as precomputed Int amounts and
     * the retention values as ready-made text, so this method only formats and arranges them.
     */
    override fun formatTipReport(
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
        isReprint: Boolean
    ): String {
        var content = EMPTY_VALUE
        // The current time shown is the movement's creation time when a movement is given, and
        // otherwise the report's own current time.
        val current = cashMovement?.createdAt ?: tipReport.currentAt

        if (isReprint) {
            content += ticketResources.getReprint()
            content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        }

        content += ticketResources.getTipReport()
        // The cash register name is uppercased before it is placed in its label.
        content += ticketResources.getTipCashRegister(cashRegisterName = tipReport.cashRegisterName.uppercase())
        content += ticketResources.getStartSession(
            start = POSFormats.formatShortDatetime(
                date = tipReport.createdAt
            )
        )
        content += ticketResources.getCurrentSession(
            current = POSFormats.formatShortDatetime(
                date = current
            )
        )
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        content += ticketResources.getUserReport()
        content += TicketTools.line(
            alignment = TicketTools.Alignment.CENTER,
            numberOfSpaces = lineSize
        )
        content += ticketResources.getUserName(name = name)
        content += ticketResources.getClosedOrders(count = tipReport.completedOrders)
        content += ticketResources.getAverageOrder(
            average = POSFormats.toPrice(
                amount = tipReport.averageOrder
            )
        )
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        content += ticketResources.getPeopleServed(personNumber = tipReport.personCounter)
        content += ticketResources.getAverageOrderPerPerson(
            average = POSFormats.toPrice(tipReport.averageOrderPerPerson)
        )
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        // Only the count of canceled orders is printed, not their total.
        content += ticketResources.getTipReportCanceledOrders(
            tipReport
                .canceledOrders
                .count
        )
        content += ticketResources.getTransfers(
            count = tipReport.transferCounter,
            total = POSFormats.toPrice(
                amount = tipReport.transferTotal
            )
        )
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)

        content += ticketResources.getItemDiscount(
            count = tipReport.itemDiscounts.count,
            total = POSFormats.toPrice(tipReport.itemDiscounts.total)
        )

        content += ticketResources.getOrderDiscount(
            count = tipReport.orderDiscounts.count,
            total = POSFormats.toPrice(tipReport.orderDiscounts.total)
        )

        content += ticketResources.getServiceCharges(
            count = tipReport.serviceCharges.count,
            total = POSFormats.toPrice(tipReport.serviceCharges.total)
        )

        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        content += ticketResources.getUserSale()
        content += TicketTools.line(
            alignment = TicketTools.Alignment.CENTER,
            numberOfSpaces = lineSize
        )
        // hasTaxes chooses the include or exclude wording, and withOrWithoutTaxes decides whether
        // that wording appears in the total-sale line at all.
        val formatted = if (hasTaxes) {
            ticketResources.getIncludeTaxes()
        } else {
            ticketResources.getExcludeTaxes()
        }
        content += if (withOrWithoutTaxes) {
            ticketResources.getTotalSaleWithFormat(
                includeTaxes = formatted,
                total = POSFormats.toPrice(tipReport.totalPayments)
            )
        } else {
            ticketResources.getTotalSale(
                total = POSFormats.toPrice(
                    amount = tipReport.totalPayments
                )
            )
        }
        // With withOrWithoutTaxes every payment type is listed. Without it, cash entries are
        // skipped and only non-cash entries print.
        tipReport.payments.forEach { paymentResult ->
            if (withOrWithoutTaxes || !paymentResult.isCash) {
                content += ticketResources.getPaymentType(
                    name = paymentResult.name,
                    total = POSFormats.toPrice(
                        amount = paymentResult.total
                    )
                )
            }
        }
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        content += ticketResources.getUserTips()
        content += TicketTools.line(
            alignment = TicketTools.Alignment.CENTER,
            numberOfSpaces = lineSize
        )
        // The retention type text is printed as given, followed by a blank line.
        content += ticketResources.getRetention(name = retentionType)
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        content += ticketResources.getReportTipsPay(
            tipTotal = POSFormats.toPrice(totalTipsPay)
        )
        content += ticketResources.getReportTips(tipTotal = POSFormats.toPrice(totalTips))
        // The retention total is passed through toNegativePrice, and the retention amount text is
        // printed beside it unchanged.
        content += ticketResources.getRetentions(
            amount = retentionAmount,
            retentions = POSFormats.toNegativePrice(
                totalRetentions
            )
        )

        // There are three cases. MONEY_IN puts a minus in front of the normal price. Otherwise, a
        // negative amount goes through toConditionalPrice, and zero or a positive amount uses
        // toPrice. For example, tipToPay of -500 with a type other than MONEY_IN takes the middle
        // branch.
        val isTipToPay = cashMovementType == CashMovementType.MONEY_IN
        val tipToPayValue = if (isTipToPay) {
            NEGATIVE_FORMAT + POSFormats.toPrice(amount = tipToPay)
        } else if (tipToPay < 0) {
            POSFormats.toConditionalPrice(amount = tipToPay)
        } else {
            POSFormats.toPrice(amount = tipToPay)
        }
        content += ticketResources.getTipToPay(total = tipToPayValue)

        return content
    }

    /**
     * Retention slip: title, date, authorizer, reason, divider, the unsigned amount, then the
     * authorizer signature label. It ends with a 30-wide underscore rule.
     */
    override fun formatRetention(
        reason: String,
        cashMovement: CashMovement,
        authorizationName: String,
        lineSize: Int
    ): String {
        var content = EMPTY_VALUE
        content += ticketResources.getRetentionTitle()
        content += ticketResources.getDrawerDate(
            date = cashMovement.createdAt.dayFormat()
        )
        content += ticketResources.getAuthorize(name = authorizationName)
        content += ticketResources.getReason(reason = reason)
        content += TicketTools.line(
            alignment = TicketTools.Alignment.CENTER,
            numberOfSpaces = lineSize
        )
        content += ticketResources.getAmount(
            amount = POSFormats.formatPrice(
                cashMovement.amount
            )
        )
        // This jump line is centered, while the jump lines after the signature label are left
        // aligned.
        content += TicketTools.printJumpLine(TicketTools.Alignment.CENTER)
        content += ticketResources.getAuthorizeSignature()
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        content += TicketTools.line(
            alignment = TicketTools.Alignment.LEFT,
            numberOfSpaces = 30,
            symbol = BELOW_LINE_FORMAT
        )
        return content
    }

    /**
     * Receipt rendering is handed to a new OrderReceiptTicketImpl built from every argument and
     * the shared collaborators, then rendered at lineSize. Grouping, the logo, the promotional
     * image and foreign payment handling all happen inside that object.
     */
    override fun formatReceipt(
        store: POSStore,
        order: Order,
        isReprint: Boolean,
        printInvoiceQr: Boolean,
        logoParse: String?,
        groupItems: Boolean,
        rtCode: String,
        lineSize: Int,
        promotionalImgParse: String?,
        foreignPaymentTypes: List<PaymentTypeName>?
    ): String {
        return OrderReceiptTicketImpl(
            store = store,
            order = order,
            logoParse = logoParse,
            groupItems = groupItems,
            isReprint = isReprint,
            rtCode = rtCode,
            ticketResources = ticketResources,
            posConfigManager = posConfigManager,
            resourceConverter = resourceConverter,
            exchangeRateCalculator = exchangeRateCalculator,
            promotionalImgParse = promotionalImgParse,
            foreignPaymentTypes = foreignPaymentTypes,
        ).content(lineSize = lineSize)
    }

    /**
     * Kitchen ticket laid out by course. It has a short header with no brand, provider or order
     * number, and the table name in big type. Then comes one block per course menu entry, holding
     * the given items whose ids that entry lists.
     */
    override fun formatCourseMenuKitchen(
        order: Order,
        orderItems: List<OrderItem>,
        stage: OrderStage,
        kitchenTicketConfigResult: KitchenTicketConfig,
        isReprint: Boolean,
        isUndefined: Boolean,
        kitchenAreaNames: String,
        reprintCounter: Int,
        lineSize: Int
    ): String {
        // A non-empty tab name wins over the area table name. When both are absent, no table line
        // is printed.
        val tableToPrint = buildTableName(order)

        val productFontSize = with(kitchenTicketConfigResult.articleCounterFontType) {
            getFontSize(ticketFontType = this)
        }
        val productFontIsBold = with(kitchenTicketConfigResult.articleCounterFontType) {
            getFontIsBold(ticketFontType = this, stage = stage)
        }
        val addonFontSize = with(kitchenTicketConfigResult.modifierCounterFontType) {
            getFontSize(ticketFontType = this)
        }
        val addonFontIsBold = with(kitchenTicketConfigResult.modifierCounterFontType) {
            getFontIsBold(ticketFontType = this, stage = stage)
        }
        val notesFontSize = with(kitchenTicketConfigResult.notesFontType) {
            getFontSize(ticketFontType = this)
        }
        val notesFontIsBold = with(kitchenTicketConfigResult.notesFontType) {
            getFontIsBold(ticketFontType = this)
        }

        var content = EMPTY_VALUE
        content += addLines(kitchenTicketConfigResult.topMargin)
        content += printReprint(reprintCounter = reprintCounter, isReprint = isReprint)
        content += addKitchenArea(kitchenAreaNames = kitchenAreaNames)
        content += addDate(stage = stage, orderItems = orderItems, order = order)
        if (order.serviceAreaName != null) {
            content += ticketResources.getServiceArea(areaName = order.serviceAreaName)
        }
        // Unlike the split receipts, the waiter line here needs only an owner name, not a table.
        if (order.ownerName != null) {
            content += ticketResources.getWaiter(waiterName = order.ownerName)
        }
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        tableToPrint?.let {
            content += TicketTools.textLeft(ticketResources.getTableV2(tableName = tableToPrint), TicketTools.FontSize.BIG)
        }
        content += printStage(stage = stage)
        content += printUndefined(isUndefined = isUndefined)
        // Items are matched by id against each course's orderItemIds. An item listed by two
        // courses prints in both, and an item listed by none is not printed. Courses with no
        // matching items are skipped, but menuIndex still counts them. So if the first course is
        // empty, the first printed course gets an article margin above it.
        order.courseMenu.forEachIndexed { menuIndex, item ->
            val filteredOrderItems = orderItems.filter {
                item.orderItemIds.contains(it.id)
            }
            if (filteredOrderItems.isNotEmpty()) {
                if (menuIndex != 0) {
                    content += addLines(kitchenTicketConfigResult.articleMargin)
                }
                content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
                // The course's time value is the block title, printed big, bold and centered above
                // a rule.
                content += TicketTools.textCenter(item.time, TicketTools.FontSize.BIG, true)
                content += TicketTools.line(alignment = TicketTools.Alignment.LEFT, numberOfSpaces = lineSize)
                filteredOrderItems.forEachIndexed { index, itemFiltered ->
                    content += addOrderItems(
                        index = index,
                        product = itemFiltered,
                        productFontSize = productFontSize,
                        productFontIsBold = productFontIsBold,
                        addonFontSize = addonFontSize,
                        addonFontIsBold = addonFontIsBold,
                        notesFontSize = notesFontSize,
                        notesFontIsBold = notesFontIsBold,
                        kitchenTicketConfigResult = kitchenTicketConfigResult
                    )
                }
            }
        }
        val specialInstructions = order.specialInstructions?.takeIf { specialInstructions ->
            specialInstructions.isNotBlank() && stage != OrderStage.REMOVED
        }
        if (specialInstructions != null) {
            content += TicketTools.line(TicketTools.Alignment.LEFT, lineSize)
            content += TicketTools.text(
                text = ticketResources.getHyphen(
                    text = specialInstructions
                ),
                fontSize = notesFontSize,
                alignment = TicketTools.Alignment.CENTER,
                addJumpLine = true,
                isBold = notesFontIsBold
            )
        }
        content += addLines(kitchenTicketConfigResult.bottomMargin)
        return content
    }

    /**
     * Short kitchen notice about one course. It prints kitchen areas, the time of printing,
     * service area, waiter, table, the missing-items warning, and the named course in big bold
     * uppercase. No items are listed.
     */
    override fun formatNotifyKitchen(
        order: Order,
        orderItems: List<OrderItem>,
        stage: OrderStage,
        kitchenTicketConfigResult: KitchenTicketConfig,
        isUndefined: Boolean,
        kitchenAreaNames: String,
        printNotifyKitchen: String?
    ): String {
        var content = EMPTY_VALUE
        content += addLines(kitchenTicketConfigResult.topMargin)
        content += addKitchenArea(kitchenAreaNames = kitchenAreaNames)
        // Uses the moment of printing from Date(), not any of the order's timestamps.
        content += ticketResources.getDate(date = POSFormats.formatShortDatetime(Date()))
        if (order.serviceAreaName != null) {
            content += ticketResources.getServiceArea(areaName = order.serviceAreaName)
        }
        if (order.ownerName != null) {
            content += ticketResources.getWaiter(waiterName = order.ownerName)
        }
        content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
        // Only the area table name is used here; the tab name is not considered.
        order.areaTableName?.let {
            content += TicketTools.textLeft(ticketResources.getTableV2(tableName = it), TicketTools.FontSize.BIG)
        }
        content += printUndefined(isUndefined = isUndefined)
        // The course is looked up by an id equal to printNotifyKitchen. When none matches, the
        // course block is left out and the ticket carries only the header lines.
        order.courseMenu.find{ it.id == printNotifyKitchen }?.let { courseMenu ->
            content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
            content += TicketTools.printJumpLine(TicketTools.Alignment.LEFT)
            content += ticketResources
                .getCourseMenu(courseMenu = courseMenu.getTranslateCourseMenu())
                .uppercase()
                .let {
                    TicketTools.text(
                        text = it,
                        fontSize = TicketTools.FontSize.BIG,
                        alignment = TicketTools.Alignment.CENTER,
                        addJumpLine = true,
                        isBold = true
                    )
                }
        }
        content += addLines(kitchenTicketConfigResult.bottomMargin)
        return content
    }

    /**
     * Chooses the table block for the kitchen header. Any order with a table gets service area,
     * guests, type and waiter. Take-out orders, and dine-in orders without a table, get only the
     * tab name. Every other case, such as a delivery with no table, prints nothing.
     */
    @VisibleForTesting
    fun processOrderTableData(order: Order): String {
        return when {
            order.hasTable -> insertTableData(order = order)
            order.orderType.isTakeOut -> addOrderName(order = order)
            order.orderType.isDineIn && !order.hasTable -> addOrderName(order = order)
            else -> EMPTY_VALUE
        }
    }

    /**
     * An empty tab name counts as missing, so "" falls through to areaTableName, which may itself
     * be null.
     */
    @VisibleForTesting
    fun buildTableName(order: Order): String? {
        return order.tabName?.takeIf { it.isNotEmpty() } ?: order.areaTableName
    }

    /**
     * Emits one jump line per count. A count of 0 or below gives the empty string, because the
     * range is then empty.
     */
    private fun addLines(lines: Int): String {
        var content = EMPTY_VALUE
        (0 until lines).forEach {
            content += TicketTools.printJumpLine()
        }
        return content
    }

    /**
     * A positive counter wins and prints the numbered reprint banner even when isReprint is false.
     * Otherwise isReprint prints the unnumbered banner, and otherwise nothing is printed.
     */
    private fun printReprint(reprintCounter: Int, isReprint: Boolean): String {
        if (reprintCounter > 0) {
            var content = EMPTY_VALUE
            content += TicketTools.textCenter(
                ticketResources.getReprint(number = reprintCounter),
                isBold = true
            )
            content += TicketTools.printJumpLine(alignment = TicketTools.Alignment.LEFT)
            return content
        }

        return if (isReprint) {
            var content = EMPTY_VALUE
            content += TicketTools.textCenter(
                ticketResources.getReprint(),
                isBold = true
            )
            content += TicketTools.printJumpLine(alignment = TicketTools.Alignment.LEFT)
            content
        } else {
            EMPTY_VALUE
        }
    }

    /**
     * REMOVED prints the cancel banner and MODIFIED prints the modification banner, both big, bold
     * and centered. Other stages print nothing, and the two checks can never both match.
     */
    private fun printStage(stage: OrderStage): String {
        var content = EMPTY_VALUE
        if (stage == OrderStage.REMOVED) {
            content += ticketResources.getCancel().let {
                TicketTools.text(
                    text = it,
                    fontSize = TicketTools.FontSize.BIG,
                    alignment = TicketTools.Alignment.CENTER,
                    isBold = true
                )
            }
        }
        if (stage == OrderStage.MODIFIED) {
            content += ticketResources.getModification().let {
                TicketTools.text(
                    text = it,
                    fontSize = TicketTools.FontSize.BIG,
                    alignment = TicketTools.Alignment.CENTER,
                    isBold = true
                )
            }
        }
        return content
    }

    /**
     * When isUndefined is true, a blank line, a bold centered problem message and a left-aligned
     * not-found line are added; otherwise nothing is.
     */
    private fun printUndefined(isUndefined: Boolean): String {
        if (isUndefined) {
            var content = EMPTY_VALUE
            content += TicketTools.printJumpLine(alignment = TicketTools.Alignment.LEFT)
            content += TicketTools.textCenter(
                ticketResources.getProblemOccurred(),
                isBold = true
            )
            content += TicketTools.textLeft(ticketResources.getNotFoundItems())
            return content
        }
        return EMPTY_VALUE
    }

    /**
     * Header for one separation group. The first section gets no margin above it, so it sits
     * directly under the ticket header.
     */
    private fun printSectionHeader(
        sectionIndex: Int,
        sectionTitle: String,
        articleMargin: Int,
        lineSize: Int
    ): String {
        var content = EMPTY_VALUE
        if (sectionIndex != 0) content += addLines(articleMargin)
        content += TicketTools.printJumpLine(alignment = TicketTools.Alignment.LEFT)
        content += TicketTools.textCenter(sectionTitle, TicketTools.FontSize.BIG, true)
        content += TicketTools.line(
            alignment = TicketTools.Alignment.LEFT,
            numberOfSpaces = lineSize
        )
        return content
    }

    /**
     * Renders one item: its quantity and name, then its addons grouped by section title, then its
     * own instructions, each in the configured font. Callers pass the index within the current
     * group, so the article margin goes only between items.
     */
    private fun addOrderItems(
        index: Int,
        product: OrderItem,
        productFontSize: TicketTools.FontSize,
        productFontIsBold: Boolean,
        addonFontSize: TicketTools.FontSize,
        addonFontIsBold: Boolean,
        notesFontSize: TicketTools.FontSize,
        notesFontIsBold: Boolean,
        kitchenTicketConfigResult: KitchenTicketConfig
    ): String {
        var content = EMPTY_VALUE
        if (index != 0) {
            content += addLines(kitchenTicketConfigResult.articleMargin)
        }
        val quantity = getQuantityFormat(product = product)
        content += TicketTools.text(
            text = ticketResources.getQtyWithNameOrWeight(quantity = quantity, name = product.name),
            fontSize = productFontSize,
            isBold = productFontIsBold
        )
        // Modifier group titles print unless the config explicitly holds false; a null setting
        // counts as true.
        val showModifierGroupsTitle =
            kitchenTicketConfigResult.displayModifierGroupsTitle == null ||
                kitchenTicketConfigResult.displayModifierGroupsTitle == true
        // Addons with a null section title form a group of their own, whose title prints as an
        // empty name. A null addons list adds no addon lines. Addon lines are right aligned, below
        // the item name.
        product.addons?.groupBy { it.sectionTitle }?.forEach { (sectionTitle, addons) ->
            if (showModifierGroupsTitle) {
                content += TicketTools.text(
                    text = ticketResources.getRightSection(name = sectionTitle.orEmpty()),
                    fontSize = addonFontSize,
                    alignment = TicketTools.Alignment.RIGHT,
                    addJumpLine = true,
                    isBold = addonFontIsBold
                )
            }
            addons.forEach { addon ->
                val quantityAddon = getQuantityFormat(product = addon)
                content += TicketTools.text(
                    text = ticketResources.getQtyWithNameOrWeight(quantity = quantityAddon, name = addon.name),
                    fontSize = addonFontSize,
                    alignment = TicketTools.Alignment.RIGHT,
                    addJumpLine = true,
                    isBold = addonFontIsBold
                )
            }
        }
        // Blank item instructions are ignored; non-blank ones print right aligned with a hyphen
        // label in the notes font.
        val specialInstructions = product.specialInstructions?.takeIf { specialInstructions ->
            specialInstructions.isNotBlank()
        }
        specialInstructions?.let {
            content += TicketTools.text(
                text = ticketResources.getHyphen(text = it),
                fontSize = notesFontSize,
                alignment = TicketTools.Alignment.RIGHT,
                addJumpLine = true,
                isBold = notesFontIsBold
            )
        }
        return content
    }

    /**
     * Label for each order type, used only when the order has no custom orderTypeName.
     */
    private fun convertOrderType(orderType: OrderType): String {
        return when (orderType) {
            OrderType.TAKE_OUT -> ticketResources.getOrderTypeTakeOut()
            OrderType.DINE_IN -> ticketResources.getOrderTypeDineIn()
            OrderType.DELIVERY -> ticketResources.getOrderTypeDelivery()
            OrderType.PICK_UP -> ticketResources.getOrderTypePickup()
        }
    }

    /**
     * Label for each provider. The when is exhaustive over the enum, so a new provider constant
     * must get a branch here before this compiles.
     */
    private fun convertProvider(provider: OrderProvider): String {
        return when (provider) {
            OrderProvider.PARROT -> ticketResources.getOrderTypeParrot()
            OrderProvider.UBER_EATS -> ticketResources.getProviderUberEats()
            OrderProvider.RAPPI -> ticketResources.getProviderRappi()
            OrderProvider.SIN_DELANTAL -> ticketResources.getProviderDelantal()
            OrderProvider.DIDI_FOOD -> ticketResources.getProviderDidi()
            OrderProvider.ONLINE -> ticketResources.getProviderOnline()
        }
    }

    /**
     * A blank names string prints no kitchen-area line.
     */
    private fun addKitchenArea(kitchenAreaNames: String): String {
        var content = EMPTY_VALUE
        val kitchenAreas = kitchenAreaNames.takeIf { kitchenAreaName ->
            kitchenAreaName.isNotBlank()
        }
        kitchenAreas?.let {
            content += ticketResources.getKitchenArea(name = it)
        }
        return content
    }

    /**
     * For NEW and REMOVED tickets the date is the latest updatedAt among the given items, falling
     * back to the order's updatedAt when the list is empty. Other stages always use the order's
     * updatedAt.
     */
    private fun addDate(
        stage: OrderStage,
        orderItems: List<OrderItem>,
        order: Order
    ): String {
        var content = EMPTY_VALUE
        val date = if (stage == OrderStage.REMOVED || stage == OrderStage.NEW) {
            orderItems.maxByOrNull { it.updatedAt }?.updatedAt ?: order.updatedAt
        } else {
            order.updatedAt
        }
        content += ticketResources.getDate(
            POSFormats.formatShortDatetime(date)
        )
        return content
    }

    // Order number shown on kitchen tickets depends on the provider of the order
    private fun formatOrderNumber(order: Order): String {
        // PARROT orders show their reference through the number label. DIDI_FOOD shows the
        // delivery index label, or nothing when the index is blank. All other providers show
        // shortId as it is.
        val orderNumber = when (order.provider) {
            OrderProvider.PARROT -> ticketResources.getNumber(order.orderReference)
            OrderProvider.DIDI_FOOD -> order.deliveryIndex
                .takeIf { it.isNotEmpty() && it.isNotBlank() }
                ?.let { ticketResources.getIndexNumber(it) }
            else -> order.shortId
        }
        return orderNumber ?: EMPTY_VALUE
    }

    /**
     * Label-style order type for receipts. A custom orderTypeName overrides the label derived from
     * the enum.
     */
    private fun makeOrderTypeName(order: Order): String {
        val orderTypeName = order.orderTypeName ?: convertOrderType(order.orderType)
        return ticketResources.getOrderTypeName(orderTypeName)
    }

    /**
     * Centered overload for kitchen headers. It makes the same name choice and sizes the text with
     * the configured order type font.
     */
    private fun makeOrderTypeName(order: Order, orderTypeFontSize: TicketTools.FontSize): String {
        return TicketTools.textCenter(
            order.orderTypeName ?: convertOrderType(order.orderType),
            orderTypeFontSize
        )
    }

    /**
     * The service area prints whenever it is set. Guest count, order type and waiter print only
     * when the order has an area table name, and the guest count only when customerCount is
     * non-null.
     */
    private fun insertTableData(order: Order): String {
        var content = ""

        order.serviceAreaName?.let {
            content += ticketResources.getServiceArea(areaName = it)
        }

        if (order.areaTableName != null) {
            order.customerCount?.toInt()?.let {
                content += ticketResources.getCustomerCount(customerCount = it)
            }
            content += ticketResources.getOrderTypeNameV2(
                orderTypeName = order.orderTypeName ?: convertOrderType(order.orderType)
            )

            order.ownerName?.let { waiterName ->
                content += ticketResources.getWaiter(waiterName = waiterName)
            }
        }

        return content
    }

    private fun addOrderName(order: Order): String {
        return if (order.tabName.isNullOrEmpty()) {
            EMPTY_VALUE
        } else {
            ticketResources.getOrderName(orderName = order.tabName)
        }
    }

    /**
     * The table title is used only for dine-in orders with a table; other order types with a table
     * fall back to the order type line.
     */
    private fun Order.shouldShowTableTitle(): Boolean = hasTable && orderType.isDineIn

    /**
     * BOLD has no size of its own and maps to NORMAL; its boldness comes from getFontIsBold
     * instead.
     */
    private fun getFontSize(ticketFontType: TicketFontType): TicketTools.FontSize {
        return when (ticketFontType) {
            TicketFontType.NORMAL -> TicketTools.FontSize.NORMAL
            TicketFontType.WIDE -> TicketTools.FontSize.WIDE
            TicketFontType.TALL -> TicketTools.FontSize.TALL
            TicketFontType.BIG -> TicketTools.FontSize.BIG
            TicketFontType.BOLD -> TicketTools.FontSize.NORMAL
        }
    }

    /**
     * True for the BOLD type, and for any type when the stage is REMOVED. Callers that omit stage
     * get bold only from the type.
     */
    private fun getFontIsBold(
        ticketFontType: TicketFontType,
        stage: OrderStage? = null
    ): Boolean {
        return ticketFontType == TicketFontType.BOLD || stage == OrderStage.REMOVED
    }

    /**
     * Items that support units print totalUnits with the serving unit symbol as a weight; all
     * others print their quantity in short form.
     */
    private fun getQuantityFormat(product: OrderItem): String {
        return when {
            product.hasSupportUnits -> {
                val totalUnits = product.totalUnits
                val symbol = product.servingUnit.symbol
                POSFormats.toWeight(quantity = totalUnits, symbol = symbol)
            }
            else -> POSFormats.toShortQuantity(quantity = product.quantity)
        }
    }
}

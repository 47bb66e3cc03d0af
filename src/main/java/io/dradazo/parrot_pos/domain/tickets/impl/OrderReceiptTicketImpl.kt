/*
 * Builds the printable text of an order receipt by joining four sections: header, order data, item
 * content with totals and payments, and footer. Each section method appends rows built with
 * TicketTools helpers and TicketResources strings to its own StringBuilder, reading the same
 * constructor-supplied order, store and brand. Most brand-dependent blocks are gated through
 * showBrandSections, which treats a missing brand or section list as "show everything". Items are
 * filtered, sorted and optionally merged by sortAndGroupOrderItems before printing.
 * Foreign-currency totals go through ExchangeRateCalculator using the exchange rate of either a
 * charged payment or a configured payment type.
 */
package io.dradazo.parrot_pos.domain.tickets.impl

import androidx.annotation.VisibleForTesting
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.PRICE_FACTOR
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.common.ext.toInteger
import io.dradazo.core.common.ext.roundToInt
import io.dradazo.core.common.ext.scale2RoundHalfUp
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.BrandSections
import io.dradazo.local_comm.domain.entities.DeliveryPaymentType
import io.dradazo.local_comm.domain.entities.InvoicingExpirationType
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemServingUnit
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.POSStore
import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator
import io.dradazo.parrot_pos.domain.tickets.OrderReceiptTicket
import io.dradazo.parrot_pos.domain.tickets.Ticket
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.TicketFormatterImpl
import io.dradazo.parrot_pos.utils.OrderItemComparator
import io.dradazo.parrot_pos.utils.POSFormats
import io.dradazo.parrot_pos.utils.TicketTools.Alignment
import io.dradazo.parrot_pos.utils.TicketTools.Companion.line
import io.dradazo.parrot_pos.utils.TicketTools.Companion.printJumpLine
import io.dradazo.parrot_pos.utils.TicketTools.Companion.qr
import io.dradazo.parrot_pos.utils.TicketTools.Companion.textCenter
import io.dradazo.parrot_pos.utils.TicketTools.Companion.textColumn
import io.dradazo.parrot_pos.utils.TicketTools.Companion.textLeft
import io.dradazo.parrot_pos.utils.TicketTools.FontSize
import io.dradazo.parrot_pos.domain.tickets.*
import io.dradazo.pos_printers.data.TicketResources
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Receipt ticket for one order. Every constructor value is read-only, so repeated calls to content
 * produce the same text except for the printing timestamp added by getTableData. logoParse and
 * promotionalImgParse are passed unchanged to getCenterImage, and rtCode is only printed for one
 * integration provider. A null foreignPaymentTypes means no foreign totals are added for unpaid
 * orders.
 */
class OrderReceiptTicketImpl(
    private val store: POSStore,
    private val order: Order,
    private val logoParse: String?,
    private val groupItems: Boolean,
    private val isReprint: Boolean,
    private val rtCode: String,
    private val ticketResources: TicketResources,
    private val posConfigManager: POSConfigManager,
    private val resourceConverter: ResourceConverter,
    private val exchangeRateCalculator: ExchangeRateCalculator,
    private val promotionalImgParse: String?,
    private val foreignPaymentTypes: List<PaymentTypeName>? = null,
) : Ticket(ticketResources, posConfigManager), OrderReceiptTicket {
    /**
     * A null or empty slug drops the slug segment, so the path becomes just the code; otherwise
     * the path is "slug/code". The result is printed as text and encoded as a QR code in
     * getFooter.
     */
    private fun generateUrlInvoicing(slug: String?, code: String): String {
        val path = if (slug.isNullOrEmpty()) code else "$slug/$code"

        return "https://invoicing.example/$path"
    }

    /**
     * Returns null when the string is null or does not parse as a double, so callers must handle a
     * missing amount rather than an exception.
     */
    private fun getDeliveryAmount(deliveryAmount: String?): String? =
        deliveryAmount
            ?.toDoubleOrNull()
            ?.let { POSFormats.formatPrice(it) }

    /**
     * Joins the payment type word and the formatted amount with a space into the
     * delivery_payment_info template. An unparseable amount becomes "", leaving a trailing space
     * after the type.
     */
    private fun getDeliveryPaymentInfo(
        deliveryPaymentType: DeliveryPaymentType?,
        deliveryPaymentAmount: String?,
    ): String {
        val type = getDeliveryType(deliveryPaymentType)
        val amount = getDeliveryAmount(deliveryPaymentAmount)
        return resourceConverter.convertString(
            R.string.delivery_payment_info,
            listOf(type, amount ?: "").joinToString(" "),
        )
    }

    /**
     * Only CASH maps to the cash label; every other value, including an explicit null argument,
     * prints the card label.
     */
    private fun getDeliveryType(deliveryPaymentType: DeliveryPaymentType? = DeliveryPaymentType.CARD): String =
        resourceConverter.convertString(
            if (deliveryPaymentType == DeliveryPaymentType.CASH) {
                R.string.cash
            } else {
                R.string.card
            },
        )

    /**
     * The code is the first three characters of the id, the creation date as six ddMMyy digits in
     * UTC, and the last five characters of the id, upper-cased. For id "a1b2c3d4e5f6" that gives
     * "A1B" + six date digits + "4E5F6". Ids shorter than five characters are used whole by take
     * and takeLast, so the two parts overlap.
     */
    private fun getOrderInvoicingCode(order: Order): String {
        val prefixId = order.id.take(3)
        val suffixId = order.id.takeLast(5)
        val datePart =
            SimpleDateFormat("ddMMyy", Locale.ROOT).apply {
                // UTC is fixed so the same order yields the same code whatever the device's time
                // zone.
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(order.createdAt)
        return "$prefixId$datePart$suffixId".uppercase(Locale.getDefault())
    }

    /**
     * Builds the detail rows printed under a non-cash payment. Foreign-currency payments show the
     * rate, the amount received and the change in both currencies. Other payments show the
     * consumed amount and the tip as separate rows.
     */
    private fun getOrderPayments(orderPayment: OrderPayment): String =
        StringBuilder().let { orderPayments ->
            val changeInForeignCurrency = exchangeRateCalculator.convertToForeignCurrency(orderPayment.change, orderPayment.exchangeRate)
            // The received amount is the foreign amount times the rate, with a null foreign amount
            // treated as zero. For example, 10 at a rate of 17.5 gives 175. It is only computed
            // for foreign payments, which is why the non-null assertion below cannot hit a null.
            val totalInForeignCurrency = if (orderPayment.isForeignCurrency) {
                (orderPayment.foreignAmount.orZero() * orderPayment.exchangeRate)
            } else {
                null
            }

            if (orderPayment.isForeignCurrency) {
                orderPayments.append(
                    textColumn(
                        ticketResources.exchangeRateTitle,
                        ticketResources.getExchangeRate(
                            POSFormats.formatAsPrice(orderPayment.exchangeRate),
                            orderPayment.foreignCurrencyCode,
                        ),
                    ),
                )
                orderPayments.append(
                    textColumn(ticketResources.receivedAmountPayment, POSFormats.formatPrice(totalInForeignCurrency!!)),
                )
                orderPayments.append(
                    textColumn(
                        ticketResources.changePayment,
                        ticketResources.getChangeInForeignCurrency(
                            POSFormats.formatAsPrice(changeInForeignCurrency),
                            orderPayment.foreignCurrencyCode,
                            POSFormats.formatAsPrice(orderPayment.change),
                        ),
                    ),
                )
            } else {
                // Amount and tip are printed separately here, whereas the payment's main row in
                // getOrderContent shows their sum for non-cash payments.
                val amount = orderPayment.amount
                val tip = orderPayment.tip
                orderPayments.append(textColumn(ticketResources.eatAmount, POSFormats.formatPrice(amount)))
                orderPayments.append(textColumn(ticketResources.tipAmount, POSFormats.formatPrice(tip)))
            }
            orderPayments.toString()
        }

    /**
     * Items sold in weight-like units print total units with the unit symbol; all others print the
     * plain quantity.
     */
    private fun getQuantityFormat(product: OrderItem) =
        if (product.hasSupportUnits) {
            POSFormats.toWeight(product.totalUnits, product.servingUnit.symbol)
        } else {
            POSFormats.toShortQuantity(product.quantity)
        }

    /**
     * The section order here is the order on paper; every section is computed independently from
     * the same order.
     */
    override fun content(lineSize: Int): String =
        this.getHeader() + this.getOrderData(lineSize) + this.getOrderContent(lineSize) + this.getFooter(lineSize)

    override fun getEaterData(order: Order): String? =
        StringBuilder()
            .let { builder ->
                // The delivery address is only a fallback when no eater address was printed
                order.eater?.let { eater ->
                    val phoneNumber = eater.phoneNumber.takeIf { order.orderType.shouldPrintPhoneNumber }
                    // The phone number is printed only for pick-up and delivery orders.
                    if (phoneNumber != null) {
                        builder.append(ticketResources.getTelephone(phoneNumber))
                    }

                    // The value of this takeIf chain becomes the value of the eater let. For a
                    // non-delivery order it is null, so the elvis below still runs and prints
                    // order.deliveryAddress even when an eater exists. For a delivery order with
                    // an eater the fallback is skipped, even if every address field is blank.
                    eater.takeIf { order.orderType.shouldPrintAddress }
                        ?.also {
                            // Each address part is appended only when it is non-blank, so missing
                            // parts leave no empty labels.
                            it.street.takeUnless { street -> street.isNullOrBlank() }
                                ?.let { builder.append(ticketResources.getStreet(it)) }
                            it.externalNum.takeUnless { numExt -> numExt.isNullOrBlank() }
                                ?.let { builder.append(ticketResources.getExtNum(it)) }
                            it.interiorNumber.takeUnless { numInt -> numInt.isNullOrBlank() }
                                ?.let { builder.append(ticketResources.getIntNum(it)) }
                            it.district.takeUnless { colony -> colony.isNullOrBlank() }
                                ?.let { builder.append(ticketResources.getDistrict(it)) }
                            it.zipCode.takeUnless { cp -> cp.isNullOrBlank() }
                                ?.let { builder.append(ticketResources.getZipCode(it)) }
                            it.inBetweenStreets.takeUnless { references -> references.isNullOrBlank() }
                                ?.let { builder.append(ticketResources.getBetweenStreets(it)) }
                            it.reference.takeUnless { references -> references.isNullOrBlank() }
                                ?.let { builder.append(textLeft(ticketResources.getReference(it))) }
                        }
                } ?: order.deliveryAddress.takeUnless { it.isNullOrBlank() || it == " , , " }
                    ?.let { builder.append(textLeft(ticketResources.getAddress(it))) }

                // An empty builder becomes null via the takeIf below, letting getOrderData skip
                // this block entirely.
                builder.toString()
            }
            .takeIf { it.isNotBlank() }

    /**
     * Only delivery orders print the eater's street address.
     */
    private val OrderType.shouldPrintAddress: Boolean
        get() = isDelivery

    /**
     * Pick-up and delivery orders print the eater's phone; dine-in and other types do not.
     */
    private val OrderType.shouldPrintPhoneNumber: Boolean
        get() = isPickUp || isDelivery

    /**
     * Limits the bold pick-up notice in getOrderData to pick-up orders from the single provider
     * constant compared here.
     */
    private val Order.shouldPrintPickUpMessage: Boolean
        get() = orderType == OrderType.PICK_UP && provider == OrderProvider.DIDI_FOOD

    /**
     * Appends, in order: thanks text, invoicing instructions with link and/or QR and expiry, the
     * delivery payment note, the brand footer, the promotional image, the promotional QR, then a
     * closing rule with the app version. Each block is skipped when its brand flag or data is
     * missing.
     */
    override fun getFooter(lineSize: Int): String =
        StringBuilder().let { builder ->
            val showInvoicingLink = order.brand.showBrandSections(BrandSections.GENERAL_INVOICING_LINK)
            val showInvoicingQR = order.brand.showBrandSections(BrandSections.GENERAL_INVOICING_QR)
            builder.append(printJumpLine(Alignment.LEFT))
            builder.append(textLeft(ticketResources.thanksForYourBuy))

            order.brand
                ?.takeIf { it.isInvoicingEnabled == true && (showInvoicingLink || showInvoicingQR) }
                ?.let {
                    // The invoicing code is computed once and used for the printed code, the link
                    // text and the QR payload, so all three always match.
                    val slug = it.slug
                    val code = getOrderInvoicingCode(order)
                    val url = generateUrlInvoicing(slug, code)

                    builder.append(printJumpLine(Alignment.LEFT))
                    builder.append(textLeft(ticketResources.invoiceInstruction))
                    builder.append(printJumpLine(Alignment.LEFT))
                    if (showInvoicingLink) {
                        builder.append(textLeft(url))
                        builder.append(printJumpLine(Alignment.LEFT))
                        builder.append(textLeft(ticketResources.getInvoiceCode(code)))
                    }
                    if (showInvoicingQR) {
                        builder.append(printJumpLine(Alignment.LEFT))
                        builder.append(qr(Alignment.LEFT, 20, url))
                    }
                    // A brand with no configured expiry prints no expiry line. CURRENT_MONTH
                    // prints the month message, and any other type prints the configured number of
                    // days.
                    it.takeIf { brand -> brand.invoicingExpirationType != InvoicingExpirationType.NOT_CONFIGURED }
                        ?.let {
                            builder.append(printJumpLine(Alignment.LEFT))
                            builder.append(
                                textLeft(
                                    ticketResources.invoiceMonth
                                        .takeIf { _ -> InvoicingExpirationType.CURRENT_MONTH == it.invoicingExpirationType }
                                        ?: ticketResources.getInvoiceDate(it.invoicingExpirationDays.toString()),
                                ),
                            )
                        }
                }

            // The delivery payment note is printed only for delivery orders from the PARROT
            // provider and only when a brand is present.
            if (order.brand != null && OrderType.DELIVERY == order.orderType && OrderProvider.PARROT == order.provider) {
                val deliveryPaymentInfo = getDeliveryPaymentInfo(order.deliveryPaymentType, order.deliveryPaymentAmount)
                builder.append(printJumpLine(Alignment.LEFT))
                builder.append(textLeft(ticketResources.getHyphen(deliveryPaymentInfo)))
            }

            // A footer text gets a separator rule above it and a blank line on each side.
            order.brand
                ?.footer
                ?.takeUnless { it.isNullOrBlank() }
                ?.let {
                    builder.append(line(Alignment.LEFT, lineSize))
                    builder.append(printJumpLine(Alignment.LEFT))
                    builder.append(textLeft(it))
                    builder.append(printJumpLine(Alignment.LEFT))
                }

            // The image prints only when the brand enables it and the parsed image passed to the
            // constructor is non-blank.
            order.brand?.takeIf { it.isPromotionalImgEnabled == true }?.let {
                if (!promotionalImgParse.isNullOrBlank()) {
                    builder.append(printJumpLine(Alignment.LEFT))
                    builder.append(ticketResources.getCenterImage(promotionalImgParse))
                    builder.append(printJumpLine(Alignment.LEFT))
                }
            }

            order.brand?.takeIf { it.isPromotionalQrEnabled == true }?.let {
                // Inside this let, it still refers to the brand while qrData is the QR payload.
                // The description is optional, but a blank QR payload suppresses the whole block.
                it.promotionalQr?.takeIf { it.isNotBlank() }?.let { qrData ->
                    if (!it.promotionalDescription.isNullOrBlank()) {
                        builder.append(printJumpLine(Alignment.LEFT))
                        builder.append(textLeft(it.promotionalDescription ?: ""))
                        builder.append(printJumpLine(Alignment.LEFT))
                    }
                    builder.append(qr(Alignment.LEFT, 20, qrData))
                    builder.append(printJumpLine(Alignment.LEFT))
                }
            }

            // The closing rule and app version are printed on every receipt, whatever the brand
            // settings.
            builder
                .append(line(Alignment.LEFT, lineSize))
                .append(textCenter(ticketResources.appVersion))
                .append(printJumpLine())
                .toString()
        }

    /**
     * The print type and title are centered. Order number, tab name and date are printed here only
     * for orders without a table, because table orders get them from getTableData.
     */
    override fun getHeader(): String =
        StringBuilder()
            .let { builder ->
                if (!logoParse.isNullOrBlank()) {
                    builder.append(ticketResources.getCenterImage(logoParse))
                    builder.append(printJumpLine(Alignment.LEFT))
                }
                // A blank print type, which getPrintType returns for an unprinted open order
                // without a table, adds no line.
                getPrintType(order).takeUnless { it.isBlank() }?.let { builder.append(textCenter(it)) }
                (order.brand?.name ?: store.name)?.takeUnless { it.isNullOrBlank() }?.let {
                    builder.append(textCenter(it))
                }
                order.brand?.header?.takeUnless { it.isNullOrBlank() }?.let {
                    builder.append(printJumpLine(Alignment.LEFT))
                    builder.append(textLeft(it))
                    builder.append(printJumpLine(Alignment.LEFT))
                }
                // For integration or online providers the number shown is the provider's delivery
                // index and short id, labelled with the converted provider name. Other orders show
                // the internal numeric order number.
                if (!order.hasTable) {
                    if (order.provider.fromIntegration || order.provider.fromOnline) {
                        order.deliveryIndex?.takeUnless { it.isNullOrBlank() }?.let {
                            builder.append(ticketResources.getIndexNumber(it))
                        }
                        order.shortId?.let {
                            builder.append(ticketResources.getOrderNumberWithProvider(convertProvider(order.provider), it))
                        }
                    } else {
                        builder.append(ticketResources.getOrderNumber(order.orderNumber.toString()))
                    }
                    order.tabName?.takeIf { it.isNotEmpty() }?.let {
                        builder.append(ticketResources.getOrderName(it))
                    }
                    builder.append(ticketResources.getDate(POSFormats.formatShortDatetime(order.createdAt)))
                }
                builder.toString()
            }

    /**
     * Prints item lines, service charges, order-level discount, card rewards and order notes, then
     * the totals block, taxes, total, foreign-currency totals and finally each charged payment.
     */
    override fun getOrderContent(lineSize: Int): String {
        val contentToPrint = StringBuilder()
        // Both section flags are read once; the modifier-group flag is checked per item below
        // through the same helper.
        val showIvaSection = order.brand.showBrandSections(BrandSections.GENERAL_IVA_SECTION)
        val showNotes = order.brand.showBrandSections(BrandSections.GENERAL_NOTES)

        // Transferred and voided items never appear. Remaining items are sorted by the given stage
        // order before grouping, but grouping re-sorts its own output by update time.
        this@OrderReceiptTicketImpl.order.items
            .filter { it.state != OrderItemState.TRANSFERRED && it.state != OrderItemState.VOIDED }
            .sortedWith(OrderItemComparator(OrderStage.NEW, OrderStage.PROCESSED, OrderStage.REMOVED))
            .let { sortAndGroupOrderItems(it, groupItems) }
            .forEach { item ->
                val productName =
                    if (item.stage == OrderStage.REMOVED) {
                        // Removed items print a cancel line with the quantity truncated to an
                        // integer and no price.
                        ticketResources.getProductInReceiptCancel(item.quantity.toInt(), item.name)
                    } else {
                        val quantity = getQuantityFormat(item)
                        ticketResources.getProductInReceipt(quantity, item.name, POSFormats.formatPrice(item.totalPrice))
                    }
                contentToPrint.append(productName)
                if (this.order.brand.showBrandSections(BrandSections.GENERAL_MODIFIER_GROUPS)) {
                    // Add-ons are printed under their section title, with a null title printed as
                    // an empty section header. groupBy keeps the order in which each title first
                    // appears.
                    item.addons?.groupBy { addon -> addon.sectionTitle }?.forEach { (section, addons) ->
                        contentToPrint.append(ticketResources.getLeftSection(section ?: ""))
                        addons.forEach { addon ->
                            contentToPrint.append(ticketResources.getLeftOption(addon.quantity.toInt(), addon.name))
                        }
                    }
                }

                val specialInstructions = item.specialInstructions
                if (showNotes && !specialInstructions.isNullOrBlank()) {
                    contentToPrint.append(ticketResources.getRightHyphen(specialInstructions))
                }

                item.discountUsage?.let { discount ->
                    contentToPrint.append(
                        ticketResources.getLeftRightDiscount(POSFormats.formatPrice(discount.amount)),
                    )
                }

                // newLineEnabled adds a blank line after each item here and before the order-level
                // discount, notes and totals below.
                if (order.brand?.newLineEnabled == true) {
                    contentToPrint.append(printJumpLine(Alignment.LEFT))
                }
            }

        // Canceled charges print only their name in cancel form; active charges print the amount
        // converted with toInteger.
        order.servicesCharges.forEach { serviceCharge ->
            contentToPrint.append(
                if (serviceCharge.canceled) {
                    ticketResources.getServiceChargeInReceiptCancel(serviceCharge.serviceChargeName)
                } else {
                    ticketResources.getServiceChargeInReceipt(
                        name = serviceCharge.serviceChargeName,
                        totalPrice = POSFormats.formatPrice(serviceCharge.chargeAmount.toInteger()),
                    )
                },
            )
        }

        // Orders from integration providers skip this per-order discount line; their discount
        // appears only as the external discount row in the totals.
        order.discountUsage?.takeIf { !order.provider.fromIntegration }?.let { discount ->
            if (order.brand?.newLineEnabled == true) {
                contentToPrint.append(printJumpLine(Alignment.LEFT))
            }
            contentToPrint.append(
                ticketResources.getLeftRightDiscountOrders(POSFormats.formatPrice(discount.amount)),
            )
        }

        order.cardRewards.forEach { cardReward ->
            cardReward.title
            contentToPrint.append(
                ticketResources.getOrderCardReward(
                    title = cardReward.title,
                    amount = POSFormats.formatPrice(cardReward.amount),
                ),
            )
        }

        // Order-level notes follow the same GENERAL_NOTES switch as item notes, and blank notes
        // are skipped.
        order.specialInstructions?.takeIf { showNotes && it.isNotBlank() }?.let {
            if (order.brand?.newLineEnabled == true) {
                contentToPrint.append(printJumpLine(Alignment.LEFT))
            }
            contentToPrint.append(ticketResources.getRightHyphen(it))
        }

        // Missing totals count as 0, so an order with no computed totals prints zeros rather than
        // failing.
        val orderTotal = order.total ?: 0
        val itemTotal = order.itemsTotal ?: 0
        // Each tax amount is turned into a BigDecimal through its string form, scaled by
        // PRICE_FACTOR, summed and rounded half-up to two decimals. It is then subtracted from the
        // order total to give the printed subtotal.
        val taxTotal =
            order.taxes
                .sumOf { iva -> BigDecimal(iva.amount.toString()).multiply(PRICE_FACTOR) }
                .scale2RoundHalfUp()
        val subtotal = BigDecimal.valueOf(orderTotal.toLong()).subtract(taxTotal)

        if (order.brand?.newLineEnabled == true) {
            contentToPrint.append(printJumpLine(Alignment.LEFT))
        }
        contentToPrint.append(line(Alignment.LEFT, lineSize))
        contentToPrint.append(ticketResources.getLeftRightAmount(POSFormats.formatPrice(itemTotal)))
        contentToPrint.append(
            if (order.provider.fromIntegration) {
                ticketResources.getLeftRightDiscountExternalApply(POSFormats.formatPrice(order.discountsAmount))
            } else {
                ticketResources.getLeftRightDiscountApply(POSFormats.formatPrice(order.discountsAmount))
            },
        )
        // The service charge summary needs at least one charge. Integration-provider orders show
        // it only when the provider is also online.
        if (order.servicesCharges.isNotEmpty() &&
            (!order.provider.fromIntegration || order.provider.fromOnline)
        ) {
            contentToPrint.append(
                ticketResources.getLeftRightServiceCharge(POSFormats.formatPrice(order.serviceChargesAmount)),
            )
        }
        val subtotalText = POSFormats.formatPrice(subtotal.toDouble())
        contentToPrint.append(ticketResources.getLeftRightSubtotal(subtotalText))

        // Print IVAS
        if (!TicketFormatterImpl.TAX_BLACK_LIST.contains(posConfigManager.store.id)) {
            if (showIvaSection) {
                // Taxes are grouped by the first word of their name and summed, so "IVA 16%" and
                // "IVA 8%" print as a single "IVA" row. Only groups with a positive sum are
                // printed, in the order their first member appears after sorting by sortPosition.
                order.taxes
                    .sortedBy { it.sortPosition }
                    .groupBy { iva -> iva.taxName.split(" ").firstOrNull().orEmpty() }
                    .mapValues { it.value.sumOf { rate -> rate.amount } }
                    .filter { (_, ivaAmount) -> ivaAmount > 0 }
                    .forEach { (ivaName, ivaAmount) ->
                        contentToPrint.append(
                            ticketResources.getFormatTax(
                                ivaName,
                                POSFormats.formatAsPrice(ivaAmount),
                            ),
                        )
                    }
            }
        }

        contentToPrint.append(
            textColumn(ticketResources.total, POSFormats.formatPrice(orderTotal), FontSize.WIDE, isBold = true),
        )

        // Only charged payments are listed or counted as paid; getTotalForeignCurrencies applies
        // the same filter on its own.
        val validPayments = order.payments.filter { it.state == OrderPaymentState.CHARGED }

        // When nothing has been charged and the order is not voided, the total is shown in every
        // configured foreign payment type so the customer can see what to pay.
        if (shouldAppendForeignPaymentTypes(validPayments, order.state)) {
            contentToPrint.append(appendForeignPaymentTypes(orderTotal))
        }

        // Foreign totals convert the whole order total at each charged foreign payment's rate, not
        // the amount actually paid.
        contentToPrint.append(getTotalForeignCurrencies(order.payments, orderTotal))
        if (validPayments.isNotEmpty()) {
            contentToPrint.append(printJumpLine(Alignment.LEFT))
            contentToPrint.append(textColumn(ticketResources.paymentTypeNameLabel, ticketResources.paymentAmountLabel, isBold = true))
            // Payment names are split into 20-character chunks. The first chunk shares a row with
            // the amount and later chunks are printed as separate name lines, so a null name
            // prints a single blank-named row.
            validPayments.forEach { payment ->
                contentToPrint.append(line(Alignment.CENTER, lineSize))

                (payment.paymentTypeName ?: " ")
                    .chunked(20)
                    .forEachIndexed { index, chunk ->
                        val amount = if (payment.isForeignCurrency) {
                            POSFormats.formatPrice(payment.foreignAmount.orZero()) + " " +
                                payment.foreignCurrencyCode
                        } else {
                            // Cash rows show only the amount. Other local-currency payments show
                            // amount plus tip, so a card payment of 100 with a tip of 15 prints
                            // 115.
                            val amountInt = payment.amount.let {
                                if (payment.paymentType == OrderPaymentType.CASH) {
                                    it
                                } else {
                                    null
                                }
                            }
                            POSFormats.formatPrice(amountInt ?: (payment.amount + payment.tip))
                        }
                        contentToPrint.append(
                            if (index == 0) {
                                textColumn(chunk, amount, isBold = true)
                            } else {
                                ticketResources.getOrderPaymentNameSection(chunk)
                            },
                        )
                    }

                // For cash, the paid amount is the change scaled by PRICE_FACTOR plus the payment
                // amount. The change is then printed on its own row.
                if (payment.paymentType == OrderPaymentType.CASH) {
                    contentToPrint.append(
                        textColumn(
                            ticketResources.paidAmount,
                            POSFormats.formatPrice(
                                payment.change.multiply(PRICE_FACTOR)
                                    .add(BigDecimal.valueOf(payment.amount.toLong()))
                                    .toDouble(),
                            ),
                        ),
                    )
                    contentToPrint.append(
                        textColumn(ticketResources.orderChangeAmount, POSFormats.formatAsPrice(payment.change.toDouble())),
                    )
                } else {
                    contentToPrint.append(getOrderPayments(payment))
                }
            }
        }

        return contentToPrint.toString()
    }

    /**
     * Appends client name, eater contact data, table details, order type, provider codes,
     * reference number, pick-up notice and reprint marker, then closes with a separator rule.
     */
    override fun getOrderData(lineSize: Int): String =
        StringBuilder()
            .let { builder ->
                order.eaterName?.takeUnless { it.isNullOrBlank() }?.let { eaterName ->
                    builder.append(ticketResources.getClient(eaterName))
                }
                getEaterData(order)?.takeIf { it.isNotEmpty() }?.let {
                    builder.append(it)
                }
                if (order.hasTable) {
                    builder.append(getTableData(order))
                }
                builder.append(makeOrderTypeName(order))
                // For this integration provider the RT and handoff codes are always printed; an
                // empty value prints the label with no "#" code.
                if (order.provider.fromIntegration && order.provider == OrderProvider.RAPPI) {
                    val rtCodeText = if (rtCode.isNotEmpty()) "#$rtCode" else ""
                    builder.append(ticketResources.getRTCode(rtCodeText))
                    val formattedDeliveryCode =
                        if (order.deliveryCode.isNotEmpty()) "#${order.deliveryCode}" else ""
                    builder.append(ticketResources.getHandoffCode(formattedDeliveryCode))
                }
                // Orders without a table print their reference here, because getTableData already
                // includes it for table orders.
                if (!order.hasTable) {
                    builder.append(ticketResources.getNumber(order.orderReference))
                    builder.append(printJumpLine())
                }
                if (order.shouldPrintPickUpMessage) {
                    builder.append(
                        textLeft(ticketResources.pickUpMessage, isBold = true),
                    )
                }
                if (isReprint) {
                    builder.append(textCenter(ticketResources.reprint))
                }
                builder.append(line(Alignment.LEFT, lineSize))
            }.toString()

    /**
     * Branches are checked in order, so a finished order that has already been printed falls to
     * the reprint label. An unprinted, unfinished order without a table gets an empty string,
     * which getHeader skips.
     */
    override fun getPrintType(order: Order): String =
        when {
            order.state == OrderState.FINISHED && !order.receiptPrinted -> ticketResources.accountPaid
            order.receiptPrinted -> ticketResources.accountReprint
            order.hasTable -> ticketResources.accountRequested
            else -> ""
        }

    /**
     * Builds the table block from service area, table, order reference, creation time and the
     * current time as printing time. Customer count and waiter are added only when a table name
     * exists.
     */
    override fun getTableData(order: Order): String {
        var text = ""
        order.serviceAreaName?.let {
            text += ticketResources.getServiceArea(it)
        }
        order.areaTableName?.let {
            text += ticketResources.getTable(it)
        }
        text += ticketResources.getOrderNumber(order.orderReference)

        text += ticketResources.getDate(POSFormats.formatShortDatetime(order.createdAt))
        // Date() is read at print time, so two calls produce different printing timestamps.
        text += ticketResources.getPrintingDate(POSFormats.formatShortDatetime(Date()))

        if (order.areaTableName != null) {
            order.customerCount?.let {
                text += ticketResources.getCustomerCount(it.toInt())
            }
            order.ownerName?.let {
                text += ticketResources.getWaiter(it)
            }
        }

        return text
    }

    /**
     * A null brand or a null section list returns true, so every optional section prints unless
     * the brand explicitly lists its sections without this one.
     */
    private fun Brand?.showBrandSections(
        brandSections: BrandSections,
    ): Boolean =
        this?.sections?.contains(brandSections.section) ?: true

    /**
     * For each configured foreign payment type, prints the order total converted at that type's
     * rate and rounded, followed by a rate line with no currency code. A null list yields an empty
     * string.
     */
    @VisibleForTesting
    fun appendForeignPaymentTypes(total: Int): String {
        val contentToPrint = StringBuilder()
        foreignPaymentTypes?.forEach { paymentType ->
            val totalInForeignCurrency =
                exchangeRateCalculator.convertToForeignCurrency(
                    total,
                    paymentType.exchangeRate,
                ).roundToInt()

            contentToPrint.append(
                textColumn(
                    paymentType.name,
                    POSFormats.formatPrice(totalInForeignCurrency),
                    FontSize.WIDE,
                    isBold = true,
                ),
            )
            contentToPrint.append(
                textColumn(
                    ticketResources.exchangeRateTitle,
                    ticketResources.getExchangeRate(POSFormats.formatAsPrice(paymentType.exchangeRate), ""),
                ),
            )
        }
        return contentToPrint.toString()
    }

    /**
     * Groups charged foreign-currency payments by payment type name and prints one converted total
     * and rate line per group.
     */
    private fun getTotalForeignCurrencies(
        payments: List<OrderPayment>,
        total: Int,
    ): String {
        val contentToPrint = StringBuilder()
        val validPayments =
            payments.filter { it.isForeignCurrency && it.state == OrderPaymentState.CHARGED }

        val paymentsGroup = validPayments.groupBy { it.paymentTypeName }

        for ((paymentName, paymentList) in paymentsGroup) {
            // Each group uses only its first payment's exchange rate, so differing rates within
            // one payment type are not reflected.
            val payment = paymentList.first()
            val totalInForeignCurrency = exchangeRateCalculator.convertToForeignCurrency(total, payment.exchangeRate).roundToInt()

            // A null payment type name skips the total row but still prints the exchange-rate row.
            paymentName?.let {
                contentToPrint.append(
                    textColumn(
                        it,
                        POSFormats.formatPrice(totalInForeignCurrency),
                        FontSize.WIDE,
                        isBold = true,
                    ),
                )
            }

            contentToPrint.append(
                textColumn(
                    ticketResources.exchangeRateTitle,
                    ticketResources.getExchangeRate(POSFormats.formatAsPrice(payment.exchangeRate), ""),
                ),
            )
        }
        return contentToPrint.toString()
    }

    /**
     * True only when no payment is charged and the order is not voided; a voided unpaid order
     * shows no foreign totals.
     */
    @VisibleForTesting
    fun shouldAppendForeignPaymentTypes(
        validPayments: List<OrderPayment>,
        orderState: OrderState,
    ): Boolean = validPayments.isEmpty() && orderState != OrderState.VOIDED

    // Merges plain items of the same product and unit price into a single line
    override fun sortAndGroupOrderItems(orderItemList: List<OrderItem>, groupItems: Boolean): List<OrderItem> {
        // Without grouping, or with a single item, the list is returned as received and keeps the
        // caller's stage sort.
        if (!groupItems || orderItemList.size == 1) {
            return orderItemList
        }
        // Items without a product id and items with zero or negative quantity are never merged;
        // they are added back unchanged below.
        val (productItems, customItems) = orderItemList.partition { it.productId != null }
        val (positiveItems, negativeItems) = productItems.partition { it.quantity.signum() > 0 }
        val groupedIds = mutableListOf<String>()
        // Items are bucketed by product id and then by unit price, which is totalPrice divided by
        // quantity at scale 0 with HALF_EVEN rounding. For example, 300 for 2 and 301 for 2 both
        // yield 150 and land in the same bucket.
        val groupedItems =
            positiveItems
                .groupBy { it.productId }
                .mapValues { (_, itemsByProduct) ->
                    itemsByProduct
                        .groupBy { BigDecimal.valueOf(it.totalPrice.toLong()).divide(it.quantity, RoundingMode.HALF_EVEN) }
                        .mapValues { (_, samePriceItems) ->
                            samePriceItems.filter { item ->
                                item.addons.isNullOrEmpty() &&
                                    item.specialInstructions.isNullOrEmpty() &&
                                    item.discountUsage == null &&
                                    item.servingUnit == OrderItemServingUnit.PIECES
                            }
                        }
                        .mapNotNull { (_, groupableItems) ->
                            groupedIds.addAll(groupableItems.map { it.id })
                            // The merged line keeps the first item's other fields, including id
                            // and updatedAt, with summed quantity and price. An empty groupable
                            // list yields null and is dropped by mapNotNull.
                            val totalPrice = groupableItems.sumOf { it.totalPrice }
                            val quantity = groupableItems.sumOf { it.quantity }
                            groupableItems.firstOrNull()?.copy(
                                quantity = quantity,
                                totalPrice = totalPrice,
                            )
                        }
                }
                .values
                .flatten()
        // Ids recorded during grouping exclude the merged originals, so each item appears once,
        // either merged or as itself.
        val remainingItems = positiveItems.filter { !groupedIds.contains(it.id) } + negativeItems
        // The combined list is sorted by update time, newest first, which replaces the stage order
        // the caller applied before grouping.
        return (groupedItems + remainingItems + customItems).sortedByDescending { it.updatedAt.time }
    }
}

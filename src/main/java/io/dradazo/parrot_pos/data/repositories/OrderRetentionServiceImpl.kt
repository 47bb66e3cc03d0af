/*
 * Turns orders into report rows, one per charged payment type, that carry the retention withheld
 * from tips. Both calculateOrderRetention overloads route orders into processClosedOrder, which
 * keeps only CHARGED payments, groups them by payment type and gets one PaymentReport per group
 * from processPaymentGroup; createCopy then merges that report with order fields into an
 * OrderReport. The first overload also skips orders listed in paidOrders and emits a single open
 * placeholder row for orders still in an editable state. The second applies each owner's settings
 * or a default. Rows are built lazily as sequences and materialized once by toList.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.hourFormat
import io.dradazo.core.common.ext.scale2RoundHalfUp
import io.dradazo.local_comm.domain.entities.LocalAPIOrderRetention
import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.local_comm.domain.settings.RetentionType
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.OrderPaymentTypeRes
import io.dradazo.parrot_pos.domain.OrderReport
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.PaymentReport
import io.dradazo.parrot_pos.domain.orderretention.OrderRetentionService
import org.jetbrains.annotations.VisibleForTesting

class OrderRetentionServiceImpl(
	private val resource: ResourceConverter
) : OrderRetentionService {

	companion object {
		private const val EMPTY_VALUE = 0
		private const val EMPTY_DOUBLE_VALUE = 0.0
	}

	/**
	 * Orders whose id appears among paidOrders produce no rows; every other order goes through
	 * processOrder with the same settings.
	 */
	override fun calculateOrderRetention(
		orders: List<Order>,
		paidOrders: List<LocalAPIOrderRetention>,
		retentionSettings: RetentionSettings
	): List<OrderReport> =
		orders
			.asSequence()
			.filterNot { order -> paidOrders.map(LocalAPIOrderRetention::orderId).toSet().contains(order.id) }
			.flatMap { order -> processOrder(order, retentionSettings) }
			.toList()

	/**
	 * Every order is treated as closed, with no state check, and uses its owner's settings when
	 * ownerId has an entry in userRetention, otherwise retentionDefault.
	 */
	override fun calculateOrderRetention(
		orders: List<Order>,
		userRetention: Map<String, RetentionSettings>,
		retentionDefault: RetentionSettings
	): List<OrderReport> =
		orders
			.asSequence()
			.flatMap { order -> processClosedOrder(order, userRetention[order.ownerId] ?: retentionDefault) }
			.toList()

	private fun processClosedOrder(
		order: Order,
		retentionSettings: RetentionSettings
	): Sequence<OrderReport> {
		// A null order total counts as 0.
		val orderTotal = order.total ?: EMPTY_VALUE
		val orderTaxesTotal = order.taxes.sumOf { taxUsage -> taxUsage.amount }

		// An order with no charged payments yields no rows, and two card payments on one order
		// collapse into a single row whose amounts and tips are summed.
		return order
			.payments
			.filter { orderPayment -> orderPayment.state == OrderPaymentState.CHARGED }
			.groupBy { orderPayment -> orderPayment.paymentType }
			.asSequence()
			.flatMap { (paymentType, payments) ->
				processPaymentGroup(paymentType, payments, orderTotal, orderTaxesTotal, retentionSettings)
					.map { paymentReport ->
						createCopy(order, isOpen = false, paymentReport, retentionSettings)
					}
			}
	}

	private fun processPaymentGroup(
		paymentType: OrderPaymentType,
		payments: List<OrderPayment>,
		total: Int,
		taxes: Double,
		retentionSettings: RetentionSettings
	): Sequence<PaymentReport> {
		val resType = findOrderPaymentTypeRes(paymentType)
		val paymentAmount = payments.sumOf { it.amount }
		var tipAmount = EMPTY_VALUE

		// Tips are not counted for cash payments
		if (paymentType != OrderPaymentType.CASH) {
			tipAmount = payments.sumOf { it.tip }
		}

		val retention = calculateRetention(
			total = total,
			taxes = taxes,
			tip = tipAmount,
			payment = paymentAmount,
			retentionSettings = retentionSettings
		)

		// first() cannot fail because groupBy only creates non-empty groups. tipToPay is tip minus
		// retention, so a cash group, whose tip is 0, with retention 30 reports -30.
		return sequenceOf(
			PaymentReport(
				payments.first().paymentTypeNameId ?: "",
				resType,
				paymentAmount,
				tipAmount,
				retention,
				tipAmount - retention,
				paymentType
			)
		)
	}

	private fun createCopy(
		order: Order,
		isOpen: Boolean,
		paymentReport: PaymentReport,
		retentionSettings: RetentionSettings,
	): OrderReport {
		return OrderReport(
			id = order.id,
			cashierId = order.cashierSessionId,
			orderName = getOrderName(order),
			ownerId = order.ownerId,
			paymentId = paymentReport.paymentId,
			paymentName = paymentReport.name,
			paymentTotal = paymentReport.total,
			paymentTip = paymentReport.tip,
			paymentType = paymentReport.type,
			retention = paymentReport.retention,
			retentionAmount = retentionSettings.amount.toDouble(),
			retentionType = retentionSettings.type,
			tipToPay = paymentReport.tipToPay,
			isOpen = isOpen,
			currencyCode = order.currencyCode,
			updatedAt = order.updatedAt.hourFormat(),
		)
	}

	/**
	 * Picks the base by retention type (tip, payment, or payment with taxes removed) and scales it
	 * by percentage; total and taxes matter only for TOTAL_SALE_WITHOUT_TAXES. toInt truncates the
	 * Double, so a tip of 150 at 0.03 gives 4.5 and then 4.
	 */
	@VisibleForTesting
	fun calculateRetention(
		total: Int,
		taxes: Double,
		tip: Int,
		payment: Int,
		retentionSettings: RetentionSettings
	): Int = when (retentionSettings.retentionType) {
		RetentionType.NO_RETENTION -> EMPTY_DOUBLE_VALUE
		RetentionType.CARD_PAYMENT -> tip * retentionSettings.percentage
		RetentionType.TOTAL_SALE_WITH_TAXES -> payment * retentionSettings.percentage
		RetentionType.TOTAL_SALE_WITHOUT_TAXES -> (payment - ((payment * taxes) / total * 100)).scale2RoundHalfUp() * retentionSettings.percentage
	}.toInt()

	private fun processOrder(
		order: Order,
		retentionSettings: RetentionSettings
	): Sequence<OrderReport> {
		// Editable orders get one row built from an empty PaymentReport and marked open; all
		// others go through processClosedOrder.
		return if (order.state.isEditableState()) {
			sequenceOf(
				createCopy(
					order, true, PaymentReport(), retentionSettings
				)
			)
		} else {
			processClosedOrder(order, retentionSettings)
		}
	}

	private fun getOrderName(order: Order): String {
		// A blank table name is ignored, so the name is either table and reference on two lines or
		// the reference alone.
		val table = order.areaTableName?.takeUnless(String::isBlank)
		return table?.let { "${order.areaTableName}\n${order.orderReference}" } ?: order.orderReference
	}

	/**
	 * PAID counts as editable here, so a paid order still yields only the open placeholder row.
	 */
	private fun OrderState.isEditableState(): Boolean =
		listOf(
			OrderState.CREATED,
			OrderState.OPEN,
			OrderState.ACCEPTED,
			OrderState.PAID,
		).contains(this)

	private fun findOrderPaymentTypeRes(orderPaymentType: OrderPaymentType): String =
		resource.convertString(OrderPaymentTypeRes(orderPaymentType).value)
}

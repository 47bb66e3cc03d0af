/*
 * Bundles what starting a POS payment needs: amount and tip stay separate BigDecimal values, and
 * the cached quick payment may be null.
 */
package io.dradazo.local_comm.domain.requests.pay_session

import io.dradazo.local_comm.domain.entities.QuickPaymentsCached
import java.math.BigDecimal

data class POSStartPaymentRequest(
	val posId: String,
	val orderId: String,
    val amount: BigDecimal,
    val tip: BigDecimal,
	val cachedQuickPayment: QuickPaymentsCached?)

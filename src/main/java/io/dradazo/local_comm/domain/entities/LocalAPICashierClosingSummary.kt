package io.dradazo.local_comm.domain.entities

import java.math.BigDecimal

/**
 * expectedAmount is an Int while the foreign amount is a BigDecimal. Defaults for the last two
 * fields let callers omit them: zero foreign amount, no tips included.
 */
data class LocalAPICashierClosingSummary(
    val paymentTypeId: String,
    val paymentType: String,
    val paymentTypeName: String,
    val expectedAmount: Int,
    val count: Int,
    val sortingPosition: Int,
    val currencyCode: String,
    val exchangeRate: Double,

    // Importe esperado en la moneda extranjera  (si aplica)
    val expectedAmountForeignCurrency: BigDecimal = BigDecimal.ZERO,

    // Indica si el importe ya incluye propinas
    val amountIncludesTip: Boolean = false,
)

/*
 * Sorts OrderPaymentType values into a cash family and a card family; two lookups give a type's
 * family and its rank within that family.
 */
package io.dradazo.parrot_pos.domain

enum class PaymentGroup(val paymentTypes: Set<OrderPaymentType>) {
    CASH(setOf(OrderPaymentType.CASH, OrderPaymentType.FOREIGN_CURRENCY)),

    CARDS(
        setOf(
            OrderPaymentType.PAY,
            OrderPaymentType.CREDIT_CARD,
            OrderPaymentType.DEBIT_CARD,
            OrderPaymentType.THIRD_PARTY
        )
    );

    companion object {
        /**
         * Scans entries in declaration order, CASH then CARDS, and returns the first set
         * containing the type; for example, DEBIT_CARD misses CASH and returns CARDS.
         */
        fun getGroupForPaymentType(paymentType: OrderPaymentType): PaymentGroup? {
            for (group in entries) {
                if (paymentType in group.paymentTypes) {
                    return group
                }
            }
            return null // Tipo de pago desconocido
        }

        // Posición de cada OrderPaymentType dentro de su grupo.
        fun getPaymentTypeSortOrder(paymentType: OrderPaymentType): Int {
            // Ranks restart at 0 in each group, so CASH and PAY both give 0; compare ranks only
            // within one group.
            return when (paymentType) {
                // Tarjetas
                OrderPaymentType.PAY -> 0
                OrderPaymentType.CREDIT_CARD -> 1
                OrderPaymentType.DEBIT_CARD -> 2
                OrderPaymentType.THIRD_PARTY -> 3
                // Efectivo
                OrderPaymentType.CASH -> 0
                OrderPaymentType.FOREIGN_CURRENCY -> 1
            }
        }
    }
}

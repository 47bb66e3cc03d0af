package io.dradazo.parrot_pos.ui.cashier.close_cashier

/** Weight fractions for the close-cashier header columns and spacers. */
object HeaderWeights {
    const val PAYMENT_TYPE_COLUMN = 0.5f
    const val EXPECTED_AMOUNT_COLUMN = 0.4f
    const val TOTAL_LOCAL_CURRENCY = 0.5f
    const val DIFFERENCE_COLUMN = 0.5f
    const val MESSAGE_SPACER = 0.6f
    /**
     * 0.2 less than MESSAGE_SPACER; adjust both together when resizing the message row.
     */
    const val MESSAGE_SPACER_WITH_GROUP = 0.4f
}

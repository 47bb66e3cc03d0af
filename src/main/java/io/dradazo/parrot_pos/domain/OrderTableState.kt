package io.dradazo.parrot_pos.domain

/**
 * Enum that represents the state of a table order.
 * OPEN and PENDING both cover the open order states; CLOSED covers the closed ones.
 */
enum class OrderTableState {
    OPEN,
    CLOSED,
    PENDING;

    /**
     * OPEN and PENDING share the same list, so callers cannot tell them apart by orderStates
     * alone.
     */
    val orderStates: List<OrderState>
        get() = when (this) {
            OPEN, PENDING -> OPEN_ORDER_STATES
            CLOSED -> CLOSED_ORDER_STATES
        }

    companion object {

        val OPEN_ORDER_STATES =
            listOf(OrderState.CREATED, OrderState.OPEN, OrderState.PAID, OrderState.ACCEPTED)

        val CLOSED_ORDER_STATES =
            listOf(OrderState.VOIDED, OrderState.CANCELED, OrderState.FINISHED, OrderState.DENIED)

        fun fromString(value: String): OrderTableState {
            // Match is exact and case-sensitive; an unknown value throws NoSuchElementException
            // rather than returning null.
            return values().first { it.name == value }
        }

    }

}

package io.dradazo.parrot_pos.ui.fullorder

/**
 * Represents order menu options that can be selected for an order.
 *
 * Each enum entry corresponds to a specific action that can be applied to an order.
 *
 * @property CHANGE_NAME Action to change the order name.
 * @property ADD_CHARGES Action to add charges to the order.
 * @property EDIT_CUSTOMER_COUNT Action to edit the customer count.
 * @property EDIT_TABLE Action to edit the table number.
 * @property EDIT_WAITER Action to edit the waiter.
 * @property TRANSFER_ITEMS Action to transfer items to another order.
 * @property CANCEL_ORDER Action to cancel the order.
 * @property SPLIT_TABLE Action to split the table.
 */
enum class OrderMenuOptionAction {
    /** Action to change the order name. */
    CHANGE_NAME,

    /** Action to add charges to the order. */
    ADD_CHARGES,

    /** Action to edit the customer count. */
    EDIT_CUSTOMER_COUNT,

    /** Action to edit the table number. */
    EDIT_TABLE,

    /** Action to edit the waiter. */
    EDIT_WAITER,

    /** Action to transfer items to another order. */
    TRANSFER_ITEMS,

    /** Action to cancel the order. */
    CANCEL_ORDER,

    /** Action to split the table. */
    SPLIT_TABLE,
}

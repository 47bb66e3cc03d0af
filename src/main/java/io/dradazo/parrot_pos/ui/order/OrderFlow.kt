package io.dradazo.parrot_pos.ui.order

/**
 * What the order screens were opened for. It travels to OrderActivity by name (the orderFlow
 * argument), and OrderViewModel picks the first screen from it.
 */
enum class OrderFlow {
    NONE,
    CREATE_ORDER,
    EDIT_ORDER,
    DELIVERY,
    PICK_UP,
    ORDER_DETAIL,
    PAY_ORDER
}

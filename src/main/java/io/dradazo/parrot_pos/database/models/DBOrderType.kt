/*
 * Lists the service kinds an order can be stored as.
 */
package io.dradazo.parrot_pos.database.models

enum class DBOrderType {
    PICK_UP, DINE_IN, DELIVERY, TAKE_OUT
}

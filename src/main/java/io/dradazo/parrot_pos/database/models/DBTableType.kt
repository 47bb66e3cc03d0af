/*
 * Lists the five table kinds, such as restaurant, bar and delivery.
 */
package io.dradazo.parrot_pos.database.models

enum class DBTableType {
    RESTAURANT,
    BAR,
    DELIVERY,
    PROVIDER,
    PICK_UP
}

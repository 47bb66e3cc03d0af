/*
 * Sources an order can arrive through, our own or third-party providers.
 */
package io.dradazo.parrot_pos.database.models

enum class DBOrderProvider {
    PARROT,
    UBER_EATS,
    RAPPI,
    DIDI_FOOD,
    SIN_DELANTAL,
    ONLINE,
}

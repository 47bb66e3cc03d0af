/*
 * Enumerates four item kinds: PRODUCT, ADD_ON, SERVICE_CHARGE and OTHER.
 */
package io.dradazo.parrot_pos.database.models.catalogs

enum class DBItemType {
    PRODUCT,
    ADD_ON,
    SERVICE_CHARGE,
    OTHER
}

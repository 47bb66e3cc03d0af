/*
 * Lists the states that a kitchen display item's kdsState column can hold.
 */
package io.dradazo.parrot_pos.database.models.kds

enum class DBOrderKdsState {
    ITEM_CREATED_POS,
    IN_PREPARATION_KDS,
    ITEM_UPDATED_POS,
    ITEM_FINISHED_KDS,
    ITEM_FINISHED_KDS_EXPO,
    ITEM_CANCELLED_IN_POS,
    ITEM_ERROR_IN_SENDING_POS,
    ITEM_ERROR_IN_SENDING_KDS
}

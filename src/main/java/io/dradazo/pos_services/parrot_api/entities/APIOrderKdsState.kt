/*
 * Lists the states an order item can take across POS and KDS, including cancellation and send
 * errors.
 */
package io.dradazo.pos_services.parrot_api.entities

enum class APIOrderKdsState{
    ITEM_CREATED_POS,
    IN_PREPARATION_KDS,
    ITEM_UPDATED_POS,
    ITEM_FINISHED_KDS,
    ITEM_FINISHED_KDS_EXPO,
    ITEM_CANCELLED_IN_POS,
    ITEM_ERROR_IN_SENDING_POS,
    ITEM_ERROR_IN_SENDING_KDS

}

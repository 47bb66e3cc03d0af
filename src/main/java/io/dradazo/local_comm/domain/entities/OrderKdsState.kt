package io.dradazo.local_comm.domain.entities

/**
 * States mix POS and KDS events; the error states record which side failed to receive the item.
 */
enum class OrderKdsState {
    ITEM_CREATED_POS,           // Item creado en el POS
    IN_PREPARATION_KDS,         // Item en preparación en KDS
    ITEM_UPDATED_POS,           // Item actualizado en el POS
    ITEM_FINISHED_KDS,          // Item terminado en KDS
    ITEM_FINISHED_KDS_EXPO,     // Item terminado en KDS/Expo
    ITEM_CANCELLED_IN_POS,      // Item cancelado en POS
    ITEM_ERROR_IN_SENDING_POS,  // Ocurrió un error al enviar item a POS
    ITEM_ERROR_IN_SENDING_KDS,  // Ocurrió un error al enviar item a KDS
}

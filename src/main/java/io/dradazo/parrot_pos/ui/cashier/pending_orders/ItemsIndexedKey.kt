package io.dradazo.parrot_pos.ui.cashier.pending_orders

import io.dradazo.local_comm.domain.entities.LocalAPIPendingOrder

// Clase que obtiene la clave de cada ítem de LazyColumn a partir de su índice
class ItemsIndexedKey(
    val key: (Int, LocalAPIPendingOrder) -> Any,
    val items: List<LocalAPIPendingOrder>
) : (Int) -> Any {
    /**
     * Throws for an index outside items. LazyColumn needs every returned key to be unique across
     * the list.
     */
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}

package io.dradazo.parrot_pos.ui.cashier.pending_orders

import io.dradazo.local_comm.domain.entities.LocalAPIPendingOrder

// Clase que da un tipo de contenido nulo para los ítems de LazyColumn
class ItemsIndexedNullKey(val items: List<LocalAPIPendingOrder>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an out-of-range index, even though its result is discarded.
        items[index]
        return null
    }
}

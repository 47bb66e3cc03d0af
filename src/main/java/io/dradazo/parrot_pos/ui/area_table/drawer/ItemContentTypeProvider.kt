package io.dradazo.parrot_pos.ui.area_table.drawer

class ItemContentTypeProvider(
	private val items: List<Any?>,
) : (Int) -> Any? {
    // Items share no content type; the item is only looked up.
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index.
        items[index]
        return null
    }
}

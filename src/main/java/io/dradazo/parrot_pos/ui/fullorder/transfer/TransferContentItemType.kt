package io.dradazo.parrot_pos.ui.fullorder.transfer

class TransferContentItemType(
        private val items: List<Any>
) : Function1<Int, Any?> {
        override fun invoke(index: Int): Any? {
                // The item is read but no content type is used
                items[index]
                // Returning null gives every row the same content type, so any row's composition
                // can be reused for any other.
                return null
        }
}

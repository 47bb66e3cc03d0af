package io.dradazo.parrot_pos.ui.cashier

// Span count lookup: every item takes a single span
internal object SpanCountFunction : (Boolean) -> Int {
    /**
     * The flag is ignored, so postable and non-postable items both take exactly one span.
     */
    override fun invoke(postable: Boolean) = 1
}

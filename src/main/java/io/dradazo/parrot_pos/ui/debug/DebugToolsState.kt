/*
 * Immutable snapshot of the debug tools screen: form fields held as raw Strings, starting from the
 * companion defaults, plus view state, seed progress, estimate and the armed flag.
 */
package io.dradazo.parrot_pos.ui.debug

data class DebugToolsState(
    val viewState: DebugToolsViewState = DebugToolsViewState.Idle,
    val totalOrders: String = DEFAULT_TOTAL_ORDERS,
    val sessionCount: String = DEFAULT_SESSION_COUNT,
    val itemsPerOrder: String = DEFAULT_ITEMS_PER_ORDER,
    val kdsCommandsPerOrder: String = DEFAULT_KDS_PER_ORDER,
    val taxesPerItem: String = DEFAULT_TAXES_PER_ITEM,
    val daysOld: String = DEFAULT_DAYS_OLD,
    val seedProgress: Float = 0f,
    val estimate: SeedEstimate = SeedEstimate(),
    val fkErrorArmed: Boolean = false,
) {
    /**
     * Defaults share the fields' String type; nothing here parses or range-checks them, so empty
     * or non-numeric input is kept as is.
     */
    companion object {
        const val DEFAULT_TOTAL_ORDERS = "50"
        const val DEFAULT_SESSION_COUNT = "10"
        const val DEFAULT_ITEMS_PER_ORDER = "3"
        const val DEFAULT_KDS_PER_ORDER = "1"
        const val DEFAULT_TAXES_PER_ITEM = "1"
        const val DEFAULT_DAYS_OLD = "60"
    }
}

package io.dradazo.parrot_pos.ui.debug

/**
 * Identifies which seeder field was changed from the UI.
 */
enum class SeederField {
    /**
     * Each value names one input that the seeding UI can change.
     */
    TOTAL_ORDERS,
    SESSION_COUNT,
    ITEMS_PER_ORDER,
    KDS_PER_ORDER,
    TAXES_PER_ITEM,
    DAYS_OLD,
}

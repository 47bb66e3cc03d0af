package io.dradazo.parrot_pos.managers

/**
 * QuararaManager
 * Handles co-browse related operations
 */
interface QuararaManager {
    /**
     * Adds or replaces one custom data entry under the key.
     */
    fun addCustomData(
        key: String,
        value: Any,
    )
}

/*
 * Holds the outcome of one cleanup batch: whether the cleanup finished, and how many items it
 * handled, which defaults to zero.
 */
package io.dradazo.parrot_pos.domain.datasource.local

data class CleanupBatchResult(
    val isComplete: Boolean,
    val itemsProcessed: Int = 0
)

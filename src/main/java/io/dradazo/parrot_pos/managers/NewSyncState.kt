/*
 * Four fixed states, declared in order from DISABLE to ROLLBACK.
 */
package io.dradazo.parrot_pos.managers

enum class NewSyncState {
    DISABLE,
    MIGRATION_REQUIRED,
    MIGRATED,
    ROLLBACK
}

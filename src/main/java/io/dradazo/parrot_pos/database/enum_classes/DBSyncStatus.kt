/*
 * Five sync statuses, declared from SYNC_REQUIRED through DONE.
 */
package io.dradazo.parrot_pos.database.enum_classes

enum class DBSyncStatus {
    SYNC_REQUIRED,
    SENDING,
    PROCESSING,
    VERIFY_UPDATED_AT,
    DONE,
}

/*
 * States a sync event can be in, stored by constant name.
 */
package io.dradazo.parrot_pos.database.models.sync

enum class DBSyncEventStatus {
    PENDING,
    PENDING_TO_DOWNLOAD,
    DONE,
}

/*
 * Progress states of a SyncEvent, which starts as PENDING by default.
 */
package io.dradazo.parrot_pos.domain.sync

enum class SyncEventStatus {
    PENDING,
    PENDING_TO_DOWNLOAD,
    DONE
}

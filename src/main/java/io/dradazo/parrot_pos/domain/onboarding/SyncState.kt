/*
 * Sync progress states: idle, syncing, and succeeded or failed outcomes.
 */
package io.dradazo.parrot_pos.domain.onboarding

enum class SyncState {
    IDLE,
    SUCCESS_SYNC,
    FAILED_SYNC,
    SYNCING_INFO
}

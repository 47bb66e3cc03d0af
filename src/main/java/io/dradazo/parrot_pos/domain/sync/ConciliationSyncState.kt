/*
 * Sealed base for conciliation sync states, passing its channel through to SyncState.
 */
package io.dradazo.parrot_pos.domain.sync

sealed class ConciliationSyncState(channel: Channel) : SyncState(channel) {
}

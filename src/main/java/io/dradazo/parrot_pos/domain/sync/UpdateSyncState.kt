/*
 * Groups some sync states under one sealed parent, passing their channel up.
 */
package io.dradazo.parrot_pos.domain.sync

sealed class UpdateSyncState(channel: Channel) : SyncState(channel)

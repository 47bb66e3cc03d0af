/*
 * Default day count used for SyncSettings.synchronizedDays.
 */
@file:JvmName("SyncSettingsKt")

package io.dradazo.local_comm.domain.settings

const val DEFAULT_SYNC_DAYS = 2

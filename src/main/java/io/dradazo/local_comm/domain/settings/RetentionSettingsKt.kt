/*
 * Default retention amount; RetentionSettings.percentage turns it into 0.0.
 */
@file:JvmName("RetentionSettingsKt")

package io.dradazo.local_comm.domain.settings

const val DEFAULT_AMOUNT = "0.00"

/*
 * Holds one device error report: the device, error category, type, connection and message, with
 * optional detail and createdAt left null unless given.
 */
package io.dradazo.parrot_pos.domain

import java.util.Date

data class Diagnostic (
    val deviceId: String,
    val deviceName: String,
    val createdAt: Date? = null,
    val errorCategory: String,
    val connectionType: String,
    val errorType: String,
    val message: String,
    val detail: String?
)

package io.dradazo.parrot_pos.background.server

import java.util.Date

/**
 * Fields of a health check reply: server time, role and version.
 */
private data class HealthResponse(
    val datetime: Date,
    val role: String,
    val version: String,
)

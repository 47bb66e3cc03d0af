/*
 * Holds a sync window's start and end; both default to creation time.
 */
package io.dradazo.pos_services.sync.entities

import java.util.Date

data class APIRange(
    val startSync: Date = Date(),
    val endSync: Date = Date(),
)

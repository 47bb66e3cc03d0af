package io.dradazo.parrot_pos.database.extensions

import io.dradazo.parrot_pos.database.models.DBOrderEditionState

/**
 * Safely converts a raw string to [DBOrderEditionState].
 * Falls back to [DBOrderEditionState.NOT_FINISHED] when the value is null or
 * does not match any known enum name.
 */
fun String?.toDBOrderEditionState(): DBOrderEditionState {
    if (this == null) return DBOrderEditionState.NOT_FINISHED
    return try {
        // valueOf is case-sensitive, so "finished" in lower case also falls back to NOT_FINISHED.
        DBOrderEditionState.valueOf(this)
    } catch (_: IllegalArgumentException) {
        DBOrderEditionState.NOT_FINISHED
    }
}

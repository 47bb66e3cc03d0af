/*
 * Records one void: who it applied to, who did it, who authorized it (may be null), its scope,
 * reason and timestamps.
 */
package io.dradazo.local_comm.domain.entities

import java.util.Date

data class LocalAPIVoidEvent(
    val id: String,
    val appliedToId: String,
    val appliedById: String,
    val appliedByName: String,
    val authorizedById: String?,
    val authorizedByName: String?,
    val scope: String,
    val reason: String,
    val reasonDetail: String?,
    val updatedAt: Date,
    val createdAt: Date
)

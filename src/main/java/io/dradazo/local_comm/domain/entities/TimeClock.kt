/*
 * Records a time-clock entry for a list of owners, and it can travel as Parcelable or
 * Serializable.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import java.util.Date

/**
 * forceClose is the only mutable field and defaults to false.
 */
@Parcelize

data class TimeClock(
    val ownerIds: List<String>,
    val action: String,
    val nextAction: String,
    val registerType: String,
    val createdAt: Date,
    val updatedAt: Date,
    val isCheckIn: Boolean,
    var forceClose: Boolean = false
) : Parcelable, Serializable {}

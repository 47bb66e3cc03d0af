/*
 * Holds one cashier session as an immutable value that Android components can pass through a
 * Parcel. The finisher, end time and finishing amount are nullable, unlike the matching start
 * fields.
 */
package io.dradazo.parrot_pos.domain

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so each constructor field must be a type it can write,
 * such as Date or CashierSessionState.
 */
@Parcelize
data class CashierSession(
    val id: String,
    val startedById: String,
    val startedByName: String,
    val finishedById: String?,
    val finishedByName: String?,
    val startedAt: Date,
    val finishedAt: Date?,
    val startingAmount: Int,
    val finishingAmount: Int?,
    val closeType: String,
    val state: CashierSessionState,
    val createdAt: Date,
    val updatedAt: Date,
    val cashSessionId: String?,
    val cashRegisterId: String,
    val cashRegisterName: String,
    val isMain: Boolean,
) : Parcelable

/*
 * Describes a cash session with its number, open or closed state, cashier sessions and timestamps,
 * passable through Android Parcels.
 */
package io.dradazo.parrot_pos.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

/**
 * Only finishedAt may be null; the other fields are always required.
 */
@Parcelize
data class CashSession(
    val id: String,
    val sessionNumber: BigDecimal,
    val state: CashSessionState,
    val cashierSessions: List<CashierSession>,
    val finishedAt: Date?,
    val createdAt: Date,
    val updatedAt: Date
    ) : Parcelable

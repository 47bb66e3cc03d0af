/*
 * Parcelable cash register record with a main flag, a sort position and a deleted flag.
 */
package io.dradazo.parrot_pos.domain

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashRegister(
    val id: String,
    val name: String,
    val isMain: Boolean,
    val sortPosition: Int,
    val isDeleted: Boolean,
    val createdAt: Date,
    val updatedAt: Date)
    : Parcelable

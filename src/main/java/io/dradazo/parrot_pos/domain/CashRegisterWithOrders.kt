/*
 * Holds one cash register's id, name, main flag, sort position and order count, passable through
 * Android Parcels.
 */
package io.dradazo.parrot_pos.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashRegisterWithOrders(
    val id: String,
    val name: String,
    val isMain: Boolean,
    val sortPosition: Int,
    val ordersCount: Int
    ) : Parcelable

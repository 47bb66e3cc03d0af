/*
 * Pairs a POSUser with its TimeClock and a flag for showing the clock, as one Parcelable value.
 */
package io.dradazo.parrot_pos.domain

import android.os.Parcelable
import io.dradazo.local_comm.domain.entities.TimeClock
import kotlinx.parcelize.Parcelize

@Parcelize
data class POSUserWithTimeClock(
    val user : POSUser ,
    val timeClock : TimeClock,
    val showTimeClock : Boolean
) : Parcelable

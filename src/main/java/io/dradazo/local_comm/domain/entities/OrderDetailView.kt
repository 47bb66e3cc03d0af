/*
 * Parcelable holder of just an id, so it fits in a Bundle.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailView(
    val id: String
) : Parcelable

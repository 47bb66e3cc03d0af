/*
 * Two-state availability flag that can travel inside parcels.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class Availability: Parcelable {
    AVAILABLE, UNAVAILABLE
}

/*
 * Two-state status of a charge usage; ServiceChargeUsage.canceled is true only for CANCELED.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize 
enum class ServiceChargeState:Parcelable {
    APPLIED,
    CANCELED
}

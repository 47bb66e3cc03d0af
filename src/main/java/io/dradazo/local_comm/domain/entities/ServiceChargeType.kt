/*
 * Kinds of charge, FIXED or OPEN, shared by ServiceCharge and ServiceChargeUsage.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize 
enum class ServiceChargeType:Parcelable  {
    FIXED,  OPEN
}

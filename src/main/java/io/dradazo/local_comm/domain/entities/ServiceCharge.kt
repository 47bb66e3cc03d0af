/*
 * Describes a charge that can pass between Android components as Parcelable or Serializable;
 * chargeAmount is its only property that can be reassigned after construction.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
class ServiceCharge(
    val id:String,
    val name:String,
    val description:String?,
    val orderTypes:List<String>,
    val type: ServiceChargeType, 
    var chargeAmount:BigDecimal,
    val isEnabled:Boolean, 
    val isDefault:Boolean, 
    val taxes:List<String>,
): Parcelable, Serializable

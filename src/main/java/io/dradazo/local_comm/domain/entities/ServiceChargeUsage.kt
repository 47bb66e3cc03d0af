/*
 * Records one application of a charge, copying its id, name, amount, type and taxes, with who
 * applied and authorized it.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceChargeUsage(
    val id:String,
    val orderId:String?,
    val serviceChargeId:String, 
    val serviceChargeName:String,
    var chargeAmount:BigDecimal,
    val type:ServiceChargeType,
    val appliedById:String?,
    val authorizedById:String?,
    val state:ServiceChargeState,
    val createdAt:Date, 
    val updatedAt:Date,
    val taxes:List<String>,
) : Parcelable {
    /**
     * Declared outside the constructor, so it is left out of the parcel, resets to false when
     * unparceled, and is ignored by equals, hashCode and copy.
     */
    @IgnoredOnParcel
    var isDefault:Boolean=false

    val canceled: Boolean
        get() = state==ServiceChargeState.CANCELED

    /**
     * Keeps only charge id, name, amount, type and state, dropping ids, actors, timestamps and
     * taxes.
     */
    fun mapToComparable(): ComparableServiceChargeUsage {
        return ComparableServiceChargeUsage(
            serviceChargeId, 
            serviceChargeName,
            chargeAmount,
            type,
            state 
        )
    }
}

/*
 * Holds a mutable whole-number money amount with its currency and symbol; Parcelize makes it
 * Parcelable, so it can travel in Android bundles.
 */
package io.dradazo.parrot_pos.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Amount(var amount:Long,val currency:String,val currencySymbol:String):Parcelable {
}

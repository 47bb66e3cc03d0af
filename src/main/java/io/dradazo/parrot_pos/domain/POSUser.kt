/*
 * User record that can be passed as a Parcelable or a Serializable, with a derived full name.
 */
package io.dradazo.parrot_pos.domain

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class POSUser(
    val id: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val isPOSUser: Boolean,
    val endSessionOnKitchenOrder: Boolean
) : Parcelable, Serializable {
    /**
     * Names are joined with one space, so an empty lastName leaves a trailing space.
     */
    val fullName: String
        get() = "$firstName $lastName"

}

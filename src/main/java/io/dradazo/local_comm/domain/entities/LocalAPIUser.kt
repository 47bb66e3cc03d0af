/*
 * Immutable user record with a POS-user flag and a defaulted kitchen-order flag.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPIUser(
    val id: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val isPOSUser: Boolean,
    val endSessionOnKitchenOrder: Boolean = false
) {
    /**
     * One space joins the names, so a blank part leaves a stray space.
     */
    val fullName: String
        get() = "$firstName $lastName"
}

/*
 * User record that also carries a retention type string and a Double amount.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPIUserWithRetention(
    val id: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val isPOSUser: Boolean,
    val retentionType: String,
    val retentionAmount: Double
) {
    /**
     * Recomputed on each read and declared outside the constructor, so equals, hashCode and copy
     * ignore it.
     */
    val fullName: String
        get() = "$firstName $lastName"
}

/*
 * A parcelable user record holding role names and optional fingerprint data.
 */
package io.dradazo.local_comm.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalAPIUserWithRole(
    val id: String,
    val firstName: String,
    val lastName: String,
    val roles: List<String> = emptyList(),
    val fingerprint: String? = "",
    val fingerprintId: String? = ""
) : Parcelable {

    fun getFullName() = "$firstName $lastName"

    /**
     * Needs both fingerprint fields to be non-null and non-empty; the empty-string defaults count
     * as absent.
     */
    val hasFingerprint: Boolean
        get() = !fingerprint.isNullOrEmpty() && !fingerprintId.isNullOrEmpty()
}

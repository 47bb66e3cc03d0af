/*
 * Parcelable authorization outcome; requestCode defaults to -1, and the authorizer id and message
 * are optional.
 */
package io.dradazo.parrot_pos.domain.authorization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AuthorizationResult(val isSuccess: Boolean,
                          val requestCode: Int = -1,
                          val authorizedById: String? = null,
                          val message: String? = null,
                          val authType: String) : Parcelable {

    /**
     * Throws NullPointerException if authorizedById is null, so read it only when an id is set.
     */
    val requiredAuthorizedById: String
        get() = authorizedById!!

}

/*
 * A Parcelable choice between PERMISSION and USER that the authorization dialog receives as an
 * argument.
 */
package io.dradazo.parrot_pos.ui.dialogs.authorizationdialog

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class AuthorizationMode : Parcelable {
    PERMISSION,
    USER,
}

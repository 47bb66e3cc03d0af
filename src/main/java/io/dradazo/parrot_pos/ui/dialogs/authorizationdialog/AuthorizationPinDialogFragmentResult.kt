/*
 * Unpacks the bundle posted by AuthorizationPinDialogFragment and passes its permissions,
 * authorization result and target to a callback; the JvmName gives Java callers the class
 * AuthorizationPinDialogFragmentKt.
 */
@file:JvmName("AuthorizationPinDialogFragmentKt")

package io.dradazo.parrot_pos.ui.dialogs.authorizationdialog

import android.os.Bundle
import android.os.Parcelable
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.authorization.AuthorizationResult

inline fun Bundle.handleAuthorizationPinDialogResult(
    onPermissionResult: (
        permissions: ArrayList<Permission>,
        result: AuthorizationResult,
        target: Parcelable?
    ) -> Unit,
) {
    // The callback runs only when both the permission list and the result are present; the target
    // is passed as read and may be null.
    getParcelableArrayList<Permission>(AuthorizationPinDialogFragment.FRAGMENT_RESULT_PERMISSION)?.let { permissions ->
        getParcelable<AuthorizationResult>(AuthorizationPinDialogFragment.FRAGMENT_RESULT_AUTHORIZATION_RESULT)?.let { result ->
            onPermissionResult.invoke(permissions, result, getParcelable(AuthorizationPinDialogFragment.FRAGMENT_RESULT_TARGET))
        }
    }
}

/*
 * Stores the signed-in user's id and email in preference storage. logOut writes empty strings over
 * both, so getUser still returns a User afterwards, with empty fields.
 */
package io.dradazo.auth.managers

import io.dradazo.auth.domain.User
import io.dradazo.prefs_storage.PrefsManager

private const val KEY_USER_ID = "key_user_id"
private const val KEY_USER_EMAIL = "key_user_email"

object UserManager : PrefsManager() {
    fun logOut() {
        saveUserData(User("", ""))
    }

    fun getUser(): User {
        val id = storage.getString(KEY_USER_ID)
        val email = storage.getString(KEY_USER_EMAIL)
        return User(id, email)
    }

    fun saveUserData(user: User) {
        storage.setString(KEY_USER_ID, user.id)
        storage.setString(KEY_USER_EMAIL, user.email)
    }
}

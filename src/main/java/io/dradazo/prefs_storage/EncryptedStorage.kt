package io.dradazo.prefs_storage

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import java.io.File
import java.security.KeyStore

/**
 * Handles the secure storage of some prefs
 * using androidx.security
 */
class EncryptedStorage(context: Context, prefsName: String) {
    companion object {
        /** Name of the Android keystore provider */
        const val KEYSTORE_PROVIDER = "AndroidKeyStore"
    }

    private fun getMasterKeyAlias(): String =
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    // On failure the stored prefs file and the master key are dropped and created anew
    val sharedPreferences: SharedPreferences = try {
        createSharedPreferences(context, prefsName)
    } catch (exception: Exception) {
        // Path of the prefs XML file, built from the app's data directory.
        val sharedPrefs = File("${context.filesDir.parent}/shared_prefs/$prefsName.xml")
        if (sharedPrefs.exists()) {
            sharedPrefs.delete()
        }
        // Dropping the master key means values encrypted with it can no longer be read; they are
        // discarded with the file.
        val ks = KeyStore.getInstance(KEYSTORE_PROVIDER)
        ks.load(null)
        ks.deleteEntry(getMasterKeyAlias())

        // A second failure here is not caught and propagates out of the constructor.
        createSharedPreferences(context, prefsName)
    }

    /**
     * Clear local shared preferences
     */
    fun clear() {
        // apply() writes asynchronously; the in-memory prefs are empty at once.
        sharedPreferences.edit().clear().apply()
    }

    private fun createSharedPreferences(context: Context, prefsName: String) =
        EncryptedSharedPreferences.create(
            prefsName,
            getMasterKeyAlias(),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
}

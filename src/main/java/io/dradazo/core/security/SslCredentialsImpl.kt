/*
 * Loads a BKS keystore that is copied once from bundled assets into the files directory. Each
 * keyStore read goes through keyStoreFile, so the copy happens before the load, and every read
 * builds a new KeyStore.
 */
package io.dradazo.core.security

import android.content.res.AssetManager
import io.dradazo.core.di.module.AssetsManager
import io.dradazo.core.di.module.FilesDir
import java.io.File
import java.io.FileOutputStream
import java.security.KeyStore
import javax.inject.Inject

class SslCredentialsImpl @Inject constructor(
    @FilesDir private val filesDir: File,
    @AssetsManager private val assets: AssetManager,
) : SslCredentials {
    override val keyStore: KeyStore
        get() {
            val ks = KeyStore.getInstance("BKS")
            val file: File = keyStoreFile
            val fis = file.inputStream()

            try {
                // Load failures such as a wrong password or a damaged file are rethrown as
                // RuntimeException with the cause kept, and finally closes the stream either way.
                ks.load(fis, keyPassword.toCharArray())
            } catch (e: Exception) {
                throw RuntimeException("Error loading keystore BKS: ${e.message}", e)
            } finally {
                fis.close()
            }

            return ks
        }

    override val keyPassword: String
        get() = "KEYSTORE_PASSWORD_PLACEHOLDER"

    // Copies the bundled keystore from assets into the files directory on first use
    override val keyStoreFile: File
        get() {
            val ksFile = File(filesDir, "ktor_keystore.bks")
            // An existing file is reused as is, so a changed asset is never copied again.
            if (!ksFile.exists()) {
                assets.open("certs/ktor_keystore.bks").use { input ->
                    FileOutputStream(ksFile).use { output -> input.copyTo(output) }
                }
            }
            return ksFile
        }

    override val privateKeyPassword: String
        get() = keyPassword

    override val keyAlias: String
        get() = "parrot_cert"
}

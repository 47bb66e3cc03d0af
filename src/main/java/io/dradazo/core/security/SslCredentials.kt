/*
 * Exposes a loaded keystore together with its file, key alias and passwords.
 */
package io.dradazo.core.security

import java.io.File
import java.security.KeyStore

interface SslCredentials {
    val keyStore: KeyStore
    val privateKeyPassword: String
    val keyStoreFile: File
    val keyAlias: String
    val keyPassword: String
}

/*
 * Encrypts and decrypts UTF-8 text with AES in CBC mode with PKCS5 padding, passing cipher text
 * around as Base64 strings. The public functions only forward to the private AES256 object, which
 * builds a fresh Cipher on every call through one of two cipher helpers. The two-argument pair
 * takes the IV from the key and uses unwrapped Base64. The three-argument pair takes a separate IV
 * string and uses Base64.DEFAULT, so cipher text should be decrypted with the pair that produced
 * it.
 */
package io.dradazo.core.utils

import android.util.Base64
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object ChCrypto {
    @JvmStatic
    fun aesEncrypt(plainText: String, secretKey: String): String {
        // Unlike the other three public functions this declares no @Throws, so Java callers see no
        // checked exceptions, though the same exceptions can still be thrown.
        return AES256.encrypt(plainText, secretKey)
    }

    @JvmStatic
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    fun aesDecrypt(cipherText: String, secretKey: String): String {
        // Expects the unwrapped Base64 made by the two-argument aesEncrypt with the same key.
        return AES256.decrypt(cipherText, secretKey)
    }

    @JvmStatic
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    fun aesEncrypt(plainText: String, secretKey: String, iv: String): String {
        // The IV string is turned into bytes as UTF-8, so a 16-character ASCII IV gives the
        // 16-byte block AES/CBC requires; any other byte length makes init throw
        // InvalidAlgorithmParameterException.
        return AES256.encrypt(plainText, secretKey, iv)
    }

    @JvmStatic
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    fun aesDecrypt(cipherText: String, secretKey: String, iv: String): String {
        return AES256.decrypt(cipherText, secretKey, iv)
    }

    private object AES256 {
        fun encrypt(plainText: String, secretKey: String): String {
            return cipher(Cipher.ENCRYPT_MODE, secretKey).run {
                // doFinal pads the UTF-8 bytes up to a multiple of 16, e.g. 5 bytes of text become
                // one 16-byte block, which NO_WRAP encodes as 24 Base64 characters with no line
                // break.
                String(Base64.encode(doFinal(plainText.toByteArray(charset("UTF-8"))), Base64.NO_WRAP),
                    charset("UTF-8")).trim()
            }
        }

        @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class,
        )
        fun decrypt(cipherText: String, secretKey: String): String {
            return cipher(Cipher.DECRYPT_MODE, secretKey).run {
                // A wrong key or damaged input usually shows up as BadPaddingException from
                // doFinal; trim also strips any leading or trailing whitespace that was part of
                // the plain text.
                String(doFinal(Base64.decode(cipherText, Base64.NO_WRAP)), charset("UTF-8")).trim()
            }
        }

        // The IV is taken from the first 16 characters of the key
        @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            NoSuchPaddingException::class,
        )
        private fun cipher(opmode: Int, secretKey: String): Cipher {
            return Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
                // The key's UTF-8 bytes must number 16, 24 or 32, or init throws
                // InvalidKeyException; a key under 16 characters fails earlier in substring, and
                // multi-byte characters can make the IV longer than 16 bytes.
                init(
                    opmode,
                    SecretKeySpec(secretKey.toByteArray(charset("UTF-8")), "AES"),
                    IvParameterSpec(secretKey.substring(0, 16).toByteArray(charset("UTF-8"))),
                )
            }
        }

        @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class,
        )
        fun encrypt(plainText: String, secretKey: String, iv: String): String {
            return cipher(Cipher.ENCRYPT_MODE, secretKey, iv).run {
                // DEFAULT inserts a newline after every 76 characters and at the end; trim removes
                // only the final one, so cipher text over 57 bytes keeps embedded line breaks.
                String(Base64.encode(doFinal(plainText.toByteArray(charset("UTF-8"))), Base64.DEFAULT),
                    charset("UTF-8")).trim()
            }
        }

        @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class,
        )
        fun decrypt(cipherText: String, secretKey: String, iv: String): String {
            return cipher(Cipher.DECRYPT_MODE, secretKey, iv).run {
                // Decoding with DEFAULT accepts the line-broken output of the three-argument
                // encrypt.
                String(doFinal(Base64.decode(cipherText.toByteArray(charset("UTF-8")), Base64.DEFAULT)),
                    charset("UTF-8")).trim()
            }
        }

        @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            NoSuchPaddingException::class,
        )
        private fun cipher(opmode: Int, secretKey: String, iv: String): Cipher {
            return Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
                // Here the IV is independent of the key, and its UTF-8 bytes must be exactly 16
                // long.
                init(
                    opmode,
                    SecretKeySpec(secretKey.toByteArray(charset("UTF-8")), "AES"),
                    IvParameterSpec(iv.toByteArray(charset("UTF-8"))),
                )
            }
        }
    }
}

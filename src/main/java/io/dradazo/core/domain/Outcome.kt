/*
 * Sealed result type with four cases, so an exhaustive when must cover Success, Error,
 * ErrorMessage and Completed; only Success carries data.
 */
package io.dradazo.core.domain

sealed class Outcome<out T : Any?> {

    data class Success<out T : Any?>(val data: T) : Outcome<T>()

    data class Error(val message: Int, val type: Type = Type.GENERIC) : Outcome<Nothing>() {
        enum class Type {
            GENERIC, FORMAT, CONNECTION, SERVER, SECURITY, CONFIG
        }
    }

    /**
     * Unlike Error, this holds text rather than an Int, and its Type lacks SECURITY and CONFIG.
     */
    data class ErrorMessage(val message: String, val type: Type = Type.GENERIC) : Outcome<Nothing>() {
        enum class Type {
            GENERIC, FORMAT, CONNECTION, SERVER
        }
    }

    data object Completed : Outcome<Nothing>()
}

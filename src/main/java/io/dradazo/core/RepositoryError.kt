/*
 * Holds a failed call's code, message, optional display text and type; hasServerCode is false only
 * when code is exactly "N/A".
 */
package io.dradazo.core

data class RepositoryError(
    val code: String,
    val message: String,
    val displayableError: String? = "",
    val errorType: RepositoryErrorType = RepositoryErrorType.NOT_DEFINED
) {
    val hasServerCode: Boolean
        get() = code != "N/A"
}

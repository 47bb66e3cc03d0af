/*
 * A failed request's category plus optional raw text, code, parsed API error and display text.
 */
package io.dradazo.network.domain

data class NetworkError(
    var type: NetworkErrorType,
    var rawError: String? = null,
    var errorCode: String? = null,
    var apiError: APIError? = null,
    val displayableError: String? = null
) {
    /**
     * API messages joined by newlines come first, then rawError, then the type name; an empty
     * errors list gives an empty string, not the fallback.
     */
    val ensureErrorMessage: String
        get() = apiError?.errors?.joinToString(separator = "\n") { it.message }
            ?: rawError ?: type.name
}

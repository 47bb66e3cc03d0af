/*
 * Wraps either a value or a RepositoryError; the secondary constructor builds an error-only
 * result, and the require accessors unwrap one side.
 */
package io.dradazo.core

data class RepositoryResult<T>(
    val result: T? = null,
    val error: RepositoryError? = null
) {
    constructor(
        errorCode: String,
        errorMessage: String,
        displayableError: String = "",
        errorType: RepositoryErrorType = RepositoryErrorType.NOT_DEFINED
    ) : this(
        null,
        RepositoryError(errorCode, errorMessage, displayableError, errorType)
    )

    fun isError(): Boolean = error != null

    /** The same check, for callers that read it as a property. */
    val isError: Boolean
        /**
         * JvmName keeps this getter from clashing with the isError() function, which has the same
         * JVM signature.
         */
        @JvmName("isErrorValue") get() = error != null

    /**
     * Throws when result is null, even on a success whose value is null, so check isError first.
     */
    val requireResult: T
        get() = result!!

    val requireError: RepositoryError
        get() = error!!
}

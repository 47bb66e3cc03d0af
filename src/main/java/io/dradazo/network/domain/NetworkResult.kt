/*
 * Holds a result, a NetworkError, or both; isError checks only the error, so a result that also
 * has an error counts as an error.
 */
package io.dradazo.network.domain

class NetworkResult<T>(val result: T? = null, val networkError: NetworkError? = null) {
    /**
     * The required accessors throw NullPointerException on null, so a success whose result is null
     * also throws here.
     */
    fun getRequiredError(): NetworkError = networkError!!
    fun getRequiredResult(): T = result!!

    val isError: Boolean
        get() = networkError != null

    /**
     * JvmName keeps this getter from clashing with getRequiredError() on the JVM; requiredResult
     * and isError() below need the same renaming.
     */
    val requiredError: NetworkError
        @JvmName("requiredErrorValue") get() = networkError!!

    val requiredResult: T
        @JvmName("requiredResultValue") get() = result!!

    @JvmName("isErrorCall")
    fun isError(): Boolean = networkError != null
}

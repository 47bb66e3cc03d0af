/*
 * Pairs an optional value with an optional LocalError; isError checks only the error, and each
 * getRequired accessor throws NullPointerException when its field is null.
 */
package io.dradazo.parrot_pos.domain.datasource.local

class LocalResult<T>(
    val result: T? = null,
    val networkError: LocalError? = null
) {

    val isError: Boolean
        get() = networkError != null

    fun getRequiredError(): LocalError {
        return networkError!!
    }

    fun getRequiredResult(): T {
        return result!!
    }
}

package io.dradazo.parrot_pos.ui.availability.v1

import io.dradazo.core.RepositoryError
import io.dradazo.core.RepositoryResult

/**
 * Runs [block] with the result when the call succeeded with one; a missing result (null) runs
 * neither callback. Returns the same result, so onFailure can follow.
 */
internal inline fun <T> RepositoryResult<T>?.onSuccess(block: (T & Any) -> Unit): RepositoryResult<T>? {
    val value = this?.result
    if (this != null && !isError() && value != null) block(value)
    return this
}

/** Runs [block] with the error when the call failed. */
internal inline fun <T> RepositoryResult<T>?.onFailure(block: (RepositoryError) -> Unit): RepositoryResult<T>? {
    this?.error?.let(block)
    return this
}

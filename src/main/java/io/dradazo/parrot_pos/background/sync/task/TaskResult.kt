/*
 * Outcome of a sync task: either Success with an optional payload or Error wrapping an exception.
 */
package io.dradazo.parrot_pos.background.sync.task

sealed class TaskResult {
    /**
     * The JvmName annotations rename these getters so they do not clash on the JVM with the
     * same-named functions below.
     */
    val isError: Boolean @JvmName("isErrorValue") get() = this is Error
    val isSuccess: Boolean @JvmName("isSuccessValue") get() = this is Success

    /** The same checks, for callers that call them. */
    fun isError(): Boolean = this is Error
    fun isSuccess(): Boolean = this is Success

    data class Success(val data: Any? = null) : TaskResult()
    data class Error(val exception: Exception) : TaskResult()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}

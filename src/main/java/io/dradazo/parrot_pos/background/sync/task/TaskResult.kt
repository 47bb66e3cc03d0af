package io.dradazo.parrot_pos.background.sync.task

/**
 * Outcome of a sync task: success with optional data, or an error wrapping an exception.
 */
sealed class TaskResult<out T : Any> {
    val isError get() = this is Error
    val isSuccess get() = this is Success<out T>

    /**
     * Success may carry no data, as when sync is disabled.
     */
    data class Success<out T : Any>(val data: T? = null) : TaskResult<T>()
    data class Error(val exception: Exception) : TaskResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}

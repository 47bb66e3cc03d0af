package io.dradazo.local_comm.domain

/**
 * A failure of a request to the main POS's local server, thrown by the server-side repositories
 * and handlers: [message] is sent back to the caller, [code] names the failure (e.g.
 * "order.not_found"). The subclass says what kind of failure it is.
 */
sealed class ServerException(
    override val message: String,
    val code: String,
) : Exception(message) {

    class BadRequest(message: String, code: String) : ServerException(message, code)

    class NotFound(message: String, code: String) : ServerException(message, code)

    class Unauthorized(message: String, code: String) : ServerException(message, code)

    class Conflict(message: String, code: String) : ServerException(message, code)

    class FailedDependency(message: String, code: String) : ServerException(message, code)

    class Internal(message: String, code: String) : ServerException(message, code)

    /** The store's licence is canceled: the local server refuses to serve. */
    class CanceledLicense(message: String, code: String) : ServerException(message, code)

    /** The resource is locked by another device, named by [deviceId] and [deviceName]. */
    class Locked(
        message: String,
        code: String,
        val deviceId: String,
        val deviceName: String,
    ) : ServerException(message, code)
}

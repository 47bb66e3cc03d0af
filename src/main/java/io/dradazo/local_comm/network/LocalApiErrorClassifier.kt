/*
 * Maps a failed call's Throwable to a MainHealth outcome. An HttpException means the server
 * answered with an error, and typed socket exceptions map straight to an errno. Other IO failures
 * are classified by scanning their message and their cause's message for errno names. A
 * ConnectException goes through the same message scan, but any result left unrecognised there
 * becomes ServerDown.
 */
package io.dradazo.local_comm.network

import io.dradazo.local_comm.domain.MainHealth
import io.dradazo.local_comm.domain.NetworkErrno
import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import retrofit2.HttpException

internal object LocalApiErrorClassifier {

    /**
     * Branch order matters: ConnectException, SocketTimeoutException and NoRouteToHostException
     * are all IOException subclasses, so they must be matched before the generic IOException
     * branch.
     */
    fun fromThrowable(t: Throwable): MainHealth = when (t) {
        is HttpException -> MainHealth.ServerDown
        is ConnectException -> classifyConnectException(t)
        is SocketTimeoutException -> MainHealth.NetworkUnreachable(errno = NetworkErrno.TIMEOUT)
        is NoRouteToHostException -> MainHealth.NetworkUnreachable(errno = NetworkErrno.EHOSTUNREACH)
        is IOException -> classifyIoMessage(t)
        else -> MainHealth.NetworkUnreachable(errno = NetworkErrno.UNKNOWN)
    }

    // Defer to the IOException message scan; anything not recognised there counts as the server being down.
    private fun classifyConnectException(t: ConnectException): MainHealth {
        val downgraded = classifyIoMessage(t)
        return when (downgraded) {
            is MainHealth.NoLocalIP -> downgraded
            is MainHealth.NetworkUnreachable -> if (downgraded.errno == NetworkErrno.UNKNOWN) MainHealth.ServerDown else downgraded
            else -> MainHealth.ServerDown
        }
    }

    private fun classifyIoMessage(t: IOException): MainHealth {
        // Null parts are dropped before joining. Example: message "connect failed" with cause
        // message "EHOSTUNREACH (No route to host)" joins into one string, so the errno is still
        // found in the cause.
        val text = listOfNotNull(t.message, t.cause?.message).joinToString(" ")
        return when {
            text.contains("ENETUNREACH", ignoreCase = true) -> MainHealth.NoLocalIP(errno = NetworkErrno.ENETUNREACH)
            text.contains("EHOSTUNREACH", ignoreCase = true) -> MainHealth.NetworkUnreachable(errno = NetworkErrno.EHOSTUNREACH)
            text.contains("ECONNREFUSED", ignoreCase = true) -> MainHealth.ServerDown
            else -> MainHealth.NetworkUnreachable(errno = NetworkErrno.UNKNOWN)
        }
    }
}

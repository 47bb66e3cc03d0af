/*
 * Callbacks for each SNTP request to one address: start, success or failure.
 */
package io.dradazo.truetime

import java.net.InetAddress

interface SntpEventListener {

    fun sntpRequest(address: InetAddress)

    fun sntpRequestSuccessful(address: InetAddress)

    fun sntpRequestFailed(address: InetAddress, e: Exception)

}

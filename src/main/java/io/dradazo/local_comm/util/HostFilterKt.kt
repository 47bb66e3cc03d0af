/*
 * Accepts an address only when it is not link-local, loopback or wildcard.
 */
package io.dradazo.local_comm.util

import java.net.InetAddress

internal fun InetAddress.isUsableLanHost(): Boolean =
    !isLinkLocalAddress && !isLoopbackAddress && !isAnyLocalAddress

package io.dradazo.local_comm.domain

/**
 * Marker used to tag requests that the SDK sends itself (internal probes),
 * so they can be told apart from user-facing calls.
 */
object InternalProbeMarker

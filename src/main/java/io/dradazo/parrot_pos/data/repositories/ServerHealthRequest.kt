/*
 * Builds, for a given repository, a suspend function that asks the local API for server health and
 * passes the internal probe marker.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.local_comm.domain.InternalProbeMarker
import io.dradazo.network.domain.StandardAckAPIResponse

internal val ServerHealthRequest: (repository: NetworkDeviceRepositoryImpl) -> suspend () -> StandardAckAPIResponse = { repository ->
    suspend {
        repository.parrotLocalApi.getServerHealth(InternalProbeMarker)
    }
}

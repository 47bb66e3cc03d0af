/*
 * Contract for registering this POS as a network device under a name and a typed POSRole.
 */
package io.dradazo.parrot_pos.interactors

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.NetworkDevice
import io.dradazo.parrot_pos.domain.onboarding.POSRole

interface NetworkDeviceInteractor {
    suspend fun registerDevice(
        posName: String,
        posRole: POSRole
    ): RepositoryResult<NetworkDevice>
}

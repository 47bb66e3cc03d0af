/*
 * Pairs a local Availability status with a list of parrot_api Availabilities, alongside an id and
 * a name.
 */
package io.dradazo.parrot_pos.domain.menus

import io.dradazo.local_comm.domain.entities.Availability
import io.dradazo.pos_services.parrot_api.entities.Availabilities

data class ProvideLocalAvailability(
    val id: String,
    val name: String,
    val status: Availability,
    val availability: List<Availabilities>
)

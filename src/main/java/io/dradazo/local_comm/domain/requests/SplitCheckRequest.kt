/*
 * Wraps a list of SplitCheckData in a request marked java.io.Serializable.
 */
package io.dradazo.local_comm.domain.requests

import io.dradazo.local_comm.domain.entities.SplitCheckData
import java.io.Serializable

data class SplitCheckRequest(

    val splitChecksData: List<SplitCheckData>,
): Serializable

/*
 * Sits with the local sources, yet returns a network result that wraps a single integer version
 * code.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.network.domain.NetworkResult
import io.dradazo.network.domain.StandardSingleApiResponse

interface PosVersionDataSource {

    suspend fun getPosVersionCode(): NetworkResult<StandardSingleApiResponse<Int>>
}

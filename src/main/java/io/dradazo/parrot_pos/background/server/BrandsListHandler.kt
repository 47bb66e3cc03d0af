/*
 * Answers a brand-list request from the local brand repository. Each brand is mapped to the shared
 * Brand entity, wrapped by createListResponse and executed through the call's response pipeline.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.responseType
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfo
import io.ktor.util.InternalAPI
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.network.domain.StandardListApiResponse
import io.dradazo.parrot_pos.domain.mappers.toBrandEntity

class BrandsListHandler(
    private val server: POSServer
) {
    @OptIn(InternalAPI::class)
    suspend operator fun invoke(
        context: PipelineContext<Unit, ApplicationCall>,
        unit: Unit
    ) {
        val call = context.context
        val brands = server.brandRepository.localAllBrands()
        // The !! throws if the repository returns null, so the request fails instead of getting an
        // empty list.
        val brandsEntities = brands!!.map { it.toBrandEntity() }
        val response = createListResponse(brandsEntities)
        // A ByteArray is sent as raw bytes; any other payload gets a response type so it can be
        // serialized.
        if (response !is ByteArray)
            call.response.responseType = typeInfo<StandardListApiResponse<Brand>>()
        call.response.pipeline.execute(call, response)
    }
}

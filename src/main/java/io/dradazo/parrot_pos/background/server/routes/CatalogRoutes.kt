/*
 * Registers three Ktor endpoints that share two local data sources: two GETs and one POST. Each
 * GET reads a list from its data source, wraps it with createListResponse and responds. The POST
 * parses a JSON list of catalog versions, converts each to its database form, hands them to
 * validateCatalogs, and only then replies with an acknowledgement.
 */
package io.dradazo.parrot_pos.background.server.routes

import io.ktor.server.application.call
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.dradazo.local_comm.domain.entities.LocalAPICatalogVersion
import io.dradazo.local_comm.domain.entities.catalog.LocalAPIUserFingerprint
import io.dradazo.parrot_pos.background.server.createAckResponse
import io.dradazo.parrot_pos.background.server.createListResponse
import io.dradazo.parrot_pos.domain.datasource.local.CatalogVersionDataSource
import io.dradazo.parrot_pos.domain.datasource.local.UserFingerprintDataSource
import io.dradazo.parrot_pos.mappers.api_local.toDBCatalogVersion
import io.dradazo.parrot_pos.mappers.api_local.toLocalAPIUserFingerprint

internal fun Route.catalogRoutes(
    catalogVersionDataSource: CatalogVersionDataSource,
    fingerprintDataSource: UserFingerprintDataSource
) {
    get("/catalog/versions") {
        val list = catalogVersionDataSource.getCatalogVersionList()
        val response = list.createListResponse()
        call.respond(response)
    }

    get("/catalog/user_fingerprints") {
        val list = fingerprintDataSource.getUserFingerprints()
        // Fingerprints are converted to their local API form before wrapping. Catalog versions are
        // wrapped exactly as the data source returns them.
        val response = list.map { it.toLocalAPIUserFingerprint() }.createListResponse()
        call.respond(response)
    }

    post("/catalog/notify/") {
        // If the body cannot be converted to this list type, receive throws, so validateCatalogs
        // never runs.
        val list = call.receive<List<LocalAPICatalogVersion>>()
        catalogVersionDataSource.validateCatalogs(list.map {
            it.toDBCatalogVersion()
        })
        val response = createAckResponse()
        call.respond(response)
    }
}

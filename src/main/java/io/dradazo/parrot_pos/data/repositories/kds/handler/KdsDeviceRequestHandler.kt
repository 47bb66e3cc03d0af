/*
 * Defines the queries that every KDS device-type handler answers. The repository resolves the
 * device first, then passes that device's kitchen areas into each call.
 */
package io.dradazo.parrot_pos.data.repositories.kds.handler

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.KdsCommandStateFilter
import io.dradazo.local_comm.domain.entities.LocalAPIKdsCommandResponse
import io.dradazo.local_comm.domain.entities.LocalAPIKdsFilterResponse
import io.dradazo.local_comm.domain.entities.LocalAPISingleKdsCommandResponse

/**
 * KDS Device Request Handler Interface
 *
 * Provides device-type abstraction layer:
 * - Device-specific order filtering and display logic
 * - Handler selection through KdsDeviceHandlerFactory
 * - Consistent interface for different kitchen display device types
 */
interface KdsDeviceRequestHandler {

    /**
     * kitchenAreas is the device's configured list, and it is empty when the device has none.
     */
    suspend fun findCommandsByAreaName(
        areaName: String,
        kitchenAreas:List<String>,
        stateFilter: KdsCommandStateFilter
    ): RepositoryResult<LocalAPIKdsCommandResponse>

    /**
     * This method takes a stateFilter, but the repository always passes ONLY_OPEN.
     */
    suspend fun getCommandById(
        commandId: String,
        kitchenAreas:List<String>,
        stateFilter: KdsCommandStateFilter
    ): RepositoryResult<LocalAPISingleKdsCommandResponse>

    /**
     * Note the parameter order: stateFilter comes before kitchenAreas, unlike the methods above.
     */
    suspend fun getFilterForKds(stateFilter: KdsCommandStateFilter, kitchenAreas:List<String>): RepositoryResult<List<String>>
    /**
     * Paged form of getFilterForKds. The repository passes page and pageSize through without
     * checking them.
     */
    suspend fun getFilterForKdsWithPaging(stateFilter: KdsCommandStateFilter, kitchenAreas:List<String>, page: Int, pageSize: Int): RepositoryResult<LocalAPIKdsFilterResponse>

    /**
     * Here the paging arguments come first and kitchenAreas comes last.
     */
    suspend fun getLatestKdsItems(page: Int, pageSize: Int, stateFilter: KdsCommandStateFilter, kitchenAreas:List<String>): RepositoryResult<LocalAPIKdsCommandResponse>
}

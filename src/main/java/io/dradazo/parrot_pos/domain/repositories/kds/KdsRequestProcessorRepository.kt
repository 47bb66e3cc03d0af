/*
 * Declares suspending KDS read queries scoped by deviceId and, mostly, a KdsCommandStateFilter,
 * returning RepositoryResult-wrapped local API responses: command lists, a single command, or
 * filter entries.
 */
package io.dradazo.parrot_pos.domain.repositories.kds

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.KdsCommandStateFilter
import io.dradazo.local_comm.domain.entities.LocalAPIKdsCommandResponse
import io.dradazo.local_comm.domain.entities.LocalAPIKdsFilterResponse
import io.dradazo.local_comm.domain.entities.LocalAPISingleKdsCommandResponse

interface KdsRequestProcessorRepository {

    suspend fun findCommandsByAreaName(
        areaName: String,
        deviceId: String,
        stateFilter: KdsCommandStateFilter
    ): RepositoryResult<LocalAPIKdsCommandResponse>

    suspend fun getCommandById(
        commandId: String,
        deviceId: String
    ): RepositoryResult<LocalAPISingleKdsCommandResponse>

    /**
     * Unpaged form of getFilterForKdsWithPaging; it yields bare String entries rather than a
     * LocalAPIKdsFilterResponse.
     */
    suspend fun getFilterForKds(
        deviceId: String,
        stateFilter: KdsCommandStateFilter
    ): RepositoryResult<List<String>>

    suspend fun getFilterForKdsWithPaging(
        deviceId: String,
        stateFilter: KdsCommandStateFilter,
        page: Int,
        pageSize: Int
    ): RepositoryResult<LocalAPIKdsFilterResponse>

    /**
     * Paging comes first here and deviceId last, the reverse of getFilterForKdsWithPaging; page
     * and pageSize are both Int, so swapping them still compiles.
     */
    suspend fun getLatestKdsItems(
        page: Int,
        pageSize: Int,
        stateFilter: KdsCommandStateFilter,
        deviceId: String
    ): RepositoryResult<LocalAPIKdsCommandResponse>
}

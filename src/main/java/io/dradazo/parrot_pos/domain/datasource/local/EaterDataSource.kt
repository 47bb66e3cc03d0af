/*
 * Sync data source for DBEater that saves eaters and their last-order rows in separate calls,
 * fetches eaters by uuid, and reads one eater's last orders either alone or joined with the eater.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.DBEater
import io.dradazo.parrot_pos.database.models.DBEaterLastOrder
import io.dradazo.parrot_pos.database.models.DBEaterWithLastOrder

interface EaterDataSource : SyncDataSource<DBEater> {

    suspend fun saveEaters(items: List<DBEater>): LocalResult<Boolean>

    suspend fun saveEaterLastOrder(items: List<DBEaterLastOrder>): LocalResult<Boolean>

    suspend fun getEaters(uuids: List<String>): LocalResult<List<DBEater>>

    /**
     * Declares a non-null DBEaterWithLastOrder, while getEaterLastOrder returns a list that may be
     * empty.
     */
    suspend fun getEaterWithLastOrder(eaterId: String): DBEaterWithLastOrder

    suspend fun getEaterLastOrder(eaterId: String): List<DBEaterLastOrder>
}

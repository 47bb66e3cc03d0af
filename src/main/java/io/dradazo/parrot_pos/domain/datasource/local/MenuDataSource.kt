/*
 * Declares saving menu SyncableItems and deleting them by UUID list or all at once.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.core.utils.SyncableItem

interface MenuDataSource {
    suspend fun saveMenu(syncableItems: List<SyncableItem>)

    suspend fun deleteById(uuids: List<String>)

    suspend fun deleteAll()
}

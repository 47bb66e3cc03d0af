/*
 * Compares cloud items with local items by syncId to pick out the cloud items that are new or
 * newer than their local copy.
 */
package io.dradazo.core.utils

class SyncDiffUtil {
    companion object {
        /**
         * 找出新的和已存在的数据
         * @param cloudItems 云端数据
         * @param localItems 本地数据
         */
        fun <T : SyncableItem, V : SyncableItem> findNewAndExistentSyncableItems(
            cloudItems: List<T>,
            localItems: List<V>
        ): Pair<List<T>, List<T>> {
            // With no local items every cloud item counts as new.
            if (localItems.isEmpty()) {
                return Pair(cloudItems, emptyList())
            }

            val newItems = mutableListOf<T>()
            val existentItems = mutableListOf<T>()

            // If a syncId repeats, associateBy keeps the last local item.
            val localItemsMap = localItems.associateBy { it.syncId }

            cloudItems.forEach { item ->
                localItemsMap[item.syncId]?.let { localItem ->
                    if (item.syncUpdatedAt.time > localItem.syncUpdatedAt.time) {
                        existentItems.add(item)
                    }
                } ?: run {
                    newItems.add(item)
                }
            }

            return Pair(newItems, existentItems)
        }

        /**
         * 找出云端数据中本地有变化的数据
         * @param cloudItems 云端数据
         * @param localItems 本地数据
         */
        fun <T : SyncableItem, V : SyncableItem> findSyncableItems(
            cloudItems: List<T>,
            localItems: List<V>
        ): List<T> = findNewAndExistentSyncableItems(cloudItems, localItems).run {
            // New items come first, then updated ones.
            first + second
        }
    }
}

/*
 * Gives sync comparisons a shared id and a last-update time.
 */
package io.dradazo.core.utils

import java.util.Date

/**
 * 可同步的实体接口
 * 组合数据库实体和远端数据实体的属性
 */
interface SyncableItem {
    val syncId: String
    val syncUpdatedAt: Date
}

/*
 * Direction of a sync run, stored as DBSyncEvent.type.
 */
package io.dradazo.parrot_pos.database.models

enum class DBSyncStatusType {
    UPLOAD,
    DOWNLOAD
}

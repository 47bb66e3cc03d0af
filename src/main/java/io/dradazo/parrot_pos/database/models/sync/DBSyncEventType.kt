/*
 * Kinds of sync event, stored by constant name, so renaming or removing a constant breaks reading
 * existing rows.
 */
package io.dradazo.parrot_pos.database.models.sync

enum class DBSyncEventType {
    DOWNLOAD, UPLOAD,

    UPLOAD_ERROR, UPLOAD_SUCCESS,
    DOWNLOAD_ERROR, DOWNLOAD_SUCCESS,

    // Force sync events
    FORCE_UPLOAD, FORCE_DOWNLOAD,

    DELETED,
    REPORT,
    // Conciliation events
    CONCILIATION, CONCILIATION_ERROR, CONCILIATION_SUCCESS,

    MAINTENANCE,

    NOT_DEFINED,
}

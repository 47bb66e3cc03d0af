/*
 * Labels sync events by direction and outcome, plus forced, deletion, report, conciliation and
 * maintenance kinds.
 */
package io.dradazo.parrot_pos.domain.sync

enum class SyncEventType {
    DOWNLOAD,
    UPLOAD,

    UPLOAD_ERROR,
    UPLOAD_SUCCESS,
    DOWNLOAD_ERROR,

    DOWNLOAD_SUCCESS,
    FORCE_UPLOAD,
    FORCE_DOWNLOAD,
    DELETED,
    REPORT,
    CONCILIATION,
    CONCILIATION_ERROR,
    CONCILIATION_SUCCESS,
    MAINTENANCE,
    NOT_DEFINED
}

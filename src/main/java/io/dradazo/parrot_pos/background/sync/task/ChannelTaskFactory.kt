/*
 * Declares where the sync code gets its per-channel tasks: setting, upload, download, delete,
 * conciliation and main-channel update. It also supplies the task and channel lists for forced
 * download and forced upload, plus the POS migration channels, each mapped to sync status names.
 */
package io.dradazo.parrot_pos.background.sync.task

import io.dradazo.parrot_pos.background.sync.task.conciliation.ConciliationTask
import io.dradazo.parrot_pos.domain.SyncStatusName
import io.dradazo.parrot_pos.domain.sync.Channel

interface ChannelTaskFactory {
    fun getSettingTask(): SyncTask
    fun getUploadTask(channel: Channel): UploadSyncTask
    fun getDownloadTask(channel: Channel): SyncTask
    fun getDeleteTask(channel: Channel): SyncTask

    fun getConciliationTask(channel: Channel): ConciliationTask
    fun getForceDownloadTasks(): List<SyncTask>
    fun getForceUploadChannels(): List<Channel>
    fun getPOSMigrationUploadChannels(): Map<Channel, List<SyncStatusName>>
    fun getUpdateMainChannelTask(channel: Channel): SyncTask
}

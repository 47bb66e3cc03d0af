/*
 * Contract for one sync job: a channel name, an enabled check and a suspending execute, whose
 * defaults let callers pass only the channel.
 */
package io.dradazo.parrot_pos.background.sync.task

import io.dradazo.parrot_pos.domain.sync.Channel
import io.dradazo.parrot_pos.domain.sync.Range

interface SyncTask {
    fun isSyncEnabled(): Boolean
    val channel: String
    /**
     * The outcome of the run.
     */
    suspend fun execute(
        channel: Channel,
        range: Range? = null,
        isStartup: Boolean = false,
        uuid: String? = null,
        sendNotification: Boolean = true,
    ): TaskResult
}

/*
 * Tracks mutable per-channel sync counters.
 */
package io.dradazo.parrot_pos.domain

import io.dradazo.parrot_pos.domain.sync.Channel

data class SyncStatus(
    var channel: Channel,
    var syncRequiredCount: Int = 0,
    var sendingCount: Int = 0,
    var processingCount: Int = 0,
    var doneCount: Int = 0
) {
    /**
     * Success means zero items await sync; sending and processing counts are ignored.
     */
    fun isSuccess(): Boolean {
        return syncRequiredCount == 0
    }
}

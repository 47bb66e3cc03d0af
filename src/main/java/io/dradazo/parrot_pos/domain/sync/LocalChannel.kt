/*
 * Says which kind of local data a change belongs to. NOT_DEFINED is the channel of
 * LocalSyncState.NONE.
 */
package io.dradazo.parrot_pos.domain.sync

enum class LocalChannel {
    ORDER,
    AREA_TABLE,
    NOT_DEFINED
}

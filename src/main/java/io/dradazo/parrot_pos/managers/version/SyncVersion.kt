/*
 * Lists the known sync versions as singleton objects, each carrying a numeric version code and the
 * data channels that version needs synced.
 */
package io.dradazo.parrot_pos.managers.version

import io.dradazo.parrot_pos.domain.sync.Channel

sealed class SyncVersion(
    versionMajor: Int = 0,
    versionMinor: Int = 0,
    versionPatch: Int = 0,
    val versionCode: Int = 50000000 + versionMajor * 10000 + versionMinor * 100 + versionPatch,
    val channelsToSync: List<Channel> = emptyList()
) {

    object DEFAULT : SyncVersion(
        channelsToSync = listOf(Channel.SETTINGS)
    )

    object Version271 : SyncVersion(
        versionMajor = 2,
        versionMinor = 7,
        versionPatch = 1,
    )

    object Version272 : SyncVersion(
        versionMajor = 2,
        versionMinor = 7,
        versionPatch = 2,
        channelsToSync = listOf(Channel.USER)
    )

    object Version291 : SyncVersion(
        versionMajor = 2,
        versionMinor = 9,
        versionPatch = 1,
        channelsToSync = listOf(Channel.USER)
    )

    object Version2170 : SyncVersion(
        versionMajor = 2,
        versionMinor = 17,
        versionPatch = 0,
        channelsToSync = listOf(Channel.USER, Channel.BRAND)
    )
}

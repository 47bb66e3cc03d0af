/*
 * Rate-limits actions per delivery provider by remembering, for each one, the last
 * epoch-millisecond time it was made actionable. Callers pass a TemporaryProvider name as a
 * string. isProviderActionable compares the stored stamp with now, and newProviderSettings
 * overwrites that stamp with the current time.
 */
package io.dradazo.local_comm.domain.settings

import java.util.Date

data class ProviderSettings(
    var lastUberActionable: Long = 0L,
    var lastDidiActionable: Long = 0L,
    var lastRappiActionable: Long = 0L,
    var lastOnlineActionable: Long = 0L
) {

    fun isProviderActionable(provider: String): Boolean {

        // valueOf throws IllegalArgumentException unless the string exactly matches a constant
        // name.
        val temporaryProvider: TemporaryProvider = TemporaryProvider.valueOf(provider)
        val now = Date().time
        // With the default stamp of 0L any current time passes; a stamp exactly 300000 ms old
        // still fails, because the comparison is strict.
        val lastActionable = when (temporaryProvider) {
            TemporaryProvider.UBER_EATS -> lastUberActionable
            TemporaryProvider.DIDI_FOOD -> lastDidiActionable
            TemporaryProvider.RAPPI -> lastRappiActionable
            TemporaryProvider.ONLINE -> lastOnlineActionable
        }

        // Actionable again once more than five minutes have passed
        return (300000L < (now - lastActionable))
    }

    /**
     * Mutates this instance in place and returns the same object, so the caller's copy changes
     * too.
     */
    fun newProviderSettings(provider: String): ProviderSettings {

        val temporaryProvider: TemporaryProvider = TemporaryProvider.valueOf(provider)
        val now = Date().time
        when (temporaryProvider) {
            TemporaryProvider.UBER_EATS -> lastUberActionable = now
            TemporaryProvider.DIDI_FOOD -> lastDidiActionable = now
            TemporaryProvider.RAPPI -> lastRappiActionable = now
            TemporaryProvider.ONLINE -> lastOnlineActionable= now
        }
        return this
    }
}

package io.dradazo.parrot_pos.ui.diagnostic.topology

/**
 * Health state of a node in the diagnostic topology.
 */
sealed class NodeHealth {
    /**
     * Data objects compare by type, so a `when` over NodeHealth can match each state without an
     * else branch, as the class is sealed.
     */
    data object NotSyncedYet : NodeHealth()

    data object RecentlyLost : NodeHealth()
    data object Healthy : NodeHealth()

    data object NoLocalIP : NodeHealth()
    data object NetworkUnreachable : NodeHealth()
    data object MainServerDown : NodeHealth()

    data object SeparateNetworks : NodeHealth()

    data object Ghost : NodeHealth()
}

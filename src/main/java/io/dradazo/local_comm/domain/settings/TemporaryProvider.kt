/*
 * Provider names that ProviderSettings resolves with valueOf, each mapped to its own timestamp.
 */
package io.dradazo.local_comm.domain.settings

enum class TemporaryProvider {
    UBER_EATS,
    DIDI_FOOD,
    RAPPI,
    ONLINE;
}

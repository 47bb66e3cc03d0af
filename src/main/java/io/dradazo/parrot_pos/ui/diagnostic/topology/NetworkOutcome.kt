/*
 * A fixed set of five network outcome categories, including OTHER.
 */
package io.dradazo.parrot_pos.ui.diagnostic.topology

enum class NetworkOutcome {
    SUBNET_MISMATCH,
    SEPARATE_NETWORKS,
    SERVER_DOWN,
    NO_LOCAL_IP,
    OTHER,
}

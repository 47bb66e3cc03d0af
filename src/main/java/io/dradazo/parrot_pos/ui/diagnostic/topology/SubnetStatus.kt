/*
 * Sealed set of subnet outcomes: same, different with local and remote subnets, or unknown.
 */
package io.dradazo.parrot_pos.ui.diagnostic.topology

sealed class SubnetStatus {
    data object SameSubnet: SubnetStatus()
    data class DifferentSubnet(val localSubnet: String, val remoteSubnet: String): SubnetStatus()
    data object Unknown : SubnetStatus()
}

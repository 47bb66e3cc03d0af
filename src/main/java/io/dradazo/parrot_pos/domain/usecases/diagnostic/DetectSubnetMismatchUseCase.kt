/*
 * Compares a local network interface against a main IP and returns a WARNING-level SubnetMismatch,
 * or null when there is no mismatch. invoke first discards missing, placeholder or unparsable
 * addresses. Only when the caller opts in does it then compare normalized SSID names, before
 * masking both addresses with the local subnet mask. Every parse failure ends in null rather than
 * an error, so callers see no mismatch whenever data is incomplete.
 */
package io.dradazo.parrot_pos.domain.usecases.diagnostic

import io.dradazo.local_comm.domain.NetworkStatus
import io.dradazo.parrot_pos.ui.diagnostic.topology.SubnetMismatch
import javax.inject.Inject

/**
 * Flags when the local interface IP resolves to a different subnet than the main IP, or,
 * when requested, when the current Wi-Fi SSID differs from the configured main network name.
 */
class DetectSubnetMismatchUseCase @Inject constructor() {
    operator fun invoke(
        localInterface: NetworkStatus?,
        mainIp: String?,
        currentSsid: String? = null,
        mainNetworkName: String? = null,
        includeConfiguredWifiMismatch: Boolean = false
    ): SubnetMismatch? {
        val localIp = localInterface?.ip
            ?.takeUnless { it == PLACEHOLDER_LOCAL_IP }
            ?: return null

        if (mainIp.isNullOrBlank()) return null

        // Both IPs are parsed before the Wi-Fi check, so an SSID mismatch is reported only when
        // both addresses are valid dotted quads.
        val localIpLong = ipToLong(localIp) ?: return null
        val mainIpLong = ipToLong(mainIp) ?: return null
        if (
            includeConfiguredWifiMismatch &&
            configuredWifiMismatch(
                currentSsid = currentSsid,
                mainNetworkName = mainNetworkName,
            )
        ) {
            return mismatch(
                localIp = localIp,
                currentSsid = currentSsid,
                mainIp = mainIp,
                mainNetworkName = mainNetworkName,
            )
        }

        // A missing mask yields null even when the addresses differ; the Wi-Fi branch above never
        // needs the mask.
        val subnetMask = localInterface?.subnetMask ?: return null
        val isDifferentSubnet = differentSubnet(
            ipA = localIpLong,
            ipB = mainIpLong,
            mask = subnetMask,
        ) ?: return null

        return if (!isDifferentSubnet) {
            null
        } else {
            mismatch(
                localIp = localIp,
                currentSsid = currentSsid,
                mainIp = mainIp,
                mainNetworkName = mainNetworkName,
            )
        }
    }

    private fun configuredWifiMismatch(
        currentSsid: String?,
        mainNetworkName: String?,
    ): Boolean {
        val normalizedCurrentSsid = normalizedSsid(currentSsid) ?: return false
        // A current SSID that normalizes to the unknown marker carries no information, so it never
        // counts as a mismatch.
        if (normalizedCurrentSsid == UNKNOWN_SSID) return false
        val normalizedMainNetworkName = normalizedSsid(mainNetworkName) ?: return false
        return normalizedCurrentSsid != normalizedMainNetworkName
    }

    /**
     * Example: "\"Office_5G\"" loses its quotes and the "_5G" band suffix, giving "Office", the
     * same as "Office-2.4GHz", so the two compare equal.
     */
    private fun normalizedSsid(value: String?): String? =
        value
            ?.removeSurrounding("\"")
            ?.trim()
            ?.replace(BAND_SUFFIX_REGEX, "")
            ?.trim()
            ?.takeIf { it.isNotBlank() }

    private fun differentSubnet(ipA: Long, ipB: Long, mask: String): Boolean? {
        val maskLong = ipToLong(mask) ?: return null
        return (ipA and maskLong) != (ipB and maskLong)
    }

    private fun ipToLong(ip: String): Long? {
        val parts = ip.split(".")
        if (parts.size != 4) return null

        var result = 0L
        parts.forEach { part ->
            val octet = part.toIntOrNull() ?: return null
            if (octet !in 0..MAX_OCTET) return null
            // Each octet shifts in 8 bits, so four octets fill 32 bits, and a Long keeps addresses
            // such as 192.x positive. The return above exits ipToLong from the inline forEach.
            result = (result shl OCTET_BITS) or octet.toLong()
        }

        return result
    }

    private fun mismatch(
        localIp: String,
        currentSsid: String?,
        mainIp: String,
        mainNetworkName: String?,
    ) = SubnetMismatch(
        localIp = localIp,
        localSsid = currentSsid,
        mainIp = mainIp,
        mainNetworkName = mainNetworkName,
        severity = SubnetMismatch.Severity.WARNING,
    )

    companion object {
        private const val PLACEHOLDER_LOCAL_IP = "0.0.0.0"
        private const val UNKNOWN_SSID = "Unknown ssid"
        private const val MAX_OCTET = 255
        private const val OCTET_BITS = 8
        private val BAND_SUFFIX_REGEX = Regex(
            pattern = """[-_ ](?:2\.4|2|5|6)g(?:hz)?$""",
            option = RegexOption.IGNORE_CASE,
        )
    }
}

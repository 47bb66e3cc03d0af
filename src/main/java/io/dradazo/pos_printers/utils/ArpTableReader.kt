package io.dradazo.pos_printers.utils

/**
 * Interface for reading the system ARP table.
 * This abstraction allows for easier testing by decoupling from direct file system access.
 */
interface ArpTableReader {

    /**
     * Reads the ARP table and returns a map of IP addresses to MAC addresses.
     *
     * @return Map of IP address to MAC address
     */
    fun readArpTable(): Map<String, String>
}

/*
 * Holds memory totals; used is derived as total minus available.
 */
package io.dradazo.core.data

data class DeviceMemoryInfo(
    val total: Long,
    val available: Long,
    val sizeUnit: SizeUnit = SizeUnit.DECIMAL,
) {

    val used: Long get() = total - available

}

package io.dradazo.core.data

/**
 * Determines the measure for storage size.
 */
enum class SizeUnit {

    /** Uses 1024 bytes for each size unit (B-K-M-G-T) */
    BINARY,

    /** Uses 1000 bytes for each size unit (B-K-M-G-T) */
    DECIMAL

}

package io.dradazo.local_comm.domain.entities

/**
 * Enum for KDS Command State Filter.
 */
enum class KdsCommandStateFilter {
    /** Only open orders. */
    ONLY_OPEN,

    /** Only closed orders. */
    ONLY_CLOSED
}

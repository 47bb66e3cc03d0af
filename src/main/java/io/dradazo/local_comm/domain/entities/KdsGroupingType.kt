package io.dradazo.local_comm.domain.entities

/**
 * Enum for KDS Grouping Type.
 */
enum class KdsGroupingType {
    /** Orders are not grouped. */
    NONE,

    /** Orders are grouped by course menu. */
    COURSE_MENU,

    /** Orders are grouped by separations. */
    SEPARATIONS
}

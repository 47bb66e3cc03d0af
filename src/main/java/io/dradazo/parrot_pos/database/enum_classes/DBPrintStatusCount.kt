package io.dradazo.parrot_pos.database.enum_classes

// Count of entries having a given print status.
data class DBPrintStatusCount(
    val status: DBPrintStatus,
    val count: Long
)

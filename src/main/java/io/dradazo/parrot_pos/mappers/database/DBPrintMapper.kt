/*
 * Converts print types between the domain and database enums by constant name, and any name
 * missing on the other side becomes NOT_DEFINED.
 */
package io.dradazo.parrot_pos.mappers.database

import io.dradazo.parrot_pos.database.models.DBPrintTaskType
import io.dradazo.parrot_pos.database.models.print.DBPrintTypeCount
import io.dradazo.parrot_pos.domain.print.PrintType
import io.dradazo.parrot_pos.domain.print.PrintTypeCount

fun PrintType.toDBPrintTaskType(): DBPrintTaskType = try {
    DBPrintTaskType.valueOf(name)
} catch (_: Exception) {
    DBPrintTaskType.NOT_DEFINED
}

/**
 * The count passes through unchanged even when the type falls back to NOT_DEFINED.
 */
fun DBPrintTypeCount.toPrintTypeCount() = PrintTypeCount(
    type = try {
        PrintType.valueOf(type.name)
    } catch (_: Exception) {
        PrintType.NOT_DEFINED
    },
    count = count
)

/*
 * Pairs a print task type with an integer count as an immutable data class.
 */
package io.dradazo.parrot_pos.database.models.print

import io.dradazo.parrot_pos.database.models.DBPrintTaskType

data class DBPrintTypeCount (
    val type: DBPrintTaskType,
    val count: Int,
){}

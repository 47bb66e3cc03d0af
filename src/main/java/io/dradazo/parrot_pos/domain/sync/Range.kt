/*
 * Time window of a sync. Each end defaults to the moment the Range is built.
 */
package io.dradazo.parrot_pos.domain.sync

import java.util.Date

data class Range(
    val startSync: Date = Date(),
    val endSync: Date = Date(),
)

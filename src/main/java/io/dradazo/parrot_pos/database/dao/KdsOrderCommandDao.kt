package io.dradazo.parrot_pos.database.dao

/**
 * Upper bound on command rows read when applying filters.
 */
const val LIMIT_COMMANDS_FOR_FILTERS = 3_000

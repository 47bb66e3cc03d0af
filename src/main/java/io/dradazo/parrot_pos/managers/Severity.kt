/*
 * Two severity levels, WARNING and ERROR, declared in that ordinal order.
 */
package io.dradazo.parrot_pos.managers

enum class Severity { WARNING, ERROR }

/*
 * Three maintenance modes; their ordinals follow declaration order, NONE first.
 */
package io.dradazo.parrot_pos.managers

enum class PosMaintenance {
    NONE,
    SILENT,
    VISIBLE
}

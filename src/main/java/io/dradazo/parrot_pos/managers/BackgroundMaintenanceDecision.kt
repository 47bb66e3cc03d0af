/*
 * Three outcomes: proceed, or skip because not due or not ready.
 */
package io.dradazo.parrot_pos.managers

enum class BackgroundMaintenanceDecision {
    PROCEED,
    SKIP_NOT_DUE,
    SKIP_NOT_READY
}

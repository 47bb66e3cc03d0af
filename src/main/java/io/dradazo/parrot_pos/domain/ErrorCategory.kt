/*
 * Two error sources, printers and network, used to categorize failures.
 */
package io.dradazo.parrot_pos.domain

enum class ErrorCategory {
    PRINTERS,
    NETWORK,
}

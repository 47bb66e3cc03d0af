/*
 * Tells a first print of a report apart from a reprint.
 */
package io.dradazo.parrot_pos.domain

enum class PrintReportType {
    PRINT,
    REPRINT
}

/*
 * Lists the five ticket font styles, with ordinals following declaration order.
 */
package io.dradazo.local_comm.domain.entities

enum class TicketFontType {
    NORMAL,
    WIDE,
    TALL,
    BIG,
    BOLD;
}

/*
 * Enumerates the kinds of printed document, with NOT_DEFINED for anything not otherwise
 * classified.
 */
package io.dradazo.parrot_pos.domain.print

import androidx.annotation.Keep

@Keep
enum class PrintType{
    COMMAND,
    ORDER_RECEIPT,
    CASHIER_REPORT,
    CASH_MOVEMENT,
    TIP_REPORT,
    RETENTION_REPORT,
    SPLIT_RECEIPT,
    NOT_DEFINED,
    ;
}

package io.dradazo.parrot_pos.database.models

/**
 * Enumeration of print task types.
 */
enum class DBPrintTaskType {
    /**
     * Persisted rows hold these values; renaming or reordering may break stored tasks.
     */
    COMMAND,
    ORDER_RECEIPT,
    CASHIER_REPORT,
    CASH_MOVEMENT,
    TIP_REPORT,
    RETENTION_REPORT,
    SPLIT_RECEIPT,
    NOT_DEFINED,
    PING
}

package io.dradazo.parrot_pos.database.enum_classes

// Print lifecycle status.
enum class DBPrintStatus{
    /**
     * Names are persisted; renaming or removing a constant breaks stored values.
     */
    IDLE, QUEUED, PRINTING, RETRYING, SUCCESS, ERROR
}

package io.dradazo.parrot_pos.database.models.money

/**
 * Stored by name through DBMoneyConverters, so renaming breaks saved rows.
 */
enum class DBMovementType {
    MONEY_IN,           // Entrada de dinero
    MONEY_OUT           // Salida de dinero
}

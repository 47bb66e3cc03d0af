package io.dradazo.parrot_pos.database.models.money

/**
 * Stored by name through DBMoneyConverters, so renaming breaks saved rows.
 */
enum class DBMovementReason {
    NEW_PAYMENT,        // Nuevo pago
    CANCEL_PAYMENT,     // Anulación de pago
    DEPOSIT,            // Deposito
    WITHDRAWAL,         // Retiro
    OPEN_CASHIER_BOX    // Abrir caja registradora
}

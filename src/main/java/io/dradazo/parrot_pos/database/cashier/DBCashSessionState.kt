package io.dradazo.parrot_pos.database.cashier

/**
 * Enum que representa el estado de una sesión de caja.
 *
 * - [OPEN]: La sesión de caja está abierta.
 * - [CLOSED]: La sesión de caja ha sido cerrada.
 */
enum class DBCashSessionState { OPEN, CLOSED }

/*
 * Two values naming where an order payment comes from: PAY or POS.
 */
package io.dradazo.parrot_pos.database.models

enum class DBOrderPaymentSource { PAY, POS }

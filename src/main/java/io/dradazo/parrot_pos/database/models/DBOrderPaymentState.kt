/*
 * States a stored order payment can be in: charged, refunded or voided.
 */
package io.dradazo.parrot_pos.database.models

enum class DBOrderPaymentState { CHARGED, REFUNDED, VOIDED }

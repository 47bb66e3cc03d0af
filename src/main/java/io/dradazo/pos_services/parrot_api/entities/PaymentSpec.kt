/*
 * Payment kinds a payment can carry, including a NOT_DEFINED constant.
 */
package io.dradazo.pos_services.parrot_api.entities

enum class PaymentSpec { CASH, CREDIT_CARD, DEBIT_CARD, THIRD_PARTY, NOT_DEFINED }

package io.dradazo.parrot_pos.database.models.catalogs

/**
 * PERCENTAGE and AMOUNT decide how a number is read; OTHER names neither.
 */
enum class DBAmountType {
  PERCENTAGE, // percentage number
  AMOUNT, // Currency number
  OTHER
}

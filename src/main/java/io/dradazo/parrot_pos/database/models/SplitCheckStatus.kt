/*
 * Split-check states; stored by name, so renaming a constant breaks existing rows.
 */
package io.dradazo.parrot_pos.database.models

enum class SplitCheckStatus {
  ACTIVE, CANCELED
}

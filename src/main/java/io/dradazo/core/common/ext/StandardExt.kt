/*
 * Runs block only when the flag is exactly true or false, so null runs neither, and returns the
 * input unchanged.
 */
package io.dradazo.core.common.ext

fun requireTrue(value: Boolean?, block: (flag: Boolean) -> Unit) : Boolean? {
  if (value == true) block.invoke(value)
  return value
}

fun requireFalse(value: Boolean?, block: (flag: Boolean) -> Unit) : Boolean? {
  if (value == false) block.invoke(value)
  return value
}

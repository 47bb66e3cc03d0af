/*
 * Base for the result classes, with isSuccess passed in by each subclass.
 */
package io.dradazo.pos_printers.domain

abstract class PrintersBaseResult(val isSuccess: Boolean) {
    /**
     * Computed once at construction as the inverse of isSuccess.
     */
    val isError = !isSuccess
}

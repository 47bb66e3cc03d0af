/*
 * Turns a Boolean into an OrderEditionState, with true giving FINISHED, and resolves a null state
 * to NOT_FINISHED.
 */
package io.dradazo.parrot_pos.domain

fun Boolean.toEditionState(): OrderEditionState {
    return if (this) {
        OrderEditionState.FINISHED
    } else {
        OrderEditionState.NOT_FINISHED
    }
}

fun OrderEditionState?.toSafeValue(): OrderEditionState {
    return this ?: OrderEditionState.NOT_FINISHED
}

/*
 * Result of closing a paid payment: an error with message, or success.
 */
package io.dradazo.parrot_pos.domain.usecases.pay

sealed class CloseUIPayTerminalResult {
    class Error(val message: String) : CloseUIPayTerminalResult()
    object Success : CloseUIPayTerminalResult()
}

/*
 * Callback that receives the pin pad content string on confirmation.
 */
package io.dradazo.arch.design.views.pinpad

interface OnPinActionListener {
    fun onPinPadConfirm(content: String)
}

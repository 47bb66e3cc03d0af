/*
 * Wraps a string callback that passes each changed mainText value through to it.
 */
package io.dradazo.arch.design.views.pinpad

class BindingMainTextListener(val textListener: (String) -> Unit) {
    fun onChanged(text: String){
        textListener.invoke(text)
    }
}

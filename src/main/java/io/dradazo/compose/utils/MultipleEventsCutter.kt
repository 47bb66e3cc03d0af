/*
 * Gate for event callbacks. The empty companion holds the get factory extension.
 */
package io.dradazo.compose.utils

interface MultipleEventsCutter {
    fun processEvent(event: () -> Unit)

    companion object
}

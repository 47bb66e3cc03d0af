/*
 * Test print lifecycle: idle, loading, success or error; every state except Idle carries the
 * printer IP.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan

sealed class TestPrintState {
    data object Idle : TestPrintState()
    data class Loading(val printerIp: String) : TestPrintState()
    data class Success(val printerIp: String) : TestPrintState()
    data class Error(val printerIp: String, val message: String) : TestPrintState()
}

/*
 * Declares one suspend operation that enqueues printer ping tasks.
 */
package io.dradazo.parrot_pos.managers

interface PrinterPingManager {
    suspend fun enqueuePingTasks()
}

/*
 * An exception type with no message or fields, signalling missing Bluetooth permission.
 */
package io.dradazo.pos_printers.domain

class BluetoothPermissionException : Exception()

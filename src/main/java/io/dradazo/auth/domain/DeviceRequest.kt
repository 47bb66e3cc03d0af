/*
 * Pairs a role with a device id, both as plain strings.
 */
package io.dradazo.auth.domain

data class DeviceRequest(val role: String, val deviceId: String)

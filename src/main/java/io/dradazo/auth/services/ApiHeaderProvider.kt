/*
 * Exposes the device id, app name, version, version code and optional last known location used to
 * build request headers.
 */
package io.dradazo.auth.services

import io.dradazo.auth.domain.ParrotApiLocation

interface ApiHeaderProvider {
    val deviceId: String

    val appName: String

    val appVersion: String

    val appVersionCode: Int

    val lastLocation: ParrotApiLocation?
}

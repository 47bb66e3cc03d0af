/*
 * Declares the session-recording calls. Automatic screen naming is on unless initialize is told
 * otherwise.
 */
package io.dradazo.core.managers

interface UXCamManager {

    fun initialize(apiKey: String, automaticScreenName: Boolean = true)
    fun setUserName(userName: String)
    fun setScreenName(screenName: String)
    fun sendLogs(tag: String, attributes: Map<String, Any?>)
    fun setUserProperties(properties: Map<String, Any>)
    fun startRecord()
    fun stopRecord()

}

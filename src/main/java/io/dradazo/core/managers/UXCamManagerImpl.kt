/*
 * Forwards each call to the UXCam SDK only when enable is true. When enable is false, every method
 * returns at once, so callers need no checks of their own.
 */
package io.dradazo.core.managers

import com.uxcam.UXCam
import com.uxcam.datamodel.UXConfig

class UXCamManagerImpl(val enable: Boolean) : UXCamManager{

    override fun initialize(apiKey: String, automaticScreenName: Boolean) {
        if (!enable) {
            return
        }
        // automaticScreenName turns both automatic screen tagging and improved screen capture on
        // or off, while crash handling is always turned on.
        val configuration = UXConfig.Builder(apiKey)
            .enableAutomaticScreenNameTagging(automaticScreenName)
            .enableImprovedScreenCapture(automaticScreenName)
            .enableCrashHandling(true)
            .build()
        UXCam.startWithConfiguration(configuration)
    }

    override fun setUserName(userName: String) {
        if (!enable) {
            return
        }
        UXCam.setUserIdentity(userName)
    }

    override fun setScreenName(screenName: String) {
        if (!enable) {
            return
        }
        UXCam.tagScreenName(screenName)
    }

    override fun sendLogs(tag: String, attributes: Map<String, Any?>) {
        if (!enable) {
            return
        }
        UXCam.logEvent(tag, attributes)
    }

    override fun setUserProperties(properties: Map<String, Any>) {
        if (!enable) {
            return
        }
        // Only String, Int, Boolean and Float values are passed on, each to its matching overload.
        // Values of any other type, such as Long or Double, are dropped without notice.
        properties.forEach { (key, value) ->
            when (value) {
                is String -> UXCam.setUserProperty(key, value)
                is Int -> UXCam.setUserProperty(key, value)
                is Boolean -> UXCam.setUserProperty(key, value)
                is Float -> UXCam.setUserProperty(key, value)
                else -> {}
            }
        }
    }

    override fun startRecord() {
        if (!enable) {
            return
        }
        UXCam.startNewSession()
    }

    override fun stopRecord() {
        if (!enable) {
            return
        }
        UXCam.stopSessionAndUploadData()
    }
}

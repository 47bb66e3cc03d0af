/*
 * Gates dual-screen presentation calls behind the POS dual-screen setting before handing them to
 * PresentationManager. Every method except checkOverlayPermission first checks
 * posConfigManager.dualScreenSettings.isEnabled. When the setting is off, the method logs a
 * warning naming itself and returns without delegating. For providePresentation, that early return
 * gives null. checkOverlayPermission always delegates, so the overlay permission can be checked
 * even while dual screen is off.
 */
package io.dradazo.parrot_pos.managers.impl

import android.content.Context
import io.dradazo.arch.presentation.BasePresentation
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.PresentationFacadeManager
import io.dradazo.parrot_pos.managers.PresentationManager
import io.dradazo.parrot_pos.presentation.PresentationMode

class PresentationFacadeManagerImpl(
    private val posConfigManager: POSConfigManager,
    private val featureConfig: FeatureConfig,
    private val presentationManager: PresentationManager,
    private val loggerManager: LoggerManager
) : PresentationFacadeManager {

    /**
     * The check is negated so each gated method can return early. It reads the setting again on
     * every call.
     */
    private fun isDoubleDisplayDisabled() = !posConfigManager.dualScreenSettings.isEnabled

    /**
     * Logs a warning whose message and tag are both "doubleDisplay". The method argument names the
     * skipped call, and the custom attribute records the setting's value at the moment of logging.
     */
    private fun logWhenFeatureFlagDisable(method: String) {
        loggerManager.parrotWarn(
            message = DOUBLE_DISPLAY,
            method = method,
            state = "SUCCESS",
            customAttributes = mapOf(DUAL_SETTINGS_ENABLED to posConfigManager.dualScreenSettings.isEnabled),
            tagKey = DOUBLE_DISPLAY
        )
    }

    override fun checkOverlayPermission(): Boolean {
        return presentationManager.checkOverlayPermission()
    }

    override fun identifyScreens(activityContext: Context) {
        if (isDoubleDisplayDisabled()) {
            logWhenFeatureFlagDisable(IDENTIFY_SCREENS)
            return
        }
        presentationManager.identifyScreens(activityContext)
    }

    override fun present(basePresentation: BasePresentation?, validateInstance: Boolean) {
        if (isDoubleDisplayDisabled()) {
            logWhenFeatureFlagDisable(PRESENT)
            return
        }
        presentationManager.present(basePresentation, validateInstance)
    }

    /**
     * With the setting off, this returns null. A caller that passes that null on to present hits
     * present's own gate, so nothing is shown.
     */
    override suspend fun providePresentation(mode: PresentationMode): BasePresentation? {
        if (isDoubleDisplayDisabled()) {
            logWhenFeatureFlagDisable(PROVIDE_PRESENTATION)
            return null
        }
        return presentationManager.providePresentation(mode)
    }

    override fun setStartServer(startServer: Boolean) {
        if (isDoubleDisplayDisabled()) {
            logWhenFeatureFlagDisable(START_SERVER)
            return
        }
        presentationManager.setStartServer(startServer)
    }

    override fun thanksPresentation(nextPresentation: BasePresentation?) {
        if (isDoubleDisplayDisabled()) {
            logWhenFeatureFlagDisable(THANK_PRESENTATION)
            return
        }
        presentationManager.thanksPresentation(nextPresentation)
    }


    /**
     * The method-name constants become the method labels in the skip warnings.
     */
    companion object {
        private const val DOUBLE_DISPLAY = "doubleDisplay"
        private const val IDENTIFY_SCREENS = "identifyScreens"
        private const val PRESENT = "present"
        private const val PROVIDE_PRESENTATION = "providePresentation"
        private const val START_SERVER = "startServer"
        private const val THANK_PRESENTATION = "thanksPresentation"
        private const val DUAL_SETTINGS_ENABLED = "dualSettingsEnabled"
        private const val DOUBLE_DISPLAY_TAG_KEY = "doubleDisplay"

    }

}

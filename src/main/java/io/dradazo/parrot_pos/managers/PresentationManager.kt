package io.dradazo.parrot_pos.managers

import android.content.Context
import io.dradazo.arch.presentation.BasePresentation
import io.dradazo.parrot_pos.presentation.PresentationMode

/**
 * Interface for managing different displays/presentations on Android devices.
 */
interface PresentationManager {

    /* ---------- lifecycle / detection ---------- */

    /**
     * Identifies and sets up available screens/displays
     */
    fun identifyScreens(activityContext: Context)

    /**
     * Checks if overlay permission is granted for presentations
     */
    fun checkOverlayPermission(): Boolean

    /* ---------- mode management ---------- */

    /**
     * Sets whether the server should be started
     */
    fun setStartServer(startServer : Boolean)
    /* ---------- presentation actions ---------- */

    /**
     * Presents the given presentation
     * @param nextPresentation Presentation to show
     * @param validateInstance Whether to validate instance before showing
     */
    fun present(nextPresentation: BasePresentation?, validateInstance: Boolean = true)

    /**
     * Shows the thanks screen
     * @param nextPresentation Optional next presentation to show after thanks
     */
    fun thanksPresentation(nextPresentation: BasePresentation? = null)

    /**
     * Provides the presentation for the given mode
     */
    suspend fun providePresentation(mode: PresentationMode): BasePresentation?

}

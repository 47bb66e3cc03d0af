/*
 * Declares a facade whose six members match PresentationManager's signatures, so an implementation
 * can forward each call.
 */
package io.dradazo.parrot_pos.managers

import android.content.Context
import io.dradazo.arch.presentation.BasePresentation
import io.dradazo.parrot_pos.presentation.PresentationMode

/**
 * Facade interface for presentation management.
 */
interface PresentationFacadeManager {
    // Core presentation functionality
    fun identifyScreens(activityContext: Context)
    fun checkOverlayPermission(): Boolean
    fun setStartServer(startServer: Boolean)
    /**
     * Here the parameter is named basePresentation, but in PresentationManager it is
     * nextPresentation. This matters to callers that use named arguments.
     */
    fun present(basePresentation: BasePresentation?, validateInstance: Boolean = true)
    fun thanksPresentation(nextPresentation: BasePresentation? = null)
    suspend fun providePresentation(mode: PresentationMode): BasePresentation?
}

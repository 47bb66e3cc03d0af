/*
 * Shows customer-facing Android Presentation windows on a secondary display and switches between
 * them. identifyScreens must run first to pick the target display. Until it does,
 * providePresentation returns null and thanksPresentation does nothing. providePresentation loads
 * the image configuration for a mode, turns the images into local paths or HTTP URLs depending on
 * the device role, and builds a standby or order presentation. present and showPresentation then
 * display it and dismiss the previous one. The startServer flag skips repeated same-type
 * transitions and image lookups for two modes, and a main-thread coroutine scope runs the delayed
 * switch after the thanks screen.
 */
package io.dradazo.parrot_pos.managers.impl

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import android.view.WindowManager
import io.dradazo.arch.ext.drawOverOtherAppsEnabled
import io.dradazo.arch.presentation.BasePresentation
import io.dradazo.local_comm.domain.entities.DualScreenConfig
import io.dradazo.local_comm.domain.entities.ScreenImage
import io.dradazo.local_comm.domain.entities.ScreenImageWithConfiguration
import io.dradazo.local_comm.managers.ApiManager
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.repositories.ScreenImageRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.PresentationManager
import io.dradazo.parrot_pos.presentation.OrderPresentation
import io.dradazo.parrot_pos.presentation.ParrotThanksPresentation
import io.dradazo.parrot_pos.presentation.PresentationMode
import io.dradazo.parrot_pos.presentation.StandbyPresentation
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.annotations.VisibleForTesting

class PresentationManagerImpl(
    context: Context,
    private val posConfigManager: POSConfigManager,
    private val screenImageRepository: ScreenImageRepository,
    private val loggerManager: LoggerManager,
) : PresentationManager {

    private var serviceJob = Job()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + serviceJob)

    /**
     * Held weakly so the manager does not keep the context alive; once it is collected, the
     * methods that need it return null, false or do nothing.
     */
    private val weakContext: WeakReference<Context> = WeakReference(context)

    /**
     * Resolved once on first use; if the context is already gone then, the null is kept and
     * validDisplays returns an empty list from then on.
     */
    private val displayManager by lazy {
        weakContext.get()?.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager
    }

    /**
     * The presentation currently on screen; showPresentation dismisses and replaces it.
     */
    private var presentation: BasePresentation? = null
    /**
     * Target display chosen by identifyScreens; null until a secondary display has been found.
     */
    private var display: Display? = null

    private var startServer = false

    /**
     * Pending switch scheduled by thanksPresentation; every showPresentation cancels it, so a
     * newer presentation is not replaced when the delay ends.
     */
    private var delayedPresentationJob: Job? = null

    override fun present(nextPresentation: BasePresentation?, validateInstance: Boolean) {
        val currentStandbyToNext =
            presentation is StandbyPresentation && nextPresentation is StandbyPresentation

        val currentOrderToNext =
            presentation is OrderPresentation && nextPresentation is OrderPresentation

        // With validateInstance and startServer both true, a standby-to-standby or order-to-order
        // request is ignored so the running presentation keeps going; otherwise any non-null
        // presentation is shown, and null does nothing.
        if (nextPresentation != null && validateInstance && startServer) {
            if (currentStandbyToNext.not() && currentOrderToNext.not()) {
                showPresentation(nextPresentation)
            }
        } else if (nextPresentation != null) {
            showPresentation(nextPresentation)
        }
    }

    private fun showPresentation(nextPresentation: BasePresentation) {
        delayedPresentationJob?.cancel()
        try {
            //Cuando esta seteado el basePresentation debe hacerse dismiss
            with(nextPresentation) {
                // Below API 33 the window type is set to an overlay type (system alert before API
                // 26), which relies on the permission that checkOverlayPermission reports.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    @Suppress("DEPRECATION")
                    window?.setType(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                    )
                }
                show()
            }
            // The old presentation is dismissed only after the new one is shown; if show throws,
            // the old one stays current and the error is logged.
            presentation?.dismiss()
            presentation = nextPresentation
        } catch (e: Exception) {
            loggerManager.parrotInfo(
                SHOW_PRESENTATION,
                "ERROR",
                "${nextPresentation.javaClass.simpleName}: ${e.message.orEmpty()}"
            )
        }
    }

    override fun setStartServer(startServer: Boolean) {
        this.startServer = startServer
    }

    override fun thanksPresentation(nextPresentation: BasePresentation?) {
        // Shows the thanks screen at once, then after DELAY_IN_MILLIS (8000 ms) presents
        // nextPresentation with validateInstance false, so it is shown even when it matches the
        // current type.
        display?.let {
            val context = weakContext.get() ?: return
            showPresentation(ParrotThanksPresentation(context, it))

            delayedPresentationJob = coroutineScope.launch {
                delay(DELAY_IN_MILLIS)
                present(nextPresentation, validateInstance = false)
            }
        }
    }

    override suspend fun providePresentation(mode: PresentationMode): BasePresentation? {
        if (display == null) {
            return null
        }

        val context = weakContext.get() ?: return null

        val currentScreenImages = getScreenImageConfiguration(mode.name)
        // The mode name is used as the repository key; buildImages then applies the mode's enable
        // flag and the device role.
        val images = buildImages(mode, currentScreenImages.dualScreenConfig, currentScreenImages.screenImages)

        val transitionDuration = currentScreenImages.dualScreenConfig.transitionDuration

        // display was checked non-null above, and !! reads it again. Any mode other than
        // KITCHEN_MODE gets a standby presentation, and for those other modes buildImages yields
        // no images.
        return when (mode) {
            PresentationMode.WAITING_MODE -> {
                StandbyPresentation(
                    context = context,
                    display = display!!,
                    images = images,
                    duration = transitionDuration
                )
            }

            PresentationMode.KITCHEN_MODE -> {
                OrderPresentation(
                    context = context,
                    display = display!!,
                    images = images,
                    duration = transitionDuration,
                    loggerManager = loggerManager
                )
            }

            else -> {
                StandbyPresentation(
                    context = context,
                    display = display!!,
                    images = images,
                    duration = transitionDuration
                )
            }
        }
    }

    override fun checkOverlayPermission(): Boolean {
        val context = weakContext.get() ?: return false

        // With at most one valid display no overlay is needed, so the answer is true; otherwise it
        // depends on the draw-over-other-apps setting.
        return if (hasSecondaryDisplay().not()) {
            true
        } else
            context.drawOverOtherAppsEnabled()
    }

    @VisibleForTesting
    fun hasSecondaryDisplay(): Boolean {
        return validDisplays().size > 1
    }

    override fun identifyScreens(activityContext: Context) {
        // If there is no secondary display, display keeps whatever value it had. The activity's
        // own display comes from Context.display on API 30+ and from WindowManager.defaultDisplay
        // before that.
        if (hasSecondaryDisplay()) {
            val primaryActivityDisplay: Display? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    activityContext.display
                } else {
                    val windowManager =
                        activityContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    @Suppress("DEPRECATION")
                    windowManager.defaultDisplay
                }

            primaryActivityDisplay?.let {
                //Por ahora tomar la primera diferente a la principal
                display = validDisplays().firstOrNull { activeDisplay ->
                    activeDisplay.displayId != primaryActivityDisplay.displayId
                }
            }
        }
    }

    private fun buildImages(
        mode: PresentationMode,
        configuration: DualScreenConfig,
        screenImages: List<ScreenImage>
    ): List<String> {
        val enable = when (mode) {
            PresentationMode.WAITING_MODE -> configuration.enableWaitingMode
            PresentationMode.KITCHEN_MODE -> configuration.enableKitchenMode
            else -> false
        }

        // A disabled mode, or any mode without its own flag, yields an empty image list.
        if (!enable) return emptyList()

        return if (posConfigManager.role.isMain()) {
            screenImages.map { it.localPath }
        } else {
            screenImages.map {
                IMAGE_URL.format(
                    PROTOCOL,
                    ApiManager.httpAddress,
                    it.localUrlPath
                )
            }
        }
    }

    private suspend fun getScreenImageConfiguration(
        mode: String,
    ): ScreenImageWithConfiguration {
        // For these two modes, while the server is not started, the repository is skipped and an
        // empty default configuration is used.
        if ((mode == "NOT_CONFIGURED" || mode == "SUCCESS_MODE") && !startServer) {
            return ScreenImageWithConfiguration()
        }

        return screenImageRepository
            .posScreenImages(mode)
            .let { result ->
                if (result?.isError() == false) {
                    result.requireResult
                } else {
                    loggerManager.parrotInfo(GET_IMAGES, "ERROR", result?.error?.message.orEmpty())
                    ScreenImageWithConfiguration()
                }
            }
    }

    @VisibleForTesting
    fun validDisplays(): List<Display> {
        // Displays named "screencap" are excluded, which also affects the secondary-display count;
        // an unavailable DisplayManager gives an empty list.
        return displayManager?.displays?.filter {
            it.name != ANY_DESK_DISPLAY
        } ?: emptyList()
    }

    companion object {
        private const val IMAGE_URL = "%s%s%s"
        private const val PROTOCOL = "http://"
        private const val ANY_DESK_DISPLAY = "screencap"
        const val DELAY_IN_MILLIS: Long = 8000
        const val SHOW_PRESENTATION = "showPresentation"
        const val GET_IMAGES = "getImages"
    }
}

package io.dradazo.parrot_pos.ui.settings.kds

/**
 * Represents the possible navigation events (or lack thereof if [None]) for the manage
 * kds devices screen.
 */
sealed class KdsDeviceNavigationEvent {
    /**
     * The screen state is not changed.
     */
    object None : KdsDeviceNavigationEvent()

    /**
     * The screen is loading.
     */
    object Loading : KdsDeviceNavigationEvent()

    /**
     * The screen should navigate to the kds devices list.
     */
    object KdsDevices : KdsDeviceNavigationEvent()

    /**
     * The screen should navigate to the default view when there is no kds device.
     */
    object DefaultEmptyState : KdsDeviceNavigationEvent()

    /**
     * The screen should navigate to the upselling view when there is no kds device.
     */
    object UpsellingEmptyState : KdsDeviceNavigationEvent()
}

/*
 * Builds the settings menu shown as a grid and keeps it current. initFlow reads the sync settings
 * and builds the option list from the POS role and configuration. It then drops the kitchen entry
 * if legacy kitchen printing applies, reconciles the dual-display entry, and publishes the list
 * with a column count. It then watches networks to enable or disable the main_network entry. Every
 * step mutates the same lateinit `options` list, so initFlow must run before
 * validateDisplaySupport is called on its own. Navigation goes out as one-shot LiveData events,
 * and an admin authorization result can finish the activity.
 */
package io.dradazo.parrot_pos.ui.settings

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.replaceOrAdd
import io.dradazo.core.getUserMessage
import io.dradazo.local_comm.domain.settings.SyncSettings
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository
import io.dradazo.parrot_pos.managers.NetworkMonitorManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SettingsMenuViewModel @Inject constructor(
    private val resourceConverter: ResourceConverter,
    private val orderPrinterRepository: OrderPrinterRepository,
    private val settingsRepository: SettingsRepository,
    private val posConfigManager: POSConfigManager,
    private val networkMonitor: NetworkMonitorManager,
) : BaseAuthorizationViewModel() {

    private val _viewState = MutableLiveData<SettingsMenuViewState>()
    private val _navigationEvent = MutableLiveData<SettingsMenuNavigationEvent>()
    private val _spanCount = MutableLiveData<Int>(1)

    /**
     * Assigned only in initFlow; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var options: MutableList<SettingOption>

    /**
     * Read once when the ViewModel is created, so later config changes are not picked up here.
     */
    private val enableDualDisplay: Boolean = posConfigManager.dualScreenSettings.isEnabled

    val navigationEvent: LiveData<SettingsMenuNavigationEvent>
        get() = _navigationEvent

    val spanCount: LiveData<Int>
        get() = _spanCount

    val viewState: LiveData<SettingsMenuViewState>
        get() = _viewState

    /**
     * The kitchen check suspends before the list is published, while validateDisplaySupport runs
     * as a separate coroutine that republishes the list itself.
     */
    fun initFlow() = viewModelScope.launch {
        val settings = settingsRepository.localSyncSettings()
        options = createSettings(settings)
        validateKitchenAreaSupport()
        validateDisplaySupport()
        _viewState.value = SettingsMenuViewState.OptionsUpdated(options)
        _spanCount.value = setColumns(options.size)
        networkStatus()
    }

    fun initMonitor() {
        networkMonitor.start()
    }

    fun navigateToEvent(navigationEvent: SettingsMenuNavigationEvent) {
        // setValue hands the event to active observers at once; an observer that becomes active
        // later only receives Idle.
        _navigationEvent.value = navigationEvent
        // Reset to Idle right after delivering the event.
        _navigationEvent.value = SettingsMenuNavigationEvent.Idle
    }

    override fun onAuthorized(permissions: ArrayList<Permission>, requestCode: Int, authorizedById: String, target: Parcelable?) {
        when {
            // Any other permission set or request code is ignored and produces no event.
            permissions.contains(Permission.ADMIN_PERMISSION) && requestCode == 3978 -> {
                _navigationEvent.value = SettingsMenuNavigationEvent.FinishActivity
            }
        }
    }

    fun stopMonitor() {
        networkMonitor.stop()
    }

    fun validateDisplaySupport() = viewModelScope.launch {
        // On a non-main role the list is left untouched and nothing is republished.
        if(!posConfigManager.role.isMain()) return@launch

        val option = SettingOption("double_display_screen", R.string.settings_double_display_screen_menu_item_title, R.drawable.double_display_monitor_16)
        if (enableDualDisplay) {
            options.replaceOrAdd(option) { it.id == "double_display_screen" }
        } else {
            // Removing by id is harmless when the entry is already absent.
            options.removeIf { it.id == "double_display_screen" }
        }
        // Worked example: 2 options give 2 columns, and 11 options are capped at 3.
        _spanCount.value = setColumns(options.size)
        _viewState.value = SettingsMenuViewState.OptionsUpdated(options)
    }

    fun verifyTestModeAuthorization() {
        viewModelScope.launch {
            this@SettingsMenuViewModel.verifyAuthorization(arrayListOf(Permission.ADMIN_PERMISSION), SettingsMenuFragment.REQ_CODE_ENABLE_TEST_MODE)
        }
    }

    fun displayEnterTestModeDialog(requestCode: Int) {
        navigateToConfirmDialog(
            title = resourceConverter.convertString(R.string.settings_enable_test_mode_confirmation_dialog_title),
            description = R.string.settings_enable_test_mode_confirmation_dialog_description,
            confirm = resourceConverter.convertString(R.string.text_agree),
            requestCode = requestCode
        )
    }

    /**
     * Worked example for a main role with integrations visible, dual display on and time clock on:
     * printers, alarm, integrations, kitchen, double_display, favorites, fingerprint,
     * pay_terminals, kds_devices, more, main_network (11). For a non-main role with time clock
     * off: printers, alarm, kitchen, favorites, pay_terminals, more, main_network (7).
     */
    private fun createSettings(settings: SyncSettings): MutableList<SettingOption> {
        val options = mutableListOf(
            SettingOption("printers_screen", R.string.printers_screen_menu_item_title, R.drawable.print_24),
            SettingOption("alarm_screen", R.string.alarm_screen_menu_item_title, R.drawable.alarm_16),
            SettingOption("kitchen_screen", R.string.kitchen_screen_menu_item_title, R.drawable.kitchen_16)
        )

        if (posConfigManager.role.isMain()) {
            if (!settings.hideIntegrations) {
                // At this point the list holds three items, so index 2 is valid and places
                // integrations between alarm and kitchen.
                options.add(INDEX_2, SettingOption("integrations_screen", R.string.integrations_screen_menu_item_title, R.drawable.integration_16))
            }

            if (enableDualDisplay) {
                options.add(SettingOption("double_display_screen", R.string.settings_double_display_screen_menu_item_title, R.drawable.double_display_monitor_16))
            }
        }

        options.add(SettingOption("favorites_screen", R.string.favorites_screen_menu_item_title, R.drawable.favorites_16))

        if (posConfigManager.timeClockSettings.isEnabled)
            options.add(SettingOption("fingerprint_screen", R.string.fingerprint_screen_menu_item_title, R.drawable.fringerprint))

        options.add(SettingOption("pay_terminals_screen", R.string.pay_terminals_screen_menu_item_title, R.drawable.credit_card))

        if (posConfigManager.role.isMain())
            options.add(SettingOption("kds_devices_screen", R.string.kds_devices_screen_menu_item_title, R.drawable.kds_24))
        options.add(SettingOption("more_screen", R.string.more_screen_menu_item_title, R.drawable.more_devices_16))
        options.add(SettingOption("main_network", R.string.main_network_screen_menu_item_title, R.drawable.server_16))

        return options
    }

    private fun navigateToConfirmDialog(title: String, @StringRes description: Int, confirm: String, requestCode: Int) {
        navigateToEvent(
            SettingsMenuNavigationEvent.NavigateToConfirm(
                title = title,
                description = description,
                confirm = confirm,
                requestCode = requestCode
            )
        )
    }

    private fun networkStatus() {
        // combine emits only after both flows have emitted once, then recomputes whenever either
        // one changes.
        posConfigManager.mainNetworkSettings.combine(networkMonitor.networks) { savedNetworkSettings, networks ->
            val connectedNetworks = networks.filter { it.isConnected }

            // False only when exactly one network is connected and it is the saved main network (or none is saved)
            when {
                connectedNetworks.isEmpty() -> true
                connectedNetworks.size != 1 -> true
                savedNetworkSettings == null -> false
                // Worked example: one connected network "A" with saved "A" gives false; saved "B"
                // gives true; two connected networks give true regardless of what is saved.
                !connectedNetworks.any { it.name == savedNetworkSettings.name } -> true
                else -> false
            }
        }.distinctUntilChanged().onEach { canConnectToMainPos ->
            val mainPosIdx = options.indexOfFirst { item -> item.id == "main_network" }

            if (mainPosIdx >= 0) {

                // The item is replaced by a copy inside the shared list, and that same list
                // instance is published.
                options[mainPosIdx] = options[mainPosIdx].copy(enabled = canConnectToMainPos)
            }

            _viewState.value = SettingsMenuViewState.OptionsUpdated(
                options = options
            )
        }.catch { cause ->
            Timber.e(cause)
        }
            .launchIn(
                scope = viewModelScope,
            )
    }

    /**
     * The parameter is an item count; the result is between 0 and 3.
     */
    private fun setColumns(options: Int): Int {
        return min(GRID_LAYOUT_WITH_3_COLUMNS, options)
    }

    private suspend fun validateKitchenAreaSupport() {
        val result = orderPrinterRepository.posShouldUseLegacyKitchen()
        when {
            // The kitchen entry is kept when the check fails; initFlow replaces this error state
            // with OptionsUpdated right afterwards.
            result.isError -> {
                _viewState.value =
                    SettingsMenuViewState.UseLegacyPrintError(result.requireError.getUserMessage())
            }
            // True removes the kitchen entry; false keeps it.
            result.requireResult -> {
                options.removeIf { it.id == "kitchen_screen" }
            }
        }
    }

    companion object {
        private const val GRID_LAYOUT_WITH_3_COLUMNS = 3
        private const val INDEX_2 = 2
    }
}

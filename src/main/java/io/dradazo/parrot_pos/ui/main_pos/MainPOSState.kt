package io.dradazo.parrot_pos.ui.main_pos

import androidx.annotation.StringRes

/**
 * One tab of the main POS: its title and the section whose page the adapter creates.
 */
data class MainTabSection(
    @StringRes val resId: Int,
    val tabSection: TabSection
)

/**
 * What MainPOSViewModel asks MainPOSFragment to show.
 */
sealed class MainPOSState {
    data class LoadMainTabSections(val sections: List<MainTabSection>) : MainPOSState()
    data class UpdateUserStatusIcon(val isActive: Boolean) : MainPOSState()
    data class UpdateUserStatusVisibility(val visibility: Boolean) : MainPOSState()
    data class UserMenuCheckOut(val checkOutAll: Boolean) : MainPOSState()
    object Logout : MainPOSState()
    data class Error(val message: String) : MainPOSState()
    data class ShowRegisterDialog(val action: String) : MainPOSState()
    data class TimeClockSuccess(val message: String) : MainPOSState()
}

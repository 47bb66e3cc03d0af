/*
 * Renders one step of the point-of-sale onboarding flow: a shared container with progress, skip
 * and next controls, whose body is chosen from the current detection state. The caller owns all
 * state. It passes in the progress numbers, role, detection state, store list, search text and
 * cash registers, and gets user choices back through the action objects and lambdas. Most failure
 * states reuse the informative message component with a different icon and text. A private helper
 * renders the screen for a given state with fixed progress values.
 */
package io.dradazo.parrot_pos.ui.onboarding.roleselector

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.CashRegister
import io.dradazo.parrot_pos.domain.POSStore
import io.dradazo.parrot_pos.domain.onboarding.POSDetectingState
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.ui.cashier.secondary.CashierSelectionContent
import io.dradazo.parrot_pos.ui.onboarding.PosOnboardingContainer
import io.dradazo.parrot_pos.ui.onboarding.network.ConfirmMainNetworkScreen
import io.dradazo.parrot_pos.ui.onboarding.storeselector.StoreSelectorContent
import io.dradazo.parrot_pos.ui.onboarding.storeselector.StoreSelectorEmptyState
import io.dradazo.parrot_pos.ui.permission.LocationPermissionScreen
import io.dradazo.parrot_pos.ui.permission.PermissionActions
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosInformativeMessage
import io.dradazo.parrot_pos.ui.theme.PosSearchingMessage
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/**
 * Stateless screen: nothing here stores a selection, so every choice must come back from the
 * caller as new arguments. The default for buttonNextText is read with stringResource, which works
 * because defaults of a composable are evaluated in composition; a null text becomes an empty
 * string. A null posRole is treated as UNDEFINED where a role is passed on, but in the MAIN checks
 * below it simply counts as not MAIN.
 */
@Composable
@Suppress("LongParameterList")
fun PosRoleSelectionScreen(
    modifier: Modifier = Modifier,
    currentProgress: Int,
    maxProgress: Int,
    labelProgress: String,
    posRole: POSRole? = POSRole.UNDEFINED,
    actions: PosRoleSelectionActions = PosRoleSelectionActions(),
    permissionActions: PermissionActions = PermissionActions(),
    isNextButtonEnabled: Boolean = false,
    buttonNextText: String? = stringResource(R.string.finish_next),
    showProgressBar: Boolean = true,
    posState: POSDetectingState = POSDetectingState.SELECT_POS_TYPE,
    showHelpButton: Boolean = false,
    showExitButton: Boolean = true,
    theme: WindowWidthSizeClass,
    // Cashier selection parameters
    cashRegisterList: List<CashRegister> = emptyList(),
    onLinkCashier: (CashRegister) -> Unit = {},
    // Store selection parameters
    storeList: List<POSStore> = emptyList(),
    selectedStore: POSStore? = null,
    storeSearchQuery: String = "",
    onStoreSelected: (POSStore) -> Unit = {},
    onStoreSearchQueryChanged: (String) -> Unit = {},
) {
    // Applies the width size class to the container and every body, so theme is the one styling
    // input without a default.
    POSThemeV2(theme) {
        // The exit action doubles as the skip handler and showExitButton decides whether skipping
        // is offered. The help flag turns on the informative number, and the Next button uses the
        // same action that the network confirmation body calls.
        PosOnboardingContainer(
            indicatorProgress = currentProgress,
            totalIndicators = maxProgress,
            labelProgress = labelProgress,
            nextButtonText = buttonNextText.orEmpty(),
            onSkipClick = actions.onClickExit,
            onNextClick = actions.onClickNext,
            isNextEnabled = isNextButtonEnabled,
            isSkippable = showExitButton,
            showProgress = showProgressBar,
            showInformativeNumber = showHelpButton,
            modifier = modifier
                .wrapContentSize()
                .semantics {
                    // Marks the container as a traversal group, so accessibility services read its
                    // children together before moving on to content outside it.
                    isTraversalGroup = true
                }
        ) {
            // Centers whichever body the state below selects.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Exactly one body is composed per recomposition, picked from posState; switching
                // state swaps the body while the container stays in place.
                when (posState) {
                    // Role choices go out through actions.onClickRole. The highlighted role only
                    // changes when the caller passes the new value back as posRole.
                    POSDetectingState.SELECT_POS_TYPE -> PosRoleSelectionContent(
                        role = posRole ?: POSRole.UNDEFINED,
                        onRoleSelected = actions.onClickRole,
                        modifier = Modifier
                            .layoutId("posRoleSelectionContent")
                            .testTag("posRoleSelectionContent")
                    )

                    // The search field is controlled: typed text is reported through
                    // onStoreSearchQueryChanged and only appears once the caller returns it as
                    // storeSearchQuery. Picking a store goes to onStoreSelected, and selectedStore
                    // marks the current pick.
                    POSDetectingState.STORE_SELECTION -> {
                        StoreSelectorContent(
                            stores = storeList,
                            selectedStore = selectedStore,
                            searchQuery = storeSearchQuery,
                            onStoreSelected = onStoreSelected,
                            onSearchQueryChanged = onStoreSearchQueryChanged,
                            modifier = Modifier
                                .layoutId("storeSelectorContent")
                                .testTag("storeSelectorContent")
                        )
                    }

                    // Shown instead of the selector when the caller reports no stores; both texts
                    // are fixed resources and nothing here handles user input.
                    POSDetectingState.STORE_SELECTION_EMPTY -> {
                        StoreSelectorEmptyState(
                            subtitle = stringResource(R.string.no_stores_available),
                            modifier = Modifier
                                .layoutId("storeSelectorEmptyState")
                                .testTag("storeSelectorEmptyState"),
                            title = stringResource(R.string.add_store_message),
                        )
                    }

                    // Only MAIN gets the main-searching text. UNDEFINED, null and any other role
                    // get the backup text; for example, posRole = null shows searching_for_backup.
                    POSDetectingState.SEARCHING -> PosSearchingMessage(
                        message = if (posRole == POSRole.MAIN)
                            stringResource(R.string.searching_for_main)
                        else
                            stringResource(R.string.searching_for_backup),
                        modifier = Modifier
                            .layoutId("posSearchingMessage")
                            .testTag("posSearchingMessage")
                    )

                    // A successful search leads to the location permission screen, always drawn
                    // with permissionGranted = false. Its buttons go to permissionActions, not to
                    // actions.
                    POSDetectingState.SUCCESS_SEARCHING -> LocationPermissionScreen(
                        permissionGranted = false,
                        permissionActions = permissionActions
                    )

                    // Search failure shown as a network warning. All failure bodies share the
                    // layoutId and testTag "posInformativeFailedMessage", so tests that find them
                    // by tag must check the text to tell them apart.
                    POSDetectingState.FAILED_SEARCHING -> PosInformativeMessage(
                        iconRes = R.drawable.ic_wifi_off,
                        title = stringResource(R.string.ops),
                        description = stringResource(R.string.network_warning),
                        modifier = Modifier
                            .layoutId("posInformativeFailedMessage")
                            .testTag("posInformativeFailedMessage"),
                    )

                    // Version mismatch where the upgrade text is shown; the branch below shows the
                    // downgrade text for the opposite case.
                    POSDetectingState.FAILED_VERSION_LOWER -> PosInformativeMessage(
                        iconRes = R.drawable.ic_wifi_off,
                        title = stringResource(R.string.ops),
                        description = stringResource(R.string.cashregister_version_warning_upgrade),
                        modifier = Modifier
                            .layoutId("posInformativeFailedMessage")
                            .testTag("posInformativeFailedMessage"),
                    )

                    // Same layout as the branch above, differing only in the description resource.
                    POSDetectingState.FAILED_VERSION_HIGHER -> PosInformativeMessage(
                        iconRes = R.drawable.ic_wifi_off,
                        title = stringResource(R.string.ops),
                        description = stringResource(R.string.cashregister_version_warning_downgrade),
                        modifier = Modifier
                            .layoutId("posInformativeFailedMessage")
                            .testTag("posInformativeFailedMessage"),
                    )

                    // Reported when no role could be determined; uses the same generic title and
                    // icon as the other network failures.
                    POSDetectingState.FAILED_POS_ROLE -> PosInformativeMessage(
                        iconRes = R.drawable.ic_wifi_off,
                        title = stringResource(R.string.ops),
                        description = stringResource(R.string.pos_role_not_found),
                        modifier = Modifier
                            .layoutId("posInformativeFailedMessage")
                            .testTag("posInformativeFailedMessage"),
                    )

                    // Unlike the failures above, this one replaces the generic title with its own
                    // title resource.
                    POSDetectingState.FAILED_PRIMARY_POS -> PosInformativeMessage(
                        iconRes = R.drawable.ic_wifi_off,
                        title = stringResource(R.string.no_primary_register),
                        description = stringResource(R.string.primary_register_warning),
                        modifier = Modifier
                            .layoutId("posInformativeFailedMessage")
                            .testTag("posInformativeFailedMessage"),
                    )

                    // The only failure with a different icon and an extra warning line below the
                    // description.
                    POSDetectingState.FAILED_CLOUD_PRIMARY_POS -> PosInformativeMessage(
                        iconRes = R.drawable.ic_wifi_off_without_cloud,
                        title = stringResource(R.string.no_main_cloud_cashier_register),
                        description = stringResource(R.string.register_lost_or_without_connection),
                        warning = stringResource(R.string.learn_more_about_main_register),
                        modifier = Modifier
                            .layoutId("posInformativeFailedMessage")
                            .testTag("posInformativeFailedMessage"),
                    )

                    // Success uses the success icon and the tag "posInformativeMessage", separate
                    // from the failure tag. The description follows the same MAIN-only check as
                    // SEARCHING, so an UNDEFINED role shows the backup network text.
                    POSDetectingState.SUCCESS_CONFIGURATION -> PosInformativeMessage(
                        iconRes = R.drawable.success,
                        title = stringResource(R.string.tencologies),
                        description = if (posRole == POSRole.MAIN)
                            stringResource(R.string.select_client_wifi)
                        else
                            stringResource(R.string.select_und_backup_wifi),
                        modifier = Modifier
                            .layoutId("posInformativeMessage")
                            .testTag("posInformativeMessage"),
                    )

                    // Continuing here fires actions.onClickNext, the same callback as the
                    // container's Next button, so the caller gets one signal from either control.
                    // A null role is passed as UNDEFINED.
                    POSDetectingState.CONFIRM_NETWORK_SELECTION -> ConfirmMainNetworkScreen(
                        posRole = posRole ?: POSRole.UNDEFINED,
                        onContinue = actions.onClickNext,
                    )

                    // Reuses permissionActions, so the denied screen and the permission request
                    // screen report to the same handlers.
                    POSDetectingState.LOCATION_PERMISSION_DENIED -> LocationPermissionDeniedScreen(
                        actions = permissionActions
                    )

                    // Each tap on a cash register is forwarded as-is to onLinkCashier. An empty
                    // cashRegisterList is passed straight through, and this screen does not switch
                    // to the failure state below on its own.
                    POSDetectingState.CASHIER_SELECTION -> {
                        CashierSelectionContent(
                            subtitle = stringResource(R.string.we_detected_this_role),
                            cashiers = cashRegisterList,
                            onCashierSelected = onLinkCashier,
                        )
                    }

                    // Shown when the caller reports that no cash registers can be linked.
                    POSDetectingState.FAILED_CASHIER_SELECTION -> PosInformativeMessage(
                        iconRes = R.drawable.ic_wifi_off,
                        title = stringResource(R.string.ops),
                        description = stringResource(R.string.no_cashier_registers_available),
                        modifier = Modifier
                            .layoutId("posInformativeFailedMessage")
                            .testTag("posInformativeFailedMessage"),
                    )
                }
            }
        }
    }
}

/**
 * Renders the screen for one state with fixed progress (2 of 5, Next enabled, Medium width).
 * Everything else keeps its default, so the role is UNDEFINED, the lists are empty and every
 * callback does nothing.
 */
@Composable
private fun POSRoleSelectionPreview(state: POSDetectingState) {
    PosRoleSelectionScreen(
        currentProgress = 2,
        maxProgress = 5,
        labelProgress = "0 de 5",
        isNextButtonEnabled = true,
        posState = state,
        theme = WindowWidthSizeClass.Medium,
    )
}

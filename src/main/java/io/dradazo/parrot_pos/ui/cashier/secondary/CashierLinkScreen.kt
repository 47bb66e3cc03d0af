/*
 * Compose screen for linking the device to a cash register or unlinking it. CashierLinkScreen
 * starts the view model's flow, collects its state and passes it to CashierLinkContent.
 * CashierLinkContent picks a navigation graph from the view state: linking goes instructions,
 * selection, success, and unlinking goes instructions, success. Both graphs and the top bar's back
 * button share one NavHostController created in CashierLinkContent. Link and unlink actions go
 * back to the view model, and error states are reported through onShowError.
 */
package io.dradazo.parrot_pos.ui.cashier.secondary

import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.graphics.Color

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import io.dradazo.compose.components.ParrotScaffold
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.CashRegister
import io.dradazo.parrot_pos.ui.cashier.components.CashierSuccessPage
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.PosIconLoading


import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass




/**
 * Entry point that ties CashierLinkViewModel to the stateless CashierLinkContent, so the content
 * can be previewed without a view model.
 */
@Composable
fun CashierLinkScreen(
    model: CashierLinkViewModel = viewModel(),
    onShowError: (String) -> Unit,
    onFinished : () -> Unit
) {

    // The key is the constant true, so initFlow runs once when the screen enters composition and
    // not on each recomposition. It runs again only if the screen leaves composition and comes
    // back.
    LaunchedEffect(true) {
        model.initFlow()
    }

    // collectAsState needs a starting value, so CashierLinkState() is drawn until the view model's
    // state emits. After that, each emission recomposes the content with the new value.
    val state = model
        .state
        .collectAsState(CashierLinkState())
        .value

    // Method references pass the view model's link and unlink handlers straight through, so the
    // content never holds the view model.
    CashierLinkContent(
        state         = state,
        onShowError   = onShowError,
        onFinished    = onFinished,
        onLinkCashier = model::onCashRegisterSelected,
        onUnlinkCashier = model::onUnlinkCashRegister
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CashierLinkContent(
    state: CashierLinkState,
    onShowError: (String) -> Unit,
    onFinished: () -> Unit,
    onLinkCashier: (CashRegister) -> Unit,
    onUnlinkCashier: () -> Unit
) {

    // remember keeps one controller across recompositions. The back button below and whichever
    // NavHost is visible both use it, so popping acts on the graph on screen.
    val navController = rememberNavController()

    ParrotScaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(
                        onClick = {
                            // Si no hay pantalla anterior, se termina el flujo
                            if (navController.popBackStack().not()) {
                                // onFinished runs only when popBackStack reports that nothing was
                                // popped. Otherwise the press just returns to the previous page in
                                // the current graph.
                                onFinished()
                            }
                        }
                    ) {
                        // A null contentDescription gives the back arrow no spoken label for
                        // accessibility services.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                },
                colors = TopAppBarDefaults
                    .topAppBarColors(
                        containerColor = Color.Black,
                        navigationIconContentColor = Color.White,
                        titleContentColor = Color.White
                    )
            )
        }
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // viewState is bound here so the Error branch can read its message through the smart
            // cast.
            when (val viewState = state.viewState) {
                CashierLinkViewState.LinkCashier        ->
                    NavigationLinkCashier(
                        navController = navController,
                        cashRegisterList = state.cashRegisterList,
                        cashRegisterName = state.cashierName,
                        onFinished = onFinished,
                        onLinkCashier = onLinkCashier
                    )
                CashierLinkViewState.UnlinkCashier      ->
                    NavigationUnlinkCashier(
                        navController = navController,
                        cashRegisterName = state.cashierName,
                        onFinished = onFinished,
                        onUnlinkSuccess = onUnlinkCashier
                    )
                // While loading, neither NavHost is composed, so the shared controller has no
                // graph attached.
                CashierLinkViewState.Loading            ->
                    PosIconLoading()
                is CashierLinkViewState.Error -> {
                    // Keyed on viewState, so onShowError runs once per error state and not on each
                    // recomposition; nothing is drawn in the column for this state.
                    LaunchedEffect(viewState) {
                        onShowError(viewState.message)
                    }
                }
            }
        }
    }
}

/**
 * Preview with the default CashierLinkState at medium width, so it shows whichever view state that
 * default holds.
 */
@Preview
@Composable
fun CashierLinkContentPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        CashierLinkContent(
            state = CashierLinkState(),
            onShowError = {},
            onFinished = {},
            onLinkCashier = {},
            onUnlinkCashier = {}
        )
    }
}

/**
 * Unlink graph: a confirmation page, then a success page. Confirming and closing are both reported
 * to the caller.
 */
@Composable
fun NavigationUnlinkCashier(
    navController: NavHostController,
    cashRegisterName: String?,
    onFinished: () -> Unit,
    onUnlinkSuccess: () -> Unit
) {

    NavHost(
        navController = navController,
        startDestination = Screen.UnlinkInstructions.route
    ) {
        composable(
            route = Screen.UnlinkInstructions.route
        ) {
            // onConfirm calls onUnlinkSuccess before navigating, so the success page appears
            // without waiting for any result from the unlink.
            CashierUnlinkScreen(
                onClose = {
                    onFinished()
                },
                onConfirm = {
                    onUnlinkSuccess()
                    navController.navigate(Screen.UnLinkSuccess.route) {
                        // Limpia toda la pila de navegación
                        popUpTo(0) {
                            inclusive = true
                        }

                        // launchSingleTop stops a second success entry from being pushed when it
                        // is already on top, for example after a quick double tap on confirm.
                        launchSingleTop = true
                    }
                }
            )
        }

        composable(Screen.UnLinkSuccess.route) {
            // The title depends on cashRegisterName at composition time. A non-null name such as
            // "Caja 1" fills the named string resource, and null falls back to the generic title.
            CashierSuccessPage(
                title = if (cashRegisterName != null) {
                    stringResource(R.string.cashier_unlink_success_title_named, cashRegisterName)
                } else {
                    stringResource(R.string.cashier_unlink_success_title)
                },
                subtitle = stringResource(R.string.cashier_unlink_success_subtitle),
                onClick = onFinished
            )
        }
    }
}

/**
 * Link graph: instructions, then register selection, then success. The chosen register goes to
 * onLinkCashier.
 */
@Composable
fun NavigationLinkCashier(
    navController: NavHostController,
    cashRegisterList: List<CashRegister>,
    cashRegisterName: String?,
    onFinished: () -> Unit,
    onLinkCashier: (CashRegister) -> Unit
) {

    NavHost(
        navController = navController,
        startDestination = Screen.LinkInstructions.route
    ) {
        composable(Screen.LinkInstructions.route) {
            // The instructions page's onBack pushes Selection on top of the instructions. The top
            // bar's back button can therefore pop back to them.
            CashierLinkInstructionsScreen(
                onBack = {
                    // Navegación hacia la selección de cajas registradoras
                    navController.navigate(Screen.Selection.route)
                }
            )
        }

        composable(Screen.Selection.route) {
            // Each selection first reports the register through onLinkCashier and then moves to
            // the success page. The list is passed through unchanged from state.
            CashierSelectionScreen(
                cashRegisterList = cashRegisterList,
                setSelectedItem = { register ->
                    onLinkCashier(register)
                    navController.navigate(Screen.LinkSuccess.route) {
                        // Limpia toda la pila de navegación
                        popUpTo(0) {
                            inclusive = true
                        }

                        // As in the unlink graph, launchSingleTop keeps repeated selections from
                        // stacking duplicate success pages.
                        launchSingleTop = true
                    }
                }
            )
        }

        composable(Screen.LinkSuccess.route) {
            // Same naming rule as the unlink success page. A non-null cashRegisterName selects the
            // named title, and null selects the generic one.
            CashierSuccessPage(
                title = if (cashRegisterName != null) {
                    stringResource(R.string.cashier_link_success_title_named, cashRegisterName)
                } else {
                    stringResource(R.string.cashier_link_success_title)
                },
                subtitle = stringResource(R.string.cashier_link_success_subtitle),
                onClick = onFinished
            )
        }
    }
}

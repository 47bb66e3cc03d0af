/*
 * Renders the screen for opening the cashier: entering a starting amount for each currency, with
 * its exchange rate and its equivalent in local currency. OpenCashierScreen is the only public
 * entry point. It collects view state from OpenCashierViewModel, sends it a start action, maps its
 * one-off effects to the navigation and toast callbacks, and turns every user event into an
 * OpenCashierActions value. The private composables hold no state of their own. Data flows
 * downward: content, then the shared layout component, the detail list, and finally the header,
 * one row per currency and the total.
 */
package io.dradazo.parrot_pos.ui.cashier.openfullscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.concrete
import io.dradazo.compose.theme.darkGray
import io.dradazo.compose.theme.grayBorder
import io.dradazo.core.common.ext.toInteger
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.AmountTextFieldOutlined
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.PosLoading
import io.dradazo.parrot_pos.utils.POSFormats

/**
 * Main composable for the Open Cashier screen.
 * Stateless composable that takes ViewState and callbacks.
 */
@Composable
private fun OpenCashierContent(
    viewState: OpenCashierViewState,
    onAmountChanged: (paymentTypeId: String, amount: Int) -> Unit,
    onOpenCashierClicked: () -> Unit = {},
    onBackClicked: () -> Unit = {},
) {
    // The labels are resolved here so that the shared layout component receives plain strings
    // rather than resource ids.
    val cashierTitle = stringResource(R.string.open_cashier_title)
    val acceptActionLabel = stringResource(R.string.action_accept_returns)
    val cancelActionLabel = stringResource(R.string.open_cashier_title)

    // Arguments are passed by position in this order: title, accept label, accept-enabled flag,
    // cancel label, accept callback, back callback. The trailing lambda becomes the layout's body.
    // The accept action is enabled only while viewState.enableAcceptAction is true.
    OpenCloseCashierLayoutComponent(
        cashierTitle,
        acceptActionLabel,
        viewState.enableAcceptAction,
        cancelActionLabel,
        onOpenCashierClicked,
        onBackClicked,
    ) {
        OpenCashierDetailList(
            state = viewState,
            onAmountChanged = onAmountChanged)
    }
}

@Composable
private fun OpenCashierDetailList(state: OpenCashierViewState,
                                  onAmountChanged: (paymentTypeId: String, amount: Int) -> Unit) {
    // The list takes 80% of the parent's width. Its children are separated by largeSpacing.
    Column(
        modifier = Modifier
            .fillMaxWidth(0.8f)
            .padding(top = ParrotTheme.dimens.xlargeSpacing),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
    ) {
        // There is no else branch: when the state is not loading and has no currencies, the column
        // stays empty. Loading wins even if currencies are already present.
        when {
            state.isLoading -> {
                // fillMaxSize lets the spinner center within the whole area given to the list.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    PosLoading()
                }
            }

            // The header and list appear only once there is at least one currency.
            state.currencies.isNotEmpty() -> {
                OpenCashierTableHeader()

                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing)
                ) {
                    // Keying by paymentTypeId ties each row's composition, including its text
                    // field, to that currency across list changes. LazyColumn rejects duplicate
                    // keys, so paymentTypeId must be unique within currencies.
                    items(
                        items = state.currencies,
                        key = { it.paymentTypeId }
                    ) { currency ->
                        OpenCashierCurrencyItem(currency, onAmountChanged)
                    }

                    // Extra space after the list when some currency is optional
                    if (state.currencies.any { !it.isRequired }) {
                        // Trailing space is added only when at least one currency is optional. If
                        // every currency is required, no spacer item is emitted.
                        item {
                            Spacer(modifier = Modifier.height(ParrotTheme.dimens.mediumSpacing))
                        }
                    }


                    // The total appears only when it is strictly positive; a total of zero or less
                    // hides the section.
                    if (state.totalLocalCurrency > 0) {
                        item {
                            OpenCashierTotalSection(totalLocalCurrency = state.totalLocalCurrency)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Connects the view model to the stateless content. The three navigation and error callbacks
 * default to no-ops, so callers may pass only the ones they handle.
 */
@Composable
fun OpenCashierScreen(
    viewModel: OpenCashierViewModel,
    onNavigateBack: () -> Unit = {},
    onNavigateToSuccess: () -> Unit = {},
    onShowToastError: (String) -> Unit = {}
) {
    // Collection pauses while the lifecycle is below STARTED and resumes afterward, re-reading the
    // latest state.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // Because the key is Unit, this effect runs once each time the composable enters composition,
    // not on recomposition.
    LaunchedEffect(Unit) {
        viewModel.handleAction(OpenCashierActions.OnScreenStarted)
    }

    // Keyed on the view model, so a different instance restarts collection. collect suspends for
    // the life of the effect, so each emitted effect is handled in order.
    LaunchedEffect(viewModel) {
        viewModel.uiEffects.collect { effect ->
            when (effect) {
                is OpenCashierUiEffects.NavigateBack -> onNavigateBack()
                is OpenCashierUiEffects.NavigateToSuccess -> onNavigateToSuccess()
                is OpenCashierUiEffects.ShowError -> onShowToastError(effect.message)
            }
        }
    }

    // Each lambda only wraps its event in the matching OpenCashierActions value. Amount edits
    // carry the paymentTypeId so the view model knows which currency changed.
    OpenCashierContent(
        viewState = state,
        onAmountChanged = { paymentTypeId, amount ->
            viewModel.handleAction(OpenCashierActions.OnAmountChanged(paymentTypeId, amount))
        },
        onOpenCashierClicked = {
            viewModel.handleAction(OpenCashierActions.OnOpenCashierClicked)
        },
        onBackClicked = {
            viewModel.handleAction(OpenCashierActions.OnBackClicked)
        }
    )
}

/**
 * The header weights sum to 1.0, so after spacing each column gets that share directly. For
 * example, the equivalent column gets 30% and is right-aligned to match the row values below it.
 */
@Composable
private fun OpenCashierTableHeader() {
    Column(modifier = Modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ParrotBody1Text(
                text = stringResource(R.string.open_cashier_header_currency),
                style = ParrotTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                modifier = Modifier.weight(0.25f),
                textAlign = TextAlign.Start,
                color = Color.Black
            )
            ParrotBody1Text(
                text = stringResource(R.string.open_cashier_header_amount),
                style = ParrotTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                modifier = Modifier.weight(0.2f),
                textAlign = TextAlign.Start,
                color = Color.Black
            )
            ParrotBody1Text(
                text = stringResource(R.string.open_cashier_header_rate),
                style = ParrotTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                modifier = Modifier.weight(0.25f),
                textAlign = TextAlign.Start,
                color = Color.Black
            )
            ParrotBody1Text(
                text = stringResource(R.string.open_cashier_header_equivalent),
                style = ParrotTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                modifier = Modifier.weight(0.3f),
                textAlign = TextAlign.End,
                color = Color.Black
            )
        }
        // This spacer separates the header from the first row, since the header sits outside the
        // LazyColumn's spacing.
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.mediumSpacing))
    }
}

/**
 * A single currency row. Its weights 0.22, 0.2, 0.25 and 0.25 sum to 0.92 and are relative, so the
 * amount field gets about 0.22 / 0.92 ≈ 24% of the row width.
 */
@Composable
private fun OpenCashierCurrencyItem(
    currency: OpenCashierCurrency,
    onAmountChanged: (paymentTypeId: String, amount: Int) -> Unit
) {
    // A required currency shows only its name. An optional one shows its name followed by the
    // localized optional label.
    Column(modifier = Modifier) {
        // Currency name
        ParrotBody1Text(
            text = if (currency.isRequired) {
                currency.name
            } else {
                "${currency.name} ${stringResource(R.string.open_cashier_optional)}"
            },
            style = ParrotTheme.typography.body1.copy(fontWeight = FontWeight.Medium),
            color = Color.Black,
        )

        Spacer(modifier = Modifier.height(ParrotTheme.dimens.smallSpacing))

        // The field is given no value from the view state. Each edit is converted with toInteger
        // and reported together with this currency's paymentTypeId. The "$" prefix and "0"
        // placeholder are fixed.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Amount input
            AmountTextFieldOutlined(
                maxLength = 8,
                onAmountChange = { amount ->
                    val amountInt = amount.toInteger()
                    onAmountChanged(currency.paymentTypeId, amountInt)
                },
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color.Black,
                    focusedBorderColor = darkGray,
                    unfocusedBorderColor = concrete,
                    focusedLeadingIconColor = Color.Black,
                    unfocusedPlaceholderColor = concrete,
                ),
                modifier = Modifier
                    .weight(0.22f)
                    .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
                placeholder = { Text(text = "0") },
                leadingIcon = { Text(text = "$") },
                textStyle = ParrotTheme.typography.body1,
                shape = ParrotTheme.shapes.medium,
            )

            // Start padding offsets the code from the amount field.
            ParrotBody1Text(
                text = currency.currencyCode,
                modifier = Modifier
                    .weight(0.2f)
                    .padding(start = ParrotTheme.dimens.largeSpacing),
                textAlign = TextAlign.Start,
                color = Color.Black,
            )

            // Exchange rate; the local currency shows a label instead
            ParrotBody1Text(
                text = if (currency.currencyCode == "MXN") {
                    // This label is chosen only when the code is exactly "MXN". Any other code
                    // uses the template; for example, USD with exchangeRate 17.5 renders "1 USD =
                    // 17.5 MXN".
                    stringResource(id = R.string.open_cashier_local_body)
                } else {
                    "1 ${currency.currencyCode} = ${currency.exchangeRate} MXN"
                },
                style = ParrotTheme.typography.body1,
                modifier = Modifier.weight(0.25f),
                textAlign = TextAlign.Start,
                color = grayBorder,
            )

            // Equivalent amount
            ParrotBody1Text(
                text = POSFormats.toPrice(currency.convertedToLocal),
                style = ParrotTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold),
                modifier = Modifier.weight(0.25f),
                textAlign = TextAlign.End,
                color = Color.Black,
            )
        }

        // This spacer adds to the LazyColumn's mediumSpacing, so consecutive rows are separated by
        // both.
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.mediumSpacing))
    }
}

/**
 * The label takes weight 1f, so it fills whatever width the total amount does not use; the amount
 * is sized to its own text at the end. The total is formatted with toSignedPrice, while rows use
 * toPrice.
 */
@Composable
private fun OpenCashierTotalSection(totalLocalCurrency: Int) {
    Column(
        modifier = Modifier
    ) {
        // This spacer adds a gap above the total, on top of the list's item spacing and any
        // optional-currency spacer.
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))

        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            ParrotBody1Text(
                text = stringResource(R.string.open_cashier_total),
                style = ParrotTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Start,
                color = Color.Black
            )

            // Total amount
            ParrotBody1Text(
                text = POSFormats.toSignedPrice(totalLocalCurrency),
                style = ParrotTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.End,
                color = Color.Black
            )
        }
    }
}

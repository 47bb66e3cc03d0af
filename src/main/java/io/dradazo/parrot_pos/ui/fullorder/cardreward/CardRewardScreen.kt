/*
 * Renders the full-screen discount editor for an order with Jetpack Compose. CardRewardScreen
 * collects CardRewardViewModel's state and passes it, together with the view model's onAction, to
 * CardRewardContent, which draws everything from that one CardRewardState. The layout has a header
 * with back and save buttons, a left column with the totals summary and the applied DiscountUsage
 * list, and a right card where a code is typed and validated and an amount is then added. Every
 * user event goes upward as a CardRewardActions value; enabled flags, errors and loading all come
 * from the view model, so these composables hold no screen state of their own.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dradazo.designsystem.components.callout.Callout
import io.dradazo.designsystem.components.callout.CalloutStyle
import io.dradazo.designsystem.components.callout.CalloutType
import io.dradazo.designsystem.theme.ParrotMaterialTheme
import io.dradazo.compose.transformations.CurrencyVisualTransformation
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.compose.utils.get
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.ui.theme.material.PosFullLoading
import io.dradazo.parrot_pos.utils.POSFormats

/**
 * Stateless body of the screen: each value it shows is read from state, and each interaction is
 * reported through onAction. This lets the three preview wrappers below reuse it with a no-op
 * handler.
 */
@Composable
private fun CardRewardContent(
    state: CardRewardState,
    onAction: (CardRewardActions) -> Unit
) {
    // remember keeps one cutter instance across recompositions, so every button that calls
    // processEvent goes through the same object instead of a fresh one per frame.
    val multipleEventsCutter = remember { MultipleEventsCutter.get() }
    // Used before validate and add actions to drop focus from the text fields, which also closes
    // the on-screen keyboard before the view model reacts.
    val focusManager = LocalFocusManager.current
    val theme = ParrotMaterialTheme

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = theme.dimens.padding.md)
                .fillMaxSize(),
            horizontalAlignment = Alignment.Start
        ) {
            // Header row: the title takes weight(1f), which pushes the back and save buttons to
            // the trailing edge whatever the title length.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(theme.dimens.padding.md),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.discount_title),
                    modifier = Modifier.weight(1f),
                    style = theme.typography.headlineMedium
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(theme.dimens.padding.md)
                ) {
                    // Back is always enabled; it only reports OnCancelClicked and leaves
                    // navigation to whoever handles that action.
                    OutlinedButton(
                        onClick = {
                            multipleEventsCutter.processEvent {
                                onAction(CardRewardActions.OnCancelClicked)
                            }
                        },
                        shape = theme.shapes.extraSmall,
                        modifier = Modifier.size(
                            theme.dimens.components.button.actionButtonWidth,
                            theme.dimens.components.button.defaultHeight
                        )
                    ) {
                        Text(text = stringResource(R.string.back))
                    }

                    // Saving the whole configuration is gated by state.isSaveButtonEnabled, which
                    // the view model computes; the button itself checks nothing else.
                    Button(
                        onClick = {
                            multipleEventsCutter.processEvent {
                                onAction(CardRewardActions.OnSaveCardReward)
                            }
                        },
                        enabled = state.isSaveButtonEnabled,
                        shape = theme.shapes.extraSmall,
                        modifier = Modifier.size(
                            theme.dimens.components.button.actionButtonWidth,
                            theme.dimens.components.button.defaultHeight
                        )
                    ) {
                        Text(text = stringResource(R.string.save_configuration))
                    }
                }
            }

            HorizontalDivider()

            // Centers two fixed-width columns side by side: summary and applied discounts on the
            // left, the apply-discount form on the right, separated by a large gap.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = theme.dimens.padding.xl),
                horizontalArrangement = Arrangement.Center
            ) {
                Column {
                    // Resumen de Totales
                    OutlinedCard(
                        modifier = Modifier.width(theme.dimens.components.card.maxWidth)
                    ) {
                        Column(
                            modifier = Modifier.padding(theme.dimens.padding.md)
                        ) {
                            Text(
                                text = stringResource(R.string.discount_summary),
                                style = theme.typography.titleLarge
                            )
                            Spacer(
                                modifier = Modifier.height(theme.dimens.padding.md)
                            )
                            // The discount line uses toNegativePrice and the success color, so the
                            // reward total shows as a deduction, unlike the plain prices below it.
                            ConceptAmountRow(
                                title = stringResource(R.string.discount),
                                amount = POSFormats.toNegativePrice(state.totalReward),
                                color = theme.materialColors.success
                            )
                            ConceptAmountRow(
                                title = stringResource(R.string.total),
                                amount = POSFormats.toPrice(state.total)
                            )
                            ConceptAmountRow(
                                title = stringResource(R.string.payment_received),
                                amount = POSFormats.toPrice(state.totalPayments)
                            )
                            // The remaining amount gets a surfaceContainer background passed
                            // through the modifier; ConceptAmountRow applies that background
                            // before its own padding, so the fill also covers the padded area.
                            ConceptAmountRow(
                                title = stringResource(R.string.cancel),
                                amount = POSFormats.toPrice(state.remaining),
                                modifier = Modifier
                                    .background(
                                        theme.materialColors.surfaceContainer,
                                        theme.shapes.small
                                    )
                            )
                        }
                    }

                    Spacer(
                        modifier = Modifier.height(theme.dimens.padding.md)
                    )

                    // Descuentos Aplicados
                    OutlinedCard(
                        modifier = Modifier.width(theme.dimens.components.card.maxWidth)
                    ) {
                        Column(
                            modifier = Modifier.padding(theme.dimens.padding.md),
                            verticalArrangement = Arrangement.spacedBy(theme.dimens.padding.md)
                        ) {
                            Text(
                                text = stringResource(R.string.discounts_applied),
                                style = theme.typography.titleLarge
                            )
                            // With no applied usages, a neutral outlined callout stands in for the
                            // list, so the card is never empty.
                            if (state.cardRewards.isEmpty()) {
                                Callout(
                                    type = CalloutType.Neutral,
                                    style = CalloutStyle.Outline,
                                    title = stringResource(R.string.no_discounts_applied_title),
                                    description = stringResource(R.string.no_discounts_applied_description)
                                )
                            } else {
                                // The LazyColumn composes only visible rows; each row is keyed by
                                // position, since items is called without a key.
                                LazyColumn {
                                    // Each row's trash icon sends OnRemoveDiscount with that exact
                                    // usage object, so removal is resolved by the view model from
                                    // the instance, not an index.
                                    items(state.cardRewards) { usage ->
                                        CardRewardItem(
                                            usage = usage,
                                            onClick = {
                                                multipleEventsCutter.processEvent {
                                                    // Removal goes through the shared cutter like the
                                                    // header buttons.
                                                    onAction(CardRewardActions.OnRemoveDiscount(usage))
                                                }
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                Spacer(
                    modifier = Modifier.width(theme.dimens.gap.lg)
                )

                // Aplicate Discount
                OutlinedCard(
                    modifier = Modifier.width(theme.dimens.components.card.maxWidth)
                ) {
                    Column(
                        modifier = Modifier.padding(theme.dimens.padding.md),
                        verticalArrangement = Arrangement.spacedBy(theme.dimens.padding.md)
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(theme.dimens.padding.sm),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The reward icon sits in a circular primaryContainer badge; the
                            // padding after background makes the circle larger than the icon.
                            Box(
                                modifier = Modifier
                                    .background(theme.materialColors.primaryContainer, CircleShape)
                                    .padding(theme.dimens.padding.sm)
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_reward),
                                    contentDescription = "icReward"
                                )
                            }
                            Column(
                                verticalArrangement = Arrangement.spacedBy(theme.dimens.padding.xs)
                            ) {
                                Text(
                                    text = stringResource(R.string.apply_discount),
                                    style = theme.typography.titleLarge,
                                )
                                Text(
                                    text = stringResource(R.string.discounts_and_promos_only),
                                    style = theme.typography.bodyLarge,
                                )
                            }
                        }

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(theme.dimens.padding.sm),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Code entry field; its text, read-only flag, error flag and the
                            // validate button's enabled flag all come from
                            // validateCardRewardState.
                            OutlinedTextField(
                                value = state.validateCardRewardState.code,
                                onValueChange = { newCode ->
                                    if (newCode.length <= CardRewardViewModel.KEY_REWARD_MAX_LENGTH) {
                                        onAction(CardRewardActions.OnCodeChanged(newCode.uppercase()))
                                    }
                                },
                                modifier = Modifier.weight(1f),
                                readOnly = !state.validateCardRewardState.isTextFieldEnabled,
                                label = { Text(text = stringResource(R.string.code)) },
                                trailingIcon = {
                                    if (state.validateCardRewardState.code.isNotEmpty()) {
                                        // Clearing reuses OnCodeChanged with an empty string
                                        // instead of a separate action; the icon only shows while
                                        // the code is non-empty, and this click does not go
                                        // through the cutter.
                                        IconButton(onClick = { onAction(CardRewardActions.OnCodeChanged("")) }) {
                                            Icon(
                                                painter = painterResource(R.drawable.ic_trash),
                                                contentDescription = null
                                            )
                                        }
                                    }
                                },
                                supportingText = {
                                    if (state.validateCardRewardState.isError) {
                                        // The error text and the red isError styling are both
                                        // driven by the same isError flag, so they always appear
                                        // together.
                                        Text(text = stringResource(R.string.invalid_code))
                                    }
                                },
                                isError = state.validateCardRewardState.isError,
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Done
                                ),
                                keyboardActions = KeyboardActions(
                                    onDone = {
                                        if (state.validateCardRewardState.isButtonEnabled) {
                                            focusManager.clearFocus()
                                            onAction(CardRewardActions.OnValidateCode)
                                        }
                                    }
                                ),
                                singleLine = true
                            )
                            // Validation by button goes through the cutter, then clears focus and
                            // sends OnValidateCode; the result arrives later as a new state.
                            FilledTonalButton(
                                onClick = {
                                    multipleEventsCutter.processEvent {
                                        focusManager.clearFocus()
                                        onAction(CardRewardActions.OnValidateCode)
                                    }
                                },
                                modifier = Modifier.height(theme.dimens.components.button.defaultHeight),
                                enabled = state.validateCardRewardState.isButtonEnabled,
                                shape = theme.shapes.extraSmall
                            ) {
                                // The label shares the save_configuration string with the header
                                // save button.
                                Text(text = stringResource(R.string.save_configuration))
                            }
                        }

                        HorizontalDivider()
                        // The amount field and the balance and expiry details appear only once the
                        // view model has set state.cardReward; until then only the add button
                        // below is shown.
                        state.cardReward?.let { cardReward ->
                            OutlinedTextField(
                                value = state.addCardRewardState.amount.toString(),
                                onValueChange = { newAmount ->
                                    val digitsOnly = newAmount.filter { it.isDigit() }
                                    if (digitsOnly.length <= 10) {
                                        // Non-digit characters are stripped and at most 10 digits
                                        // are accepted, which always fits in a Long. For example,
                                        // "1a2" becomes "12" and is sent as 12L, and an empty
                                        // result falls back to 0.
                                        onAction(
                                            CardRewardActions.OnAmountChanged(
                                                digitsOnly.toLongOrNull() ?: 0
                                            )
                                        )
                                    }
                                },
                                modifier = Modifier,
                                label = { Text(text = stringResource(R.string.amount)) },
                                supportingText = {
                                    if (state.addCardRewardState.isError) {
                                        Text(text = stringResource(R.string.invalid_amount))
                                    }
                                },
                                isError = state.addCardRewardState.isError,
                                visualTransformation = CurrencyVisualTransformation(),
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Number,
                                    imeAction = ImeAction.Done
                                ),
                                keyboardActions = KeyboardActions(
                                    onDone = {
                                        if (state.addCardRewardState.isButtonEnabled) {
                                            // As with the code field, Done only adds the reward
                                            // when the add button would be enabled.
                                            focusManager.clearFocus()
                                            onAction(CardRewardActions.OnAddCardReward)
                                        }
                                    }
                                ),
                                singleLine = true
                            )
                            // Balance and expiry come from the validated card reward; the balance
                            // is formatted as a price, while expiredAt is shown exactly as the
                            // string it holds.
                            Row {
                                Column(
                                    modifier = Modifier.padding(theme.dimens.padding.sm),
                                    verticalArrangement = Arrangement.spacedBy(theme.dimens.padding.xs)
                                ) {
                                    Text(
                                        text = stringResource(R.string.discount_card_balance),
                                        style = theme.typography.titleSmall,
                                    )
                                    Text(
                                        text = POSFormats.toPrice(cardReward.balanceAmount),
                                        style = theme.typography.bodySmall,
                                    )
                                }
                                Column(
                                    modifier = Modifier.padding(theme.dimens.padding.sm),
                                    verticalArrangement = Arrangement.spacedBy(theme.dimens.padding.xs)
                                ) {
                                    Text(
                                        text = stringResource(R.string.expires),
                                        style = theme.typography.titleSmall
                                    )
                                    Text(
                                        text = cardReward.expiredAt, style = theme.typography.bodySmall
                                    )
                                }
                            }
                        }
                        // Sits outside the cardReward block, so it is always drawn; its enabled
                        // flag from addCardRewardState is the only thing that stops an add before
                        // a card is validated.
                        Button(
                            onClick = {
                                multipleEventsCutter.processEvent {
                                    focusManager.clearFocus()
                                    onAction(CardRewardActions.OnAddCardReward)
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(theme.dimens.components.button.defaultHeight),
                            enabled = state.addCardRewardState.isButtonEnabled,
                            shape = theme.shapes.extraSmall
                        ) {
                            Text(text = stringResource(R.string.save_configuration))
                        }
                    }
                }
            }
        }
    }
    // Loading Screen
    if (state.viewState == CardRewardViewState.Loading) {
        PosFullLoading()
    }

}

/**
 * One applied discount row: title and amount, with the amount shown as a deduction. Only the trash
 * icon is clickable, so tapping the row elsewhere does nothing.
 */
@Composable
internal fun CardRewardItem(usage: DiscountUsage, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val theme = ParrotMaterialTheme
    // The caller's modifier comes first in the chain, so anything it adds is applied before the
    // full width and background set here.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(theme.materialColors.surfaceContainer),
        contentAlignment = Alignment.TopStart,
    ) {
        // Field Name and Delete Button
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(theme.dimens.padding.sm),
            horizontalArrangement = Arrangement.spacedBy(theme.dimens.padding.sm),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_reward),
                contentDescription = "icDiscount"
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(theme.dimens.padding.xs)
            ) {
                Text(
                    text = usage.title,
                    style = theme.typography.bodyLarge
                )
                Text(
                    text = POSFormats.toNegativePrice(usage.amount),
                    style = theme.typography.titleMedium
                )
            }
            // onClick is attached to the icon itself through clickable; the error tint marks it as
            // a removing action.
            Icon(
                painter = painterResource(R.drawable.ic_trash),
                contentDescription = "icTrash",
                modifier = Modifier.clickable(onClick = onClick),
                tint = theme.materialColors.error
            )
        }
    }
}

/**
 * Full screen for adding Discount to an order.
 */
@Composable
internal fun CardRewardScreen(viewModel: CardRewardViewModel) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates stop reaching the UI while the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    ParrotMaterialTheme {
        // Passing viewModel::onAction sends every CardRewardActions emitted anywhere in the
        // content straight to the view model.
        CardRewardContent(
            state = state,
            onAction = viewModel::onAction
        )
    }
}

/**
 * Label and value line for the totals summary; the optional color applies to both texts, and the
 * default Color.Unspecified lets Text fall back to the style's or the local content color.
 */
@Composable
private fun ConceptAmountRow(
    title: String,
    amount: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
) {
    val theme = ParrotMaterialTheme
    // The modifier passed in is applied before fillMaxWidth and padding, which is what lets a
    // caller's background extend under the padding.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(theme.dimens.padding.sm),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = title,
                color = color,
                style = theme.typography.bodyLarge
            )
            Text(
                text = amount,
                color = color,
                style = theme.typography.titleMedium
            )
        }
    }
}

/**
 * Renders the content in the app theme with an ignoring handler, so any click in this wrapper has
 * no effect.
 */
@Composable
private fun CardRewardContentSmallPreview(state: CardRewardState) {
    ParrotMaterialTheme {
        CardRewardContent(
            state = state,
            onAction = {}
        )
    }
}

/**
 * Same wrapper as the other two; all three differ only in name and take the state to show as a
 * parameter.
 */
@Composable
private fun CardRewardContentMediumPreview(state: CardRewardState) {
    ParrotMaterialTheme {
        CardRewardContent(
            state = state,
            onAction = {}
        )
    }
}

/**
 * Also discards every action, so only the layout for the given state can be checked here.
 */
@Composable
private fun CardRewardContentExpandPreview(state: CardRewardState) {
    ParrotMaterialTheme {
        CardRewardContent(
            state = state,
            onAction = {}
        )
    }
}

/*
 * Renders a debug screen that seeds old data for maintenance testing and simulates maintenance
 * failures. The UI is stateless and driven by DebugToolsState. Every edit and click goes out
 * through onAction and comes back as a new state. The layout has two equal-width columns: the
 * seeder input form on the left, and on the right a stack of cards for the row estimate, the FK
 * error toggle, KDS orphan seeding, cross-order KDS seeding and the last result. Only the
 * confirmation dialog flag in CrossOrderKdsCard is held locally. Everything else, including seed
 * progress, is read from state.
 */
package io.dradazo.parrot_pos.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.PosOutlinedTextFieldWithErrorLabel
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

/**
 * Root composable for the screen. It lays out a top bar with a back button, then a scrolling
 * two-column area. It derives one loading flag and passes it to the child cards so that the
 * actions which start seeding work are blocked while a run is in progress.
 */
@Composable
fun DebugToolsContent(
    state: DebugToolsState,
    onAction: (DebugToolsAction) -> Unit,
    onBackClick: () -> Unit
) {
    // Only the Loading view state counts as seeding. Success, Error and any other state leave the
    // seeding buttons enabled.
    val isSeeding = state.viewState is DebugToolsViewState.Loading
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { },
            navigationIcon = {
                IconButton(onBackClick) {
                    // The back icon has no content description, so screen readers get no label for
                    // it.
                    Icon(Icons.Filled.ArrowBack, null)
                }
            },
            backgroundColor = ParrotTheme.colors.primary,
            contentColor = Color.White
        )
        // Scrolling is applied to the Row rather than to each column, so both columns scroll
        // together as one block.
        Row(
            modifier =
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(ParrotTheme.dimens.normalSpacing),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)
        ) {
            // The weight of 1f on this Surface and on the sibling Column splits the width left
            // after spacing evenly between the two columns.
            Surface(
                modifier = Modifier.weight(1f),
                shape = ParrotTheme.shapes.small,
                elevation = 4.dp
            ) {
                SeederInputForm(state, isSeeding, onAction)
            }

            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)
            ) {
                EstimateCard(state.estimate)

                FkErrorCard(state.fkErrorArmed, onAction)

                KdsOrphanCard(isSeeding, onAction)

                // Cross-order seeding is disabled while a seed runs and also while the FK error is
                // armed. The KDS orphan and main seed buttons check only the seeding flag.
                CrossOrderKdsCard(enabled = !isSeeding && !state.fkErrorArmed) {
                    onAction(DebugToolsAction.OnSeedCrossOrderKdsClicked)
                }

                // A result card appears only for Success or Error. Once the state moves to Loading
                // the previous result is hidden, because the else branch draws nothing.
                when (val vs = state.viewState) {
                    is DebugToolsViewState.Success -> ResultCard(vs.message, isError = false)
                    is DebugToolsViewState.Error -> ResultCard(vs.message, isError = true)
                    else -> {}
                }
            }
        }
    }
}

/**
 * Read-only summary of how many rows each table will receive, taken directly from the
 * SeedEstimate. Nothing is computed here.
 */
@Composable
private fun EstimateCard(estimate: SeedEstimate) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = ParrotTheme.shapes.small,
        elevation = 4.dp
    ) {
        Column(Modifier.fillMaxWidth().padding(ParrotTheme.dimens.normalSpacing)) {
            ParrotH3Text(text = "Estimated Rows")
            Spacer(Modifier.height(ParrotTheme.dimens.smallSpacing))

            EstimateRow("Sessions", estimate.sessions)
            // The leading spaces indent this per-session figure beneath the Sessions row.
            EstimateRow("  Orders/Session", estimate.ordersPerSession)
            EstimateRow("Orders", estimate.orders)
            EstimateRow("Order Items", estimate.items)
            EstimateRow("Payments", estimate.payments)
            EstimateRow("KDS Commands", estimate.kdsCommands)
            EstimateRow("KDS Items", estimate.kdsItems)
            EstimateRow("Tax Usages", estimate.taxes)
            // Both Cash Movements and Closing Summaries display the session count, so they always
            // show the same number as Sessions.
            EstimateRow("Cash Movements", estimate.sessions)
            EstimateRow("Closing Summaries", estimate.sessions)

            Divider(Modifier.padding(vertical = ParrotTheme.dimens.smallSpacing))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    "Total rows",
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp
                )
                // The total comes from estimate.totalRows as given. It is not summed from the rows
                // above, so any mismatch would have to come from the estimate itself.
                Text(
                    String.format("%,d", estimate.totalRows),
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * One label and value line. The label is muted grey, and the value is formatted with the same
 * grouping pattern used for the total.
 */
@Composable
private fun EstimateRow(label: String, value: Int) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            label,
            fontSize = 13.sp,
            color = Color.Gray
        )
        Text(
            String.format("%,d", value),
            fontSize = 13.sp
        )
    }
}

/**
 * The card toggles a simulated foreign-key failure for the next maintenance cleanup. The button
 * sends the same OnSimulateFkErrorClicked action whether the error is armed or not, so arming and
 * disarming are decided by whoever handles the action.
 */
@Composable
private fun FkErrorCard(
    isArmed: Boolean,
    onAction: (DebugToolsAction) -> Unit
) {
        Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = ParrotTheme.shapes.small,
        elevation = 4.dp
    ) {
        Card(
            Modifier.fillMaxWidth(),
            backgroundColor = if (isArmed) Color(0xFFFFF3E0) else Color.White
        ) {
            Column(Modifier.fillMaxWidth().padding(ParrotTheme.dimens.normalSpacing)) {
                ParrotH3Text(text = "FK Error Simulation")
                Spacer(Modifier.height(ParrotTheme.dimens.smallSpacing))
                Text(
                    if (isArmed) {
                        "Armed — next maintenance cleanup will throw a FK constraint error on the first DELETE"
                    } else {
                        "Arm a simulated FK error to test maintenance error handling. Go back and trigger maintenance after arming."
                    },
                    fontSize = 13.sp,
                    color = Color.Gray
                )
                Spacer(Modifier.height(ParrotTheme.dimens.smallSpacing))
                // This button has no enabled flag, so it stays clickable even while a seed is in
                // progress.
                Button(
                    onClick = { onAction(DebugToolsAction.OnSimulateFkErrorClicked) },
                    modifier = Modifier.fillMaxWidth(),
                    shape = ParrotTheme.shapes.rounded,
                    colors =
                        ButtonDefaults.buttonColors(
                            backgroundColor = if (isArmed) Color(0xFFE65100) else ParrotTheme.colors.primary
                        )
                ) {
                    Text(if (isArmed) "Disarm FK Error" else "Arm FK Error", color = Color.White)
                }
            }
        }
    }
}

/**
 * The card seeds orphan KDS data. The caller passes the seeding flag as isLoading, so the button
 * is locked during any seed run.
 */
@Composable
private fun KdsOrphanCard(
    isLoading: Boolean,
    onAction: (DebugToolsAction) -> Unit
) {
        Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = ParrotTheme.shapes.small,
        elevation = 4.dp
    ) {
        Column(Modifier.fillMaxWidth().padding(ParrotTheme.dimens.normalSpacing)) {
            ParrotH3Text(text = "KDS Orphan Simulation")
            Spacer(Modifier.height(ParrotTheme.dimens.smallSpacing))
            Text(
                "Seeds a real orphan KDS command and item. The next optimized maintenance run should sweep both before cleanup.",
                fontSize = 13.sp,
                color = Color.Gray
            )
            Spacer(Modifier.height(ParrotTheme.dimens.smallSpacing))
            Button(
                onClick = { onAction(DebugToolsAction.OnSeedKdsOrphansClicked) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !isLoading,
                shape = ParrotTheme.shapes.rounded,
                colors = ButtonDefaults.buttonColors(backgroundColor = ParrotTheme.colors.primary)
            ) {
                Text("Seed KDS Orphans", color = Color.White)
            }
        }
    }
}

/**
 * The card shows the message from a Success or Error view state. The isError flag selects the
 * background, the title and the text color together, so the three always match.
 */
@Composable
private fun ResultCard(
    message: String,
    isError: Boolean
) {
     Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = ParrotTheme.shapes.small,
        elevation = 4.dp
    ) {
        Card(
            Modifier.fillMaxWidth(),
            backgroundColor =
                if (isError) {
                    Color(0xFFFFEBEE)
                } else {
                    Color(0xFFE8F5E9)
                }
        ) {
            Column(Modifier.padding(ParrotTheme.dimens.normalSpacing)) {
                Text(
                    if (isError) "Error" else "Seed Complete",
                    color = if (isError) Color(0xFFC62828) else Color(0xFF2E7D32),
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    message,
                    color = if (isError) Color(0xFFC62828) else Color(0xFF2E7D32),
                    fontSize = 13.sp
                )
            }
        }
    }
}

/**
 * Form for the main seeder. Each of the six fields holds a raw String from state and reports every
 * keystroke as OnFieldChanged tagged with its SeederField. Parsing and validation happen wherever
 * that action is handled, not here.
 */
@Composable
private fun SeederInputForm(
    state: DebugToolsState,
    isSeeding: Boolean,
    onAction: (DebugToolsAction) -> Unit
) {
    Column(Modifier.fillMaxWidth().padding(ParrotTheme.dimens.normalSpacing)) {
        ParrotH3Text(text = "Database Seeder")
        Spacer(Modifier.height(ParrotTheme.dimens.smallSpacing))
        Text(
            "Seed old data for maintenance testing",
            color = Color.Gray
        )
        Spacer(Modifier.height(ParrotTheme.dimens.normalSpacing))

        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.smallSpacing)
        ) {
            // KeyboardType.Number only requests a numeric keyboard. It does not stop other
            // characters from reaching onValueChange.
            PosOutlinedTextFieldWithErrorLabel(
                value = state.totalOrders,
                onValueChange = { onAction(DebugToolsAction.OnFieldChanged(SeederField.TOTAL_ORDERS, it)) },
                modifier = Modifier.weight(1f),
                label = { Text("Total Orders") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
            // The same pattern is used for every field: the value comes from state and the change
            // is echoed back as an action with that field's enum entry.
            PosOutlinedTextFieldWithErrorLabel(
                value = state.sessionCount,
                onValueChange = { onAction(DebugToolsAction.OnFieldChanged(SeederField.SESSION_COUNT, it)) },
                modifier = Modifier.weight(1f),
                label = { Text("Sessions") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
        }

        Spacer(Modifier.height(ParrotTheme.dimens.smallSpacing))

        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.smallSpacing)
        ) {
            PosOutlinedTextFieldWithErrorLabel(
                value = state.itemsPerOrder,
                onValueChange = { onAction(DebugToolsAction.OnFieldChanged(SeederField.ITEMS_PER_ORDER, it)) },
                modifier = Modifier.weight(1f),
                label = { Text("Items/Order") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
            PosOutlinedTextFieldWithErrorLabel(
                value = state.kdsCommandsPerOrder,
                onValueChange = { onAction(DebugToolsAction.OnFieldChanged(SeederField.KDS_PER_ORDER, it)) },
                modifier = Modifier.weight(1f),
                label = { Text("KDS/Order") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
        }

        Spacer(Modifier.height(ParrotTheme.dimens.smallSpacing))

        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.smallSpacing)
        ) {
            PosOutlinedTextFieldWithErrorLabel(
                value = state.taxesPerItem,
                onValueChange = { onAction(DebugToolsAction.OnFieldChanged(SeederField.TAXES_PER_ITEM, it)) },
                modifier = Modifier.weight(1f),
                label = { Text("Taxes/Item") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
            PosOutlinedTextFieldWithErrorLabel(
                value = state.daysOld,
                onValueChange = { onAction(DebugToolsAction.OnFieldChanged(SeederField.DAYS_OLD, it)) },
                modifier = Modifier.weight(1f),
                label = { Text("Days Old") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
        }

        Spacer(Modifier.height(ParrotTheme.dimens.normalSpacing))

        // The button is disabled while seeding so a second run cannot start on top of one that is
        // still in progress. Its label also switches to show that work is under way.
        Button(
            onClick = { onAction(DebugToolsAction.OnSeedClicked) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !isSeeding,
            shape = ParrotTheme.shapes.rounded,
            colors = ButtonDefaults.buttonColors(backgroundColor = ParrotTheme.colors.primary)
        ) {
            Text(if (isSeeding) "Seeding..." else "Seed Database", color = Color.White)
        }

        // The progress bar and percentage appear only while seeding, so they vanish once the state
        // becomes Success or Error.
        if (isSeeding) {
            Spacer(Modifier.height(ParrotTheme.dimens.smallSpacing))
            // seedProgress is used as a fraction for the determinate bar, which Compose expects in
            // the 0 to 1 range.
            LinearProgressIndicator(
                progress = state.seedProgress,
                modifier = Modifier.fillMaxWidth().height(6.dp),
                color = ParrotTheme.colors.primary,
                backgroundColor = Color.LightGray
            )
            // The percentage is the fraction times 100, truncated by toInt. For example, 0.456
            // gives 45.6, which is shown as 45%.
            Text(
                "${(state.seedProgress * 100).toInt()}%",
                fontSize = 12.sp,
                color = Color.Gray,
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The cross-order seed runs in two steps: the card button only opens a confirmation dialog, and
 * onSeed is called only from the dialog's confirm button.
 */
@Composable
private fun CrossOrderKdsCard(
    enabled: Boolean,
    onSeed: () -> Unit
) {
    // The flag is held with remember, so it lives only while this card stays in the composition.
    // It is not saved across configuration changes the way rememberSaveable state would be.
    var showConfirmation by remember { mutableStateOf(false) }

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = ParrotTheme.shapes.small
    ) {
        Column(Modifier.padding(ParrotTheme.dimens.normalSpacing)) {
            ParrotH3Text(text = stringResource(R.string.cross_order_kds_card_title))
            Text(stringResource(R.string.cross_order_kds_card_weight_info))
            // The button respects enabled, so the dialog cannot be opened during seeding or while
            // the FK error is armed.
            Button(
                onClick = { showConfirmation = true },
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled
            ) {
                Text(stringResource(R.string.cross_order_kds_seed_button))
            }
        }
    }

    // Seeding only starts after the user confirms in this dialog
    if (showConfirmation) {
        // Tapping outside the dialog or pressing back calls onDismissRequest, which closes the
        // dialog without seeding.
        AlertDialog(
            onDismissRequest = { showConfirmation = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showConfirmation = false
                        onSeed()
                    },
                    enabled = enabled
                ) {
                    Text(stringResource(R.string.cross_order_kds_confirm_action))
                }
            },
            dismissButton = {
                TextButton(
                    onClick = { showConfirmation = false }
                ) {
                    Text(stringResource(R.string.cross_order_kds_cancel_action))
                }
            },
            title = { Text(stringResource(R.string.cross_order_kds_confirm_title)) },
            text = { Text(stringResource(R.string.cross_order_kds_confirm_message)) }
        )
    }
}

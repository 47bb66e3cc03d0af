/*
 * Builds the kitchen-area setup screen: a top row with a print-ticket button and an edit/save
 * button, then two equal columns listing kitchen areas and printers. KitchenAreaScreen reads every
 * displayed value from the view model, starts its flow once, and hands plain values and callbacks
 * to KitchenAreaContent. KitchenAreaContent keeps no state, so the preview can drive it with fixed
 * lists. ItemList renders either list from a List<Any>, picking KitchenItem or PrinterItem by each
 * element's runtime type. It sends the clicked id back through one of two callbacks, so selection
 * changes reach the view model only through those lambdas.
 */
package io.dradazo.parrot_pos.ui.kitchen.area

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import io.dradazo.compose.components.ParrotScaffold
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.black
import io.dradazo.compose.theme.grayBackground
import io.dradazo.compose.theme.green
import io.dradazo.compose.theme.greenBG
import io.dradazo.local_comm.domain.entities.KitchenArea
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH5Text

/**
 * Preview data covers both row states of each list. Area 1 is selected and assigned, area 2 is
 * neither, and only Printer 2 is selected. enableEdit is true, so the second button shows the save
 * label, and enablePrinterEmptyView is false, so the printer list is drawn instead of the alert.
 */
@Composable
@Preview(showBackground = true)
fun KitchenAreaPreview() {
    val kitchenAreas =
        listOf(
            SelectableArea(
                selected = true,
                isAssigned = true,
                kitchenArea = KitchenArea("1", "Kitchen Area 1", true, true, true),
            ),
            SelectableArea(
                selected = false,
                isAssigned = false,
                kitchenArea = KitchenArea("2", "Kitchen Area 2", false, false, false),
            ),
        )

    val printers =
        listOf(
            SelectablePrinter(selected = false, printerId = "1", printerName = "Printer 1"),
            SelectablePrinter(selected = true, printerId = "2", printerName = "Printer 2"),
        )

    ProvideParrotMaterialTheme {
        KitchenAreaContent(
            areas = kitchenAreas,
            printers = printers,
            enableEdit = true,
            enableAction = true,
            enablePrint = true,
            enablePrinterEmptyView = false,
        )
    }
}

/**
 * Connects the view model to KitchenAreaContent: each shown value is a viewModel property, and
 * each user action calls the matching viewModel method with the id or no argument.
 */
@Composable
fun KitchenAreaScreen(
    viewModel: KitchenAreaViewModel,
    windowSizeClass: WindowWidthSizeClass,
) {
    // Keyed on Unit, so initFlow runs once when the screen enters composition and is not restarted
    // by recomposition. It runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        viewModel.initFlow()
    }
    POSThemeV2(windowSizeClass) {
        KitchenAreaContent(
            areas = viewModel.kitchenAreas,
            printers = viewModel.printers,
            enableEdit = viewModel.enableEdit,
            enableAction = viewModel.enableAction,
            enablePrint = viewModel.enablePrint,
            enablePrinterEmptyView = viewModel.enablePrinterEmptyView,
            onKitchenAreaSelected = { viewModel.onKitchenAreaSelected(it) },
            onPrinterSelected = { viewModel.onPrinterSelected(it) },
            onPrintTicketClick = { viewModel.onPrintTicketClicked() },
            onPrinterEditOrSaveClick = { viewModel.onPrinterEditOrSaveClicked() },
        )
    }
}

/**
 * The list parameters are nullable and default to empty; null is turned into an empty list by
 * orEmpty below. Every callback defaults to a no-op, which lets the preview omit them all.
 */
@Composable
fun KitchenAreaContent(
    areas: List<SelectableArea>? = emptyList(),
    printers: List<SelectablePrinter>? = emptyList(),
    enableEdit: Boolean = false,
    enableAction: Boolean = false,
    enablePrint: Boolean = false,
    enablePrinterEmptyView: Boolean = false,
    onKitchenAreaSelected: (String) -> Unit = {},
    onPrinterSelected: (String) -> Unit = {},
    onPrintTicketClick: () -> Unit = {},
    onPrinterEditOrSaveClick: () -> Unit = {},
) {
    ParrotScaffold {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(ParrotTheme.dimens.xxlargeSpacing),
                horizontalArrangement = Arrangement.End,
            ) {
                // Enabled only while enablePrint is true; otherwise the button is drawn disabled
                // and ignores taps.
                OutlinedButton(
                    onClick = onPrintTicketClick,
                    enabled = enablePrint,
                ) {
                    ParrotBody1Text(text = stringResource(id = R.string.kitchen_area_print_ticket))
                }
                // One button serves two purposes: the label is save while enableEdit is true and
                // edit otherwise, but the same callback fires in both cases. Telling the two apart
                // is left to whoever receives onPrinterEditOrSaveClick. Whether the button can be
                // pressed depends on enableAction, not enableEdit.
                OutlinedButton(
                    onClick = onPrinterEditOrSaveClick,
                    enabled = enableAction,
                ) {
                    ParrotBody1Text(
                        text =
                            stringResource(
                                id = if (enableEdit) R.string.kitchen_area_save else R.string.kitchen_area_edit,
                            ),
                    )
                }
            }
            // Each ItemList has weight 1f, so the two columns split the row width in half. Each
            // list gets only the callback its item type calls, and the other stays the no-op
            // default. The area list never passes showEmptyState, so it always shows its items,
            // even when there are none.
            Row(modifier = Modifier.fillMaxSize()) {
                ItemList(
                    modifier = Modifier.weight(1f),
                    titleRes = R.string.kitchen_area_section_title,
                    titleTag = "kitchenAreaSectionTitle",
                    listTag = "kitchenAreaList",
                    itemsList = areas.orEmpty(),
                    onPrimaryClick = onKitchenAreaSelected,
                )
                ItemList(
                    modifier = Modifier.weight(1f),
                    titleRes = R.string.printer_section_title,
                    titleTag = "printerSectionTitle",
                    listTag = "printerList",
                    itemsList = printers.orEmpty(),
                    showEmptyState = enablePrinterEmptyView,
                    onSecondaryClick = onPrinterSelected,
                )
            }
        }
    }
}

/**
 * Takes List<Any> so one composable can draw both columns. Elements that are neither
 * SelectableArea nor SelectablePrinter match no branch of the when and draw nothing. titleTag and
 * listTag let UI tests find each column's title and list.
 */
@Composable
fun ItemList(
    modifier: Modifier,
    @StringRes titleRes: Int,
    titleTag: String,
    listTag: String,
    itemsList: List<Any>,
    showEmptyState: Boolean? = null,
    onPrimaryClick: (String) -> Unit = {},
    onSecondaryClick: (String) -> Unit = {},
) {
    // Padding is applied to start, top and end only, so the column has no bottom inset.
    Column(
        modifier =
            modifier
                .padding(start = ParrotTheme.dimens.xxlargeSpacing)
                .padding(top = ParrotTheme.dimens.xxlargeSpacing)
                .padding(end = ParrotTheme.dimens.xxlargeSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ParrotH5Text(
            modifier =
                Modifier
                    .padding(horizontal = ParrotTheme.dimens.spacing16)
                    .fillMaxWidth()
                    .testTag(titleTag),
            id = titleRes,
            textAlign = TextAlign.Start,
        )
        // showEmptyState is a nullable Boolean; comparing with == true makes null behave like
        // false and show the list. When it is true, the list is replaced completely, even if
        // itemsList has elements, while the title above stays.
        if (showEmptyState == true) {
            ConstraintLayout(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(ParrotTheme.dimens.normalSpacing)
                        .testTag("kitchenAreaEmptyState"),
            ) {
                // Create all our views anchors
                val (icon, text) = createRefs()

                // icon
                Image(
                    painter = painterResource(id = R.drawable.full_alarm_icon),
                    contentDescription = "fullAlarmIcon",
                    modifier =
                        Modifier
                            .constrainAs(icon) {
                                // The icon runs from the parent's top to the text's top and is
                                // centred horizontally. Because the text is pinned to the parent's
                                // bottom, the icon sits centred in the space above the text.
                                top.linkTo(parent.top)
                                bottom.linkTo(text.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }.padding(bottom = ParrotTheme.dimens.largeSpacing),
                )

                ParrotBody1Text(
                    modifier =
                        Modifier
                            .constrainAs(text) {
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            },
                    text = stringResource(id = R.string.kitchen_area_disable_printer_alert),
                )
            }
        } else {
            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(ParrotTheme.dimens.spacing16)
                        .testTag(listTag),
            ) {
                // A tap on an area row sends kitchenArea.id, and a tap on a printer row sends
                // printerId. In the preview, tapping Kitchen Area 2 calls onPrimaryClick("2") and
                // tapping Printer 1 calls onSecondaryClick("1").
                items(itemsList) { item ->
                    when (item) {
                        is SelectableArea ->
                            KitchenItem(
                                kitchenName = item.kitchenArea.name,
                                isHighlighted = item.selected,
                                buttonState = item.isAssigned,
                                onButtonStateClick = { onPrimaryClick(item.kitchenArea.id) },
                            )
                        is SelectablePrinter ->
                            PrinterItem(
                                printerName = item.printerName,
                                buttonState = item.selected,
                                onButtonStateClick = { onSecondaryClick(item.printerId) },
                            )
                    }
                }
            }
        }
    }
}

/**
 * Two flags are shown separately: isHighlighted picks the outer border, black or grayBackground,
 * and buttonState picks the tick or dash and the green fill. The whole card and the inner button
 * both call onButtonStateClick, so a tap on either does the same thing. In the preview, area 1
 * gets a black border and a green tick, and area 2 gets a gray border and a dash.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun KitchenItem(
    kitchenName: String,
    isHighlighted: Boolean,
    buttonState: Boolean,
    onButtonStateClick: () -> Unit,
) {
    ripple(color = Color.Unspecified)
    Surface(
        onClick = onButtonStateClick,
        modifier =
            Modifier
                .padding(vertical = ParrotTheme.dimens.largeSpacing),
        shape = ParrotTheme.shapes.medium,
        color = ParrotTheme.colors.background,
        border =
            BorderStroke(
                1.dp,
                if (isHighlighted) black else grayBackground,
            ),
        interactionSource = remember { MutableInteractionSource() },
    ) {
        // With IntrinsicSize.Min, the row is as tall as its tallest child needs, and the name and
        // button are centred vertically within it.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ParrotH3Text(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(start = ParrotTheme.dimens.largeSpacing),
                text = kitchenName,
                textAlign = TextAlign.Start,
            )
            // When buttonState is true, the fill and border are both greenBG, and otherwise both
            // are the surface colour. Either way the border merges with the fill, and only the
            // background and icon change.
            OutlinedButton(
                onClick = onButtonStateClick,
                modifier =
                    Modifier.padding(
                        horizontal = ParrotTheme.dimens.largeSpacing,
                        vertical = ParrotTheme.dimens.smallSpacing,
                    ),
                colors =
                    ButtonDefaults.outlinedButtonColors(
                        backgroundColor = if (buttonState) greenBG else ParrotTheme.colors.surface,
                        contentColor = ParrotTheme.colors.onSurface,
                    ),
                border =
                    BorderStroke(
                        ParrotTheme.dimens.xsmallSpacing,
                        if (buttonState) greenBG else ParrotTheme.colors.surface,
                    ),
                shape = ParrotTheme.shapes.rounded,
            ) {
                Image(
                    painter = painterResource(id = if (buttonState) R.drawable.ic_tick else R.drawable.ic_dash),
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Unlike KitchenItem, a single flag, buttonState, drives both the green border and the tick, and
 * there is no separate highlight. The icon is a plain Image rather than a button, so only the
 * Surface responds to taps.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PrinterItem(
    printerName: String,
    buttonState: Boolean,
    onButtonStateClick: () -> Unit,
) {
    ripple(color = Color.Unspecified)
    Surface(
        onClick = onButtonStateClick,
        modifier = Modifier.padding(vertical = ParrotTheme.dimens.largeSpacing),
        shape = ParrotTheme.shapes.medium,
        color = ParrotTheme.colors.background,
        border =
            BorderStroke(
                1.dp,
                if (buttonState) green else grayBackground,
            ),
        interactionSource = remember { MutableInteractionSource() },
    ) {
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ParrotH3Text(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(start = ParrotTheme.dimens.largeSpacing),
                text = printerName,
                textAlign = TextAlign.Start,
            )
            // The box is fixed at buttonHeightSize. The padding is applied after the size, so it
            // shrinks the drawn icon inside that box rather than making the row wider.
            Image(
                painter = painterResource(id = if (buttonState) R.drawable.ic_tick else R.drawable.ic_dash),
                contentDescription = "selectPrinterButton",
                modifier =
                    Modifier
                        .size(ParrotTheme.dimens.buttonHeightSize)
                        .height(ParrotTheme.dimens.buttonHeightSize)
                        .padding(
                            horizontal = ParrotTheme.dimens.largeSpacing,
                            vertical = ParrotTheme.dimens.smallSpacing,
                        ),
            )
        }
    }
}

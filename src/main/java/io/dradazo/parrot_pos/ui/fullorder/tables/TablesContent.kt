/*
 * Shows a form for choosing a service area, a table and a party size, followed by Cancel and
 * Accept buttons. The caller owns the areas, tables, people count and current picks, and receives
 * each change through a callback, so the screen changes only when the caller passes new values
 * back. TablesContent keeps three local values for the people counter: the tapped position,
 * whether free typing is on, and the typed text. TableServiceSpinner draws each labelled dropdown,
 * and TablesPreview renders an empty form.
 */
package io.dradazo.parrot_pos.ui.fullorder.tables

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.local_comm.domain.entities.AreaTable
import io.dradazo.local_comm.domain.entities.ServiceArea
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.PosPeopleCounter
import io.dradazo.parrot_pos.ui.theme.components.Spinner

/**
 * Shows a fixed-width label above a white dropdown, with each item drawn by its toString() and a
 * null item drawn as empty text. Null choices from the spinner are dropped, so onItemSelected only
 * ever gets a non-null item.
 */
@Composable
fun <T> TableServiceSpinner(modifier: Modifier =  Modifier, @StringRes label: Int,values: List<T>, selected: T?, onItemSelected: (T) -> Unit) {
    ParrotBody1Text(text = stringResource(id = label), modifier = modifier.width( width = PosTheme.dimens.orderTypeWidth), textAlign = TextAlign.Start)
    Spacer(modifier = Modifier.height(ParrotTheme.dimens.normalSpacing))
    Spinner<T>(modifier = Modifier.background(Color.White), list = values, value = selected, onChange = { item -> item?.let(onItemSelected) }, selectedItemFactory = { m, item -> ParrotBody1Text(modifier = m, text = item?.toString().orEmpty()) }, dropdownItemFactory = { m, item -> ParrotBody1Text(modifier = m, text = item?.toString().orEmpty()) } )
}
@Composable
fun TablesContent(
    modifier: Modifier = Modifier,
    areas: List<ServiceArea> = emptyList(),
    tables: List<AreaTable> = emptyList(),
    peopleCount: Int = 0,
    area: ServiceArea? = null,
    table: AreaTable? = null,
    canAccept: Boolean = false,
    onAreaSelected:  (ServiceArea) -> Unit = { _ ->},
    onTableSelected: (AreaTable) -> Unit = { _ ->},
    onPeopleChanged: (Int) -> Unit = { _ ->},
    onCancel: () -> Unit = {},
    onAccept: () -> Unit = {}
) {
    // A position of -1 means no counter button has been tapped yet. remember keeps these three
    // values across recompositions, but they reset when the form leaves composition.
    var position: Int by remember { mutableStateOf(-1) }
    // Switched by the counter's add-more control. It holds whether the count is being typed
    // instead of tapped.
    var typing: Boolean  by remember { mutableStateOf(false) }
    // Holds the typed count. It is cleared whenever a counter button is tapped.
    var text: String by remember { mutableStateOf("") }
    Column(modifier = modifier.fillMaxWidth().background(Color.White), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        ParrotH3Text(modifier = Modifier.width( width = PosTheme.dimens.orderTypeWidth).testTag("TablesContentTitle"), id = R.string.empty_tables, textAlign = TextAlign.Start)
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.xlargeSpacing))
        // The type parameter is nullable, so the spinner may pass null. The lambda filters null
        // again before calling onAreaSelected.
        TableServiceSpinner<ServiceArea?>(modifier = Modifier.testTag("TablesContentServiceTitle"),R.string.area, areas, area, { item -> item?.let { onAreaSelected(it) } } )
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
        TableServiceSpinner<AreaTable?>(modifier = Modifier.testTag("TablesContentTableTitle"),R.string.table, tables, table, { item -> item?.let { onTableSelected(it) } } )
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.xlargeSpacing))
        PosPeopleCounter(peopleCount, position, typing, text, onSelectedNumber = {
            position = it
            text = ""
            if(it+1 < peopleCount) {
                onPeopleChanged(it + 1)
            }
                                                                          }, onSelectedAddMore = { typing = it}, onValueChange = {
            text = it
            if(text.isNotEmpty()) {
                // Empty text is not reported, so clearing the field leaves the caller's count
                // unchanged.
                onPeopleChanged(text.toInt())
            }
        } )
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.xlargeSpacing))
        Row(modifier = Modifier.width( width = PosTheme.dimens.orderTypeWidth).wrapContentHeight(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Cancel is always enabled and is drawn as an outlined white button with a hairline
            // black border.
            Button(onClick = onCancel, modifier = Modifier.width( width = PosTheme.dimens.orderTypeButtonWidth).testTag("TablesContentCancel"), border = BorderStroke(Dp.Hairline, Color.Black), colors = ButtonDefaults.buttonColors(backgroundColor = Color.White, contentColor = Color.Black)) {
                ParrotBody1Text(text = stringResource(id = R.string.cancel))
            }
            // Accept stays disabled until the caller passes canAccept = true. While disabled, it
            // shows white text on GrayInactive.
            Button(onClick = onAccept, enabled = canAccept, modifier = Modifier.width( width = PosTheme.dimens.orderTypeButtonWidth).testTag("TablesContentAccept"), colors = ButtonDefaults.buttonColors(backgroundColor = Color.Black, contentColor = Color.White, disabledBackgroundColor = GrayInactive, disabledContentColor = Color.White)) {
                ParrotBody1Text(text = stringResource(id = R.string.accept))
            }
        }
    }
}
@Composable
fun TablesPreview() {
    // Uses the Medium width class, empty lists, zero people, no area or table selected, Accept
    // disabled and no-op callbacks.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        TablesContent(
            modifier = Modifier,
            emptyList(), emptyList(), 0, null, null, false, {}, {}, {},{},{}
        )
    }
}

/*
 * Builds the Compose settings screen for kitchen display (KDS) devices. KdsSettingsScreen asks the
 * view model to check its navigation flow once, then collects the navigation event, the IP address
 * and the device list as state and hands them to KdsSettingContent. KdsSettingContent chooses the
 * empty state, upselling state, loader or device list from that event. The device list is split
 * into rows of four cards inside a fixed-height lazy column, and a 30-second timer makes every
 * card re-read its active flag. A card's delete button sends a RemoveKdsEvent through actionEvent;
 * selection does nothing.
 */
package io.dradazo.parrot_pos.ui.settings.kds

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import io.dradazo.compose.components.OutlinedTextBox
import io.dradazo.compose.theme.Black
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.GreenBG
import io.dradazo.compose.theme.GreenBullet
import io.dradazo.compose.theme.LightRed
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.local_comm.domain.requests.KdsNetworkDevice
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.settings.EmptyDevicesState
import io.dradazo.parrot_pos.ui.theme.components.PosFullLoading
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Time between toggles of the highlighted flag in KdsDeviceSelector, so each card's active
 * indicator is refreshed at most once per 30 seconds unless the device itself changes.
 */
private val UPDATE_TERMINAL = 30.seconds
/**
 * Number of device cards per row; for example, nine devices are chunked into rows of 4, 4 and 1.
 */
private const val TERMS_BY_LINE = 4

@Composable
fun KdsSettingsScreen(
    viewModel: KdsSettingsViewModel,
    actionEvent: (KdsDeviceEvent) -> Unit,
    modifier: Modifier = Modifier
){
    // Keyed on Unit, so the check runs once when the screen enters composition and not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.checkNavigationFlow()
    }
    // Each collectAsState subscribes to a view model flow, so any new emission recomposes this
    // call with the latest value.
    KdsSettingContent(
        modifier = modifier,
        event = viewModel.navigationEvent.collectAsState().value,
        actionEvent = actionEvent,
        ipAddress = viewModel.ip.collectAsState().value,
        list = viewModel.kdsDevices.collectAsState().value
    )
}

@Composable
fun KdsSettingContent(
    modifier: Modifier,
    event: KdsDeviceNavigationEvent,
    actionEvent: (KdsDeviceEvent) -> Unit,
    ipAddress: String,
    list: List<KdsNetworkDevice>?
) {
    // None draws nothing, and Loading shows the full-screen loader without applying the caller's
    // modifier.
    when (event) {
        is KdsDeviceNavigationEvent.DefaultEmptyState -> {
            DefaultEmptyState(modifier)
        }
        is KdsDeviceNavigationEvent.None -> {
        }
        is KdsDeviceNavigationEvent.UpsellingEmptyState -> {
            UpsellingEmptyState(modifier)
        }
        is KdsDeviceNavigationEvent.KdsDevices -> {
            // The list can still be null here, and KdsDevices then draws only its header.
            KdsDevices(
                modifier = modifier,
                ipAddress = ipAddress,
                actionEvent = actionEvent,
                devices = list
            )
        }
        is KdsDeviceNavigationEvent.Loading -> {
            PosFullLoading()
        }
    }
}

@Composable
fun DefaultEmptyState(
    modifier: Modifier = Modifier
) {
    // Passes an empty advice list, whereas the upselling state passes three step strings.
    EmptyDevicesState(
        modifier = modifier,
        iconRes = R.drawable.ic_kds,
        titleRes = R.string.kds_devices_empty_title,
        descriptionRes = R.string.kds_devices_empty_message,
        adviceStrings = listOf(),
        descriptionStyle = ParrotTheme.typography.h2.copy(
            fontWeight = FontWeight.Bold,
            lineHeight = ParrotTheme.typography.h1.lineHeight
        ),
        descriptionModifier = Modifier.fillMaxWidth(.65f)
    )
}

@Composable
fun UpsellingEmptyState(
    modifier: Modifier = Modifier
) {
    // Uses the same icon, style and width as the default empty state and differs only in its
    // title, description and the three step strings.
    EmptyDevicesState(
        modifier = modifier,
        iconRes = R.drawable.ic_kds,
        titleRes = R.string.kds_title_empty_upselling_status,
        descriptionRes = R.string.kds_content_empty_upselling_status,
        adviceStrings = listOf(
            R.string.kds_content_step_one,
            R.string.kds_content_step_two,
            R.string.kds_content_step_three,
        ),
        descriptionStyle = ParrotTheme.typography.h2.copy(
            fontWeight = FontWeight.Bold,
            lineHeight = ParrotTheme.typography.h1.lineHeight
        ),
        descriptionModifier = Modifier.fillMaxWidth(.65f)
    )
}

@Composable
fun KdsDevices(
    modifier: Modifier,
    ipAddress: String,
    actionEvent: (KdsDeviceEvent) -> Unit,
    devices: List<KdsNetworkDevice>?
){
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        color = Color.White,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(ParrotTheme.dimens.xxlargeSpacing)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                Text(
                    text = stringResource(R.string.kds_title_list_devices),
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = Black,
                    textAlign = TextAlign.Start,
                    style = ParrotTheme.typography.h1.copy(
                        fontWeight = FontWeight.ExtraBold,
                        lineHeight = ParrotTheme.typography.h6.lineHeight * 3.5f
                    ),
                )
            }
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(ParrotTheme.dimens.largeSpacing),
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_test_connection),
                    contentDescription = null,
                    modifier = Modifier.size(ParrotTheme.dimens.iconSize),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(Black)
                )
                // The IP address is inserted as the format argument of the string resource.
                Text(
                    text = stringResource(R.string.kds_content_list_devices, ipAddress),
                    color = Black,
                    textAlign = TextAlign.Start,
                    style = ParrotTheme.typography.h6.copy(
                        fontWeight = FontWeight.Light,
                        lineHeight = ParrotTheme.typography.h6.lineHeight * 2
                    ),
                )
            }
            // The divider width is the xxxlargeSpacing token scaled by 4.3, not the full column
            // width.
            Divider(
                modifier = Modifier.width(ParrotTheme.dimens.xxxlargeSpacing * 4.3f),
                thickness = Dp.Hairline
            )
            // A null list shows no selector at all, while an empty list shows a selector with no
            // rows.
            devices?.let {
                // Removal is forwarded as a RemoveKdsEvent carrying the tapped device.
                KdsDeviceSelector(
                    list = it,
                    onSelected = { },
                    onRemoved = { device ->
                        actionEvent(KdsDeviceEvent.RemoveKdsEvent(device))
                    }
                )
            }
        }
    }
}

@Composable
private fun KdsDevice(
    modifier: Modifier = Modifier,
    device: KdsNetworkDevice,
    highlighted: Boolean,
    onSelected: (KdsNetworkDevice) -> Unit,
    onRemoved: (KdsNetworkDevice) -> Unit
){
    // Local copy of the device's active flag that survives recomposition; its first value is taken
    // only on the first composition.
    val isActiveRemember = remember {
        mutableStateOf(device.isActive)
    }

    // The key joins both values into one string, for example "falsetrue". When the timer flips
    // highlighted or isActive changes, the key changes, the effect restarts and the current
    // isActive is copied into the local state.
    LaunchedEffect("${highlighted}${device.isActive}") {
        isActiveRemember.value = device.isActive
    }

    // Both colors are null for an inactive device, so the indicator below falls back to LightRed
    // and ParrotRed.
    val corMain = if(isActiveRemember.value) GreenBG else null
    val corIcon = if(isActiveRemember.value) GreenBullet else null
    // The card width is fixed at eleven times xlargeSpacing, so cards in a row line up regardless
    // of their content.
    Card(
        modifier = modifier
            .width(ParrotTheme.dimens.xlargeSpacing * 11)
            .wrapContentHeight()
            .clip(RoundedCornerShape(ParrotTheme.dimens.normalSpacing))
            .border(
                width = Dp.Hairline,
                color = Color.LightGray,
                shape = RoundedCornerShape(ParrotTheme.dimens.normalSpacing)
            ),
        backgroundColor = Color.White
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = ParrotTheme.dimens.xlargeSpacing,
                    top = ParrotTheme.dimens.xlargeSpacing,
                    end = ParrotTheme.dimens.xlargeSpacing,
                    bottom = ParrotTheme.dimens.largeSpacing
                ),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The header row is shared by weights 1, 2.2, 1 and 0.8 across the icon, title,
                // indicator and delete button.
                Image(
                    painter = painterResource(R.drawable.ic_kds),
                    contentDescription = null,
                    modifier = Modifier
                        .width(ParrotTheme.dimens.iconSize)
                        .height(ParrotTheme.dimens.iconSize + ParrotTheme.dimens.smallSpacing)
                        .weight(1f)
                )
                // Long POS names are shortened by getTitle so the title fits its weighted slot.
                Text(
                    text = getTitle(device.posName),
                    modifier = Modifier.weight(2.2f),
                    color = Black,
                    textAlign = TextAlign.Start,
                    style = ParrotTheme.typography.button.copy(
                        fontWeight = FontWeight.Black,
                        lineHeight = ParrotTheme.typography.h6.lineHeight * 2
                    ),
                )
                // Status indicator: green while the device is active, red otherwise
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .size(ParrotTheme.dimens.xxlargeSpacing)
                        .clip(CircleShape)
                        .background(corMain ?: LightRed)
                ) {
                    // Smaller dot centered inside the outer circle, colored from corIcon.
                    Box(
                        modifier = Modifier
                            .size(ParrotTheme.dimens.normalSpacing)
                            .clip(CircleShape)
                            .background(corIcon ?: ParrotRed)
                            .align(Alignment.Center)
                    )
                }
                // Tapping reports this card's device to onRemoved. The offset moves the button
                // right by normalSpacing without changing its measured slot.
                IconButton(
                    onClick = { onRemoved(device) },
                    modifier = Modifier
                        .size(ParrotTheme.dimens.xlargeSpacing)
                        .weight(0.8f)
                        .offset(x = ParrotTheme.dimens.normalSpacing)
                ) {
                    Icon(
                        imageVector = Icons.Filled.Delete,
                        contentDescription = null
                    )
                }
            }
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
            Divider(thickness = Dp.Hairline)
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.xlargeSpacing))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 lets the IP text take the leftover width, which pushes the exposure
                // badge to the end of the row.
                TextInformation(
                    modifier = Modifier.weight(1f),
                    textRes = R.string.ip_address_label,
                    text = device.ipAddress
                )
                // The badge appears only for devices flagged as expo.
                if(device.isExpo){
                    OutlinedTextBox(
                        text = stringResource(id = R.string.exposure_text),
                    )
                }
            }
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.xlargeSpacing))
        }
    }
}

@Composable
private fun KdsDeviceSelector(
    list: List<KdsNetworkDevice>,
    onSelected: (KdsNetworkDevice) -> Unit,
    onRemoved: (KdsNetworkDevice) -> Unit
){
    // Shared flag whose value is passed to every card so they all refresh on the same tick.
    val highlighted = remember {
        mutableStateOf(false)
    }
    // Flips after each interval so every device re-reads its active state
    LaunchedEffect(highlighted.value) {
        // A change to highlighted cancels this effect and relaunches it with the new key, which
        // keeps the cycle going: false, then true after 30 seconds, then false after another 30.
        delay(UPDATE_TERMINAL)
        highlighted.value = !highlighted.value
    }
    // Groups the devices into rows of TERMS_BY_LINE; the chunks keep the list order.
    val listSplit = list.chunked(TERMS_BY_LINE)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = ParrotTheme.dimens.largeSpacing)
    ) {
        // The height is fixed at eight times xxxlargeSpacing. The lazy column scrolls vertically,
        // and horizontalScroll lets rows wider than the screen scroll sideways.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(ParrotTheme.dimens.xxxlargeSpacing * 8)
                .horizontalScroll(rememberScrollState())
                .align(Alignment.TopStart),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
        ) {
            // Each lazy item is one chunk, drawn as a single row of cards.
            items(listSplit) { data ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
                ) {
                    data.forEach {
                        KdsDevice(
                            device = it,
                            highlighted = highlighted.value,
                            onSelected = onSelected,
                            onRemoved = onRemoved
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun TextInformation(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int,
    text: String,
) {
    // Formats the label resource with the value as its argument, for example a label holding the
    // IP address.
    val fullText = stringResource(textRes, text)
    val formatInfoText = buildAnnotatedString {
        // Finds the first occurrence of the value in the formatted text. That range is drawn in
        // black, and the rest keeps the DarkGray set on the Text below.
        val startIndex = fullText.indexOf(text)
        val endIndex = startIndex + text.length
        append(fullText)
        addStyle(
            style = SpanStyle(
                color = Black
            ),
            start = startIndex,
            end = endIndex
        )
    }
    // The default color applies only to the text outside the span added above.
    Text(
        text = formatInfoText,
        modifier = modifier,
        color = DarkGray,
        textAlign = TextAlign.Start,
        style = ParrotTheme.typography.h6.copy(
            fontWeight = FontWeight.Light
        ),
    )
}

/**
 * Longest title shown unchanged; longer titles are cut by getTitle.
 */
private const val MAX_TITLE_SIZE = 10
/**
 * Titles of up to ten characters are returned as they are. Longer ones keep the first seven
 * characters plus three dots, so "KitchenMain1" (12 characters) becomes "Kitchen...", which is
 * again ten characters.
 */
private fun getTitle(title: String) = if(title.length <= MAX_TITLE_SIZE) title else "${title.substring(0, 7)}..."

//region Padrão de preview
@Preview(device = Devices.TABLET)
@Composable
fun PreviewKdsScreenDefaultEmptyState() {
    // Renders the default empty state inside the app theme on a tablet-sized preview.
    ProvideParrotMaterialTheme {
        DefaultEmptyState()
    }
}
//endregion

//region Padrão de preview
@Preview(device = Devices.TABLET)
@Composable
fun PreviewKdsScreenDefaultUpsellingState() {
    // Renders the upselling empty state, with its three step strings, inside the app theme on a
    // tablet-sized preview.
    ProvideParrotMaterialTheme {
        UpsellingEmptyState()
    }
}
//endregion

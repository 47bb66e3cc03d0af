/*
 * Builds the user fingerprint screen in Compose: a search bar and a reader status chip sit above a
 * pull-to-refresh table of users. UsersScreen collects the view model's values into state and
 * hands plain values and callbacks to UsersContent. UsersContent holds no view model, which lets
 * the previews drive it directly. Search text travels from SearchBar through SearchUserSection to
 * onSearchUser, and the view model's searchResult list comes back down as userList. Row clicks and
 * the chip's reconnection link go straight back up as view-model calls. The helper functions at
 * the end map a fingerprint flag or a StatusReader value to string ids and theme colors.
 */
package io.dradazo.parrot_pos.ui.fingerprint.user

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import io.dradazo.compose.theme.Black
import io.dradazo.compose.theme.Gray
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.GreenBG
import io.dradazo.compose.theme.GreenBullet
import io.dradazo.compose.theme.LightBlue
import io.dradazo.compose.theme.LightRed
import io.dradazo.compose.theme.LightYellow
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.Red
import io.dradazo.compose.theme.WhiteSmoke
import io.dradazo.compose.theme.YellowBullet
import io.dradazo.local_comm.domain.entities.LocalAPIUserWithRole
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.fingerprint.StatusReader
import io.dradazo.parrot_pos.ui.cashier.tip.ColumnView
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosStaticDimens
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text

/**
 * Connects the view model to the screen. Each value is collected with collectAsState, so a new
 * emission recomposes UsersContent with fresh arguments. Assign and change clicks both go to
 * validateChangeOrAssign, so the view model, not this screen, tells the two cases apart from the
 * user it receives.
 */
@Composable
internal fun UsersScreen(
    viewModel: UserViewModel,
    widthSizeClass: WindowWidthSizeClass
) {
    POSThemeV2(widthSizeClass) {

        val onRefresh: () -> Unit = {
            viewModel.refreshUsers()
        }
        val searchText by viewModel.searchText.collectAsState()
        val searchResultList by viewModel.searchResult.collectAsState()
        val statusReader by viewModel.statusReader.collectAsState()
        val noSearchResults by viewModel.noSearchResults.collectAsState()

        // rememberSwipeRefreshState sets the indicator to viewModel.isRefreshing whenever this
        // block recomposes, so the spinner follows the view model's flag and not only the pull
        // gesture.
        val pullRefreshState = rememberSwipeRefreshState(isRefreshing = viewModel.isRefreshing)
        // Unlike the other values, this one is collected with initial = false. Because the chip
        // inverts this flag, the screen starts with the chip's reconnection link visible until the
        // flow emits true.
        val checkReaderConnection by viewModel.checkReaderConnection.collectAsState(initial = false)

        // focused carries noSearchResults into the table section, where it chooses the empty view.
        // enabled carries checkReaderConnection to the chip. onClear is wired to readerValidation,
        // so it runs when the chip's link is tapped, not when the search is cleared.
        UsersContent(
            searchResultList,
            onRefresh = onRefresh,
            searchText,
            statusReader,
            onSearchUser = { search ->
                viewModel.onSearchUser(search)
            },
            focused = noSearchResults,
            enabled = checkReaderConnection,
            pullRefreshState = pullRefreshState,
            onClickAssignButton = {
                viewModel.validateChangeOrAssign(it)
            },
            onClickChangeButton = {
                viewModel.validateChangeOrAssign(it)
            },
            onClickDeleteButton = {
                viewModel.checkDeletion(it)
            },
            onClear = {
                viewModel.readerValidation()
            }
        )
    }
}

/**
 * Stateless layout of the whole screen: every value and callback comes in as a parameter. The
 * defaults leave expanded false, which makes SearchBar keep its own text, and enabled false, which
 * shows the chip's reconnection link.
 */
@Composable
fun UsersContent(
    userList: List<LocalAPIUserWithRole>,
    onRefresh: () -> Unit,
    searchText: String?,
    statusReader: StatusReader,
    onSearchUser: (String) -> Unit,
    expanded: Boolean = false,
    focused: Boolean,
    enabled: Boolean = false,
    pullRefreshState: SwipeRefreshState,
    onClickAssignButton: (LocalAPIUserWithRole) -> Unit,
    onClickChangeButton: (LocalAPIUserWithRole) -> Unit,
    onClickDeleteButton: (LocalAPIUserWithRole) -> Unit,
    onClear: () -> Unit = {}
) {
    // isContainer marks the search row and the table as one semantics container, so accessibility
    // traversal treats them as a group.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Gray)
            .padding(PosStaticDimens.Margin_Large)
            .semantics { isContainer = true },
    ) {
        SearchUserSection(
            searchText = searchText,
            expanded = expanded,
            onSearchUser,
            statusReader = statusReader,
            enabled = enabled,
            onClear = onClear
        )

        Spacer(
            modifier = Modifier
                .height(
                    ParrotTheme.dimens.largeSpacing
                )
        )

        // The 2.5f weight goes to all five columns of the header and of every row, so only the
        // column count decides the split: each column gets 2.5 / 12.5 = 20% of the row. The 0.8f
        // caps the header and each row at 80% of the width available to them.
        userTableSection(
            userList,
            focused,
            2.5f,
            0.8f,
            pullRefreshState = pullRefreshState,
            onRefresh = onRefresh,
            onClickAssignButton = onClickAssignButton,
            onClickChangeButton = onClickChangeButton,
            onClickDeleteButton = onClickDeleteButton
        )
    }
}

/**
 * Places the search bar on the left and the reader status chip on the right. The three remembered
 * flags start false. focused and cleared are handed to SearchBar as one-shot triggers, and its
 * onFocus and onClear callbacks set them back to false.
 */
@Composable
private fun SearchUserSection(
    searchText: String?,
    expanded: Boolean = false,
    onSearchUser: (String) -> Unit = {},
    statusReader: StatusReader,
    enabled: Boolean,
    onClear: () -> Unit = {}
) {

    var focused by remember { mutableStateOf(false) }
    var cleared by remember { mutableStateOf(false) }
    var hasSearchText by remember { mutableStateOf(false) }

    val theme = ParrotTheme

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The search row takes 70% of the width, and the bar takes 60% of that after its own
        // padding. On a 1000 dp row this is 700 dp, minus mediumSpacing on both sides, times 0.6.
        // The chip column then fills the remaining 30%.
        Row(modifier = Modifier.fillMaxWidth(0.7f)) {
            // searchText may be null, so an empty string stands in for it. SearchBar copies this
            // text into its field only when expanded is true.
            SearchBar(
                modifier = Modifier
                    .padding(theme.dimens.mediumSpacing)
                    .fillMaxWidth(0.6f)
                    .testTag("userSearchBar"),
                expanded = expanded,
                text = searchText ?: "",
                hintText = stringResource(id = R.string.lbl_search_employee),
                enabled = focused,
                focus = cleared,
                onSearchUserReq = {
                    onSearchUser(it)
                    hasSearchText = it != ""
                },
                onFocus = { focused = false },
                onClear = { cleared = false },
            )
        }

        // Alignment.End pushes the chip to the right edge of the space left over by the search
        // row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = PosStaticDimens.Margin_Large),
            horizontalAlignment = Alignment.End
        ) {
            //Modifier chip
            val stateChipModifier = Modifier
                .padding(theme.dimens.normalSpacing)
                .wrapContentWidth()
                .testTag("deviceStateChip")

            // The chip receives the negation of the screen's enabled flag, so the reconnection
            // link appears while checkReaderConnection is false.
            DisplayStateReaderChip(
                text = getStatusReaderText(statusReader),
                indicatorColor = getStatusReaderIndicatorColor(statusReader),
                backgroundColor = getStatusReaderBackgroundColor(statusReader),
                modifier = stateChipModifier,
                enabled = !enabled,
                onClickReaderValidation = onClear
            )
        }
    }
}

/**
 * Draws the column titles with the same per-column weight as ItemTableView, so the titles share
 * the five-way split of each row. The two empty titles stand over the action link and the delete
 * link. They have no heading but still take their share of the width.
 */
@Composable
private fun HeaderTableView(
    columnMaxWidth: Float,
    rowWeight: Float,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(columnMaxWidth)
            .padding(horizontal = ParrotTheme.dimens.spacing24)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // One weighted modifier is reused for all five header cells, so every cell gets the
            // same width.
            val columnModifier = Modifier.weight(rowWeight)
            val subtitle2 = ParrotTheme.typography.subtitle2

            ColumnView(
                columnModifier,
                Alignment.Start,
                stringResource(id = R.string.lbl_name_title),
                textStyle = subtitle2
            )

            ColumnView(
                columnModifier,
                textContent = stringResource(id = R.string.lbl_roles_txt),
                textStyle = subtitle2
            )

            ColumnView(
                columnModifier,
                textContent = stringResource(id = R.string.lbl_status_title),
                textStyle = subtitle2
            )

            ColumnView(
                columnModifier,
                textContent = "",
                textStyle = subtitle2
            )

            ColumnView(
                columnModifier,
                textContent = "",
                textStyle = subtitle2
            )
        }
    }
}

/**
 * Stacks the header and a pull-to-refresh list on a white background. noSearchResults alone
 * chooses the empty view. An empty userList with noSearchResults false still goes to TableView and
 * simply draws no rows.
 */
@Composable
private fun userTableSection(
    userList: List<LocalAPIUserWithRole>,
    noSearchResults: Boolean,
    rowWeight: Float,
    columnMaxWith: Float,
    onClickAssignButton: (LocalAPIUserWithRole) -> Unit,
    onClickChangeButton: (LocalAPIUserWithRole) -> Unit,
    onClickDeleteButton: (LocalAPIUserWithRole) -> Unit,
    pullRefreshState: SwipeRefreshState,
    onRefresh: () -> Unit
) {

    val theme = ParrotTheme

    val modifier = Modifier
        .padding(horizontal = PosStaticDimens.Margin_Large)
        .background(Color.White)
        .fillMaxHeight()
        .fillMaxWidth()

    Column(modifier = modifier) {

        Spacer(modifier = Modifier.height(theme.dimens.xxlargeSpacing))

        HeaderTableView(
            rowWeight = rowWeight,
            columnMaxWidth = columnMaxWith
        )

        Spacer(modifier = Modifier.height(theme.dimens.xxlargeSpacing))

        // weight(1f) gives SwipeRefresh all the height left after the spacers and the header. This
        // gives the LazyColumn or the empty view a bounded height to fill.
        SwipeRefresh(
            state = pullRefreshState,
            onRefresh = onRefresh,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            content = {

                if (!pullRefreshState.isRefreshing && noSearchResults) {
                    // The empty view is held back while a refresh runs, so during a refresh the
                    // list, not the no-users message, sits under the spinner.
                    EmptyView(modifier = Modifier.testTag("emptyUserView"))
                } else {
                    TableView(
                        userList, rowWeight, columnMaxWith, onClickAssignButton,
                        onClickChangeButton, onClickDeleteButton
                    )
                }
            }
        )
    }
}

@Composable
private fun EmptyView(modifier: Modifier = Modifier) {
    // verticalScroll makes the column scrollable even though its content never overflows. A pull
    // on the empty message therefore still reaches SwipeRefresh through nested scrolling and can
    // start a refresh.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Icon(
            painter = painterResource(id = R.drawable.ic_emp),
            contentDescription = "icon not found",
            modifier = Modifier.padding(PosStaticDimens.Margin_Large),
            tint = Color.Unspecified
        )

        Text(
            text = stringResource(id = R.string.label_no_employees_txt),
            textAlign = TextAlign.Center,
            style = ParrotTheme.typography.subtitle1
        )
    }
}

/**
 * Composes one ItemTableView per user, in list order and lazily, so only rows near the screen are
 * built. The index from itemsIndexed is ignored.
 */
@Composable
private fun TableView(
    userList: List<LocalAPIUserWithRole>,
    rowWeight: Float,
    columnMaxWidth: Float,
    onClickAssign: (LocalAPIUserWithRole) -> Unit,
    onClickChange: (LocalAPIUserWithRole) -> Unit,
    onClickDelete: (LocalAPIUserWithRole) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = ParrotTheme.dimens.spacing16),
    ) {
        itemsIndexed(userList) { _, item ->
            ItemTableView(
                item, rowWeight, columnMaxWidth, onClickAssign,
                onClickChange, onClickDelete
            )
        }
    }
}

/**
 * Draws a pill in the given color with the string for id centered inside. The pill sits in a
 * column that takes whatever weighted width the modifier gives it.
 */
@Composable
private fun statusView(
    modifier: Modifier,
    id: Int,
    color: Color
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(color),
            contentAlignment = Alignment.Center
        ) {
            ParrotBody1Text(
                modifier = Modifier.padding(
                    horizontal = ParrotTheme.dimens.spacing16,
                    vertical = ParrotTheme.dimens.spacing8
                ),
                text = stringResource(id = id),
                color = Black
            )
        }
    }
}

/**
 * Shows an empty list with focused true, so the table section shows the empty view beside a
 * connected reader chip. enabled is left at its default false, so the chip also shows the
 * reconnection link.
 */
@Composable
@Preview
fun UserConnectedPreview() {
    val userList: MutableList<LocalAPIUserWithRole> = mutableListOf()
    val pullRefreshState = rememberSwipeRefreshState(isRefreshing = false)

    POSThemeV2(WindowWidthSizeClass.Expanded) {
        UsersContent(
            userList = userList,
            searchText = null,
            onSearchUser = { },
            onRefresh = { },
            statusReader = StatusReader.CONNECTED,
            expanded = true,
            focused = true,
            pullRefreshState = pullRefreshState,
            onClickAssignButton = { },
            onClickChangeButton = { },
            onClickDeleteButton = { }
        )
    }

}

/**
 * Shows one sample user. focused is derived from the list and comes out false, so a table row is
 * drawn instead of the empty view, beside a disconnected reader chip.
 */
@Composable
@Preview
fun UserDisconnectedPreview() {

    val userList: MutableList<LocalAPIUserWithRole> =
        mutableListOf(LocalAPIUserWithRole("", "Ana", "Lopez", emptyList()))
    val pullRefreshState = rememberSwipeRefreshState(isRefreshing = false)

    POSThemeV2(WindowWidthSizeClass.Expanded) {
        UsersContent(
            userList = userList,
            searchText = null,
            onSearchUser = { },
            onRefresh = { },
            statusReader = StatusReader.DISCONNECTED,
            expanded = true,
            focused = userList.isNullOrEmpty(),
            pullRefreshState = pullRefreshState,
            onClickAssignButton = { },
            onClickChangeButton = { },
            onClickDeleteButton = { }
        )
    }

}

/**
 * Shows an empty list with the reader connected but lacking permissions, which selects the
 * YellowBullet dot and the LightYellow chip background.
 */
@Composable
@Preview
fun NoUsersPreviewConnectedWithoutPermissions() {
    val userList: MutableList<LocalAPIUserWithRole> = mutableListOf()
    val pullRefreshState = rememberSwipeRefreshState(isRefreshing = false)

    POSThemeV2(WindowWidthSizeClass.Expanded) {
        UsersContent(
            userList = userList,
            searchText = null,
            onSearchUser = { },
            onRefresh = { },
            statusReader = StatusReader.CONNECTED_WITHOUT_PERMISSIONS,
            expanded = true,
            focused = true,
            pullRefreshState = pullRefreshState,
            onClickAssignButton = { },
            onClickChangeButton = { },
            onClickDeleteButton = { }
        )
    }
}

/**
 * The remember is keyed on hasFingerprint, so the id is recomputed only when that flag flips for
 * this row.
 */
@Composable
private fun getActionId(hasFingerprint: Boolean): String {
    // The change label goes with hasFingerprint true and the assign label with false, as the click
    // handler below calls change when a fingerprint exists. Keep the two in step when editing either one.
    val id = remember(hasFingerprint) {
        if (hasFingerprint) R.string.lbl_action_change
        else R.string.lbl_assign
    }
    return stringResource(id = id)
}


/**
 * Picks the status pill label for a row, recomputed only when hasFingerprint changes. getColor
 * below uses the same flag, so the label and the pill color switch together.
 */
@Composable
private fun getAssignedId(hasFingerprint: Boolean) =
    remember(hasFingerprint) {
        if (hasFingerprint) R.string.lbl_assigned
        else R.string.lbl_no_assigned
    }

/**
 * Status pill background: GreenBG when a fingerprint exists, WhiteSmoke otherwise.
 */
@Composable
private fun getColor(hasFingerprint: Boolean) =
    remember(hasFingerprint) {
        if (hasFingerprint) GreenBG
        else WhiteSmoke
    }

/**
 * Shows the first role plus a count of the rest. For example, ["Cashier", "Manager", "Waiter"]
 * gives "Cashier, +2", and a single role shows alone. Null or an empty list falls back to the
 * no-roles string.
 */
@Composable
private fun getRole(roles: List<String>?): String {
    return if (roles != null && roles.isNotEmpty()) {
        val firstRole = roles.first()
        val pos = if (roles.size > 1) {
            ", +${(roles.size - 1)}"
        } else {
            ""
        }
        "$firstRole$pos"
    } else {
        stringResource(id = R.string.lbl_no_roles)
    }
}

/**
 * One table row has five cells: name, role summary, fingerprint status pill, the assign-or-change
 * link, and the delete link. Each cell takes the same weighted width as the matching header cell.
 */
@Composable
private fun ItemTableView(item: LocalAPIUserWithRole, rowWeight: Float, columnMaxWith: Float,
                          onClickAssign: (LocalAPIUserWithRole) -> Unit,
                          onClickChange: (LocalAPIUserWithRole) -> Unit,
                          onClickDelete: (LocalAPIUserWithRole) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth(columnMaxWith)) {
        Row(
            modifier = Modifier.padding(PosStaticDimens.Margin_Normal),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val theme = ParrotTheme
            val fontSize = theme.typography.subtitle1
            val columnModifier = Modifier.weight(rowWeight)
            // hasFingerprint is read once per composition and captured by the click lambda below,
            // so a tap acts on the state the row was last drawn with.
            val hasFingerprint: Boolean = item.hasFingerprint

            ColumnView(
                columnModifier,
                Alignment.Start,
                item.getFullName(),
                textStyle = theme.typography.h6
            )

            ColumnView(
                columnModifier,
                textContent = getRole(roles = item.roles),
                textStyle = fontSize
            )

            statusView(
                columnModifier,
                id = getAssignedId(hasFingerprint),
                color = getColor(hasFingerprint)
            )

            ColumnClickableView(
                columnModifier.testTag("columnButtonModifier"),
                textContent = getActionId(hasFingerprint),
                textStyle = fontSize,
                textColor = LightBlue,
                onClick = {
                    if (hasFingerprint)
                        onClickChange(item)
                    else
                        onClickAssign(item)
                }
            )

            // The delete link receives hasFingerprint as isTextIndented. Deletion itself is
            // offered for every user, whatever that flag is.
            ColumnClickableView(
                columnModifier.testTag("columnButtonEliminate"),
                textContent = stringResource(id = R.string.lbl_delete),
                textStyle = fontSize,
                textColor = Red,
                isTextIndented = hasFingerprint,
                onClick = {
                    onClickDelete(item)
                }
            )
        }
    }
}

/**
 * Rounded status chip: a colored dot, the status text and, when enabled is true, a bold underlined
 * link that calls onClickReaderValidation. text is flattened with toString, so any span styling in
 * the CharSequence is dropped.
 */
@Composable
fun DisplayStateReaderChip(
    text: CharSequence,
    indicatorColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClickReaderValidation: () -> Unit
) {

    // The background is applied before the padding, so the rounded colored shape includes the
    // padding around the content. wrapContentSize then lets the chip shrink to its content instead
    // of filling the column.
    val chipModifier =
        modifier
            .background(backgroundColor, shape = ParrotTheme.shapes.rounded)
            .padding(
                horizontal = ParrotTheme.dimens.spacing16,
                vertical = ParrotTheme.dimens.spacing8
            )
            .wrapContentSize()

    Row(
        modifier = chipModifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Round indicator of the reader state
        Box(
            modifier = Modifier
                .size(ParrotTheme.dimens.spacing10)
                .clip(CircleShape)
                .background(indicatorColor)
                .align(Alignment.CenterVertically)
        )

        Spacer(modifier = Modifier.width(ParrotTheme.dimens.spacing16))

        ParrotBody1Text(text = text.toString())

        if (enabled) {
            Text(
                text = stringResource(id = R.string.lbl_check_reconnection),
                modifier = Modifier
                    .padding(start = ParrotTheme.dimens.spacing8)
                    .clickable { onClickReaderValidation() }
                    .testTag("checkReconnectionButton"),
                style = TextStyle(
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                )
            )
        }
    }
}

/**
 * A text field with a clear button that keeps its own text in textValue. When expanded is true,
 * each composition copies text into the field, so the caller's value wins; when false, text is
 * ignored. focus and enabled are triggers checked at the end of each composition: focus moves
 * focus out and calls onClear, and enabled empties the field and sends an empty query.
 */
@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    text: String = "",
    enabled: Boolean = false,
    focus: Boolean = false,
    onSearchUserReq: (String) -> Unit = {},
    onFocus: () -> Unit = {},
    onClear: () -> Unit = {},
    hintText: String
) {
    var textValue by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    var isExpanded by remember { mutableStateOf(false) }
    var isSearching by remember { mutableStateOf(false) }


    // Setting isExpanded here keeps the clear icon visible whenever expanded is true, even if the
    // copied text is empty.
    if (expanded) {
        textValue = text
        isExpanded = true
    }

    val searchBarModifier = modifier
        .fillMaxWidth()
        .border(
            width = Dp.Hairline,
            color = GrayInactive,
            shape = ParrotTheme.shapes.medium
        )

    Surface(
        modifier = searchBarModifier,
        shape = ParrotTheme.shapes.medium,
        color = WhiteSmoke
    ) {
        // Each keystroke updates the field and shows the clear icon only for non-empty text. It
        // forwards the whole current text, not just the change, to onSearchUserReq.
        TextField(
            value = textValue,
            onValueChange = { value ->
                textValue = value
                isExpanded = value.isNotEmpty()
                onSearchUserReq(value)
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged { state -> isSearching = state.isFocused },
            placeholder = { Text(text = hintText) },
            trailingIcon = {
                if (isExpanded) {
                    // Clearing sends an empty query so the caller resets its results. It then
                    // drops focus from the field and calls onFocus, which SearchUserSection uses
                    // to lower its focused flag.
                    IconButton(onClick = {
                        textValue = ""
                        onSearchUserReq(textValue)
                        isExpanded = false
                        focusManager.clearFocus()
                        onFocus()
                    }) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            },
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent)
        )
    }

    // Moves the focus out of the search field
    if (focus) {
        // onClear runs right after the focus move so the caller can lower the flag. While focus
        // stays true, this block repeats on each composition.
        focusManager.moveFocus(FocusDirection.Exit)
        onClear()
    }

    // Resets the search text and notifies the empty query
    if (enabled) {
        // Unlike the clear button, this path leaves focus and onFocus untouched. It runs on every
        // composition while enabled stays true.
        textValue = ""
        onSearchUserReq(textValue)
        isExpanded = false
    }

}

/**
 * Maps each reader state to its label. The when is an expression over the enum, so a new
 * StatusReader constant will not compile until this function and the two color mappings below
 * cover it.
 */
@Composable
fun getStatusReaderText(statusReader: StatusReader): String {
    val id = when (statusReader) {
        StatusReader.CONNECTED -> R.string.lbl_reader_connected
        StatusReader.CONNECTED_WITHOUT_PERMISSIONS -> R.string.lbl_reader_connected_without_permissions
        StatusReader.DISCONNECTED -> R.string.lbl_reader_disconnected
    }
    return stringResource(id = id)
}

/**
 * Dot color for each reader state, shown at the left of the chip.
 */
@Composable
fun getStatusReaderIndicatorColor(statusReader: StatusReader): Color =
    when (statusReader) {
        StatusReader.CONNECTED -> GreenBullet
        StatusReader.CONNECTED_WITHOUT_PERMISSIONS -> YellowBullet
        StatusReader.DISCONNECTED -> ParrotRed
    }

/**
 * Chip background for each reader state, paired with the dot color above. CONNECTED uses GreenBG,
 * the same color as the fingerprinted status pill.
 */
@Composable
fun getStatusReaderBackgroundColor(statusReader: StatusReader): Color =
    when (statusReader) {
        StatusReader.CONNECTED -> GreenBG
        StatusReader.CONNECTED_WITHOUT_PERMISSIONS -> LightYellow
        StatusReader.DISCONNECTED -> LightRed
    }

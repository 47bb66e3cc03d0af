/*
 * Draws a network diagnostic screen: the view model's topology state flows into a column that
 * stacks an optional subnet-mismatch banner, a no-main-server notice, a colour legend and a radial
 * diagram. The diagram paints the main node at the centre on a Canvas and places every other node
 * on a circle around it. Each orbit node is tied to the centre by a line coloured by its health.
 * Text labels are then laid over the drawing as composables placed with dp offsets. Node positions
 * are computed twice, in pixels for drawing and in dp for labels, from the same index-to-angle
 * rule and orbit ratio, so both passes must change together.
 */
package io.dradazo.parrot_pos.ui.diagnostic.topology

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.hilt.navigation.compose.hiltViewModel
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.darkGray
import io.dradazo.compose.theme.green
import io.dradazo.compose.theme.grayBorder
import io.dradazo.compose.theme.lightRed
import io.dradazo.compose.theme.lightYellow
import io.dradazo.compose.theme.red
import io.dradazo.compose.theme.yellowBullet
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosCustomMessage
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/**
 * The stroke width and circle radii below are used inside the Canvas, so they are in pixels,
 * unlike the dp sizes further down.
 */
private const val CONNECTOR_STROKE = 4f
private const val NODE_RADIUS = 36f
private const val NODE_RADIUS_INNER = 30f
private const val MAIN_RADIUS = 80f
private const val MAIN_RADIUS_INNER = 72f
private const val RATIO = 1.7f
/**
 * Orbit radius as a share of the diagram's shorter side; a 600 by 400 area gives an orbit of 120.
 */
private const val ORBIT_RADIUS_RATIO = 0.3f
private const val TWO_PI = 2 * Math.PI

private val LEGEND_DOT_SIZE = 12.dp
private val BG_CORNER = 16.dp
/**
 * The main label is sized and then shifted by half its width and half its height, so its centre
 * lands on the diagram centre.
 */
private val MAIN_LABEL_WIDTH = 160.dp
private val MAIN_LABEL_HEIGHT = 56.dp
private val ORBIT_LABEL_WIDTH = 140.dp
private val ORBIT_LABEL_HEIGHT = 44.dp
/**
 * Pushes each orbit label down: after half the 44 dp height is taken off, the label's top edge
 * ends 6 dp below its node centre.
 */
private val ORBIT_LABEL_SHIFT = 28.dp

@Composable
fun NetworkTopologyScreen(
    model: NetworkTopologyViewModel = hiltViewModel()
) {
    // Recomposes whenever the view model emits a new TopologyState.
    val state by model.state.collectAsState()
    // Keyed on Unit, so monitoring starts once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { model.initMonitor() }
    NetworkTopologyContent(state)
}

@Composable
fun NetworkTopologyContentPreview(state: TopologyState) {
    // Wraps the content in the app theme with a medium width class, so it can render from a given
    // state without calling hiltViewModel.
    POSThemeV2(
        WindowWidthSizeClass.Medium
    ) {
        NetworkTopologyContent(state)
    }
}

@Composable
fun NetworkTopologyContent(state: TopologyState) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = ParrotTheme.dimens.largeSpacing),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
    ) {
        // The mismatch banner and the missing-main notice are checked separately, so both can show
        // at once.
        state.mismatch?.let { MismatchBanner(it) }
        if (state.mainNode == null) {
            PosCustomMessage(
                description = buildString {
                    append(stringResource(R.string.topology_no_main_server))
                },
                iconRes = R.drawable.ic_parrot,
                borderColor = yellowBullet,
                backgroundColor = lightYellow,
                textColor = darkGray,
                shape = ParrotTheme.shapes.small
            )
        }
        TopologyLegend()
        // weight(1f) gives the diagram all the height left after the banners and legend, and the
        // orbit is scaled from that size.
        TopologyDiagram(state, Modifier.fillMaxWidth().weight(1f))
    }
}

@Composable
private fun MismatchBanner(mismatch: SubnetMismatch) {
    PosCustomMessage(
        description = buildString {
            // Title and detail are joined by a newline into one message; the detail string is
            // formatted with the local IP first and the main IP second.
            append(
                stringResource(R.string.topology_subnet_mismatch_title),
                "\n",
                stringResource(R.string.topology_subnet_mismatch, mismatch.localIp, mismatch.mainIp)
            )
        },
        iconRes = R.drawable.ic_parrot,
        borderColor = if (mismatch.severity == SubnetMismatch.Severity.ERROR) red else yellowBullet,
        backgroundColor = if (mismatch.severity == SubnetMismatch.Severity.ERROR) lightRed else lightYellow,
        textColor = darkGray,
        shape = ParrotTheme.shapes.small
    )
}

@Composable
private fun TopologyLegend() {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)) {
        // The legend colours match the three groups that nodeColor and connectorColor map health
        // values to.
        LegendDot(green, stringResource(R.string.topology_legend_ok))
        LegendDot(yellowBullet, stringResource(R.string.topology_legend_warn))
        LegendDot(red, stringResource(R.string.topology_legend_err))
    }
}

@Composable
private fun LegendDot(color: Color, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            Modifier
                .size(LEGEND_DOT_SIZE)
                .clip(CircleShape)
                .background(color)
        )
        // Padding on an empty Spacer gives a fixed gap between the dot and its text.
        Spacer(Modifier.padding(start = ParrotTheme.dimens.smallSpacing))
        ParrotBody1Text(
            text = text,
            color = darkGray
        )
    }
}

@Composable
private fun TopologyDiagram(state: TopologyState, modifier: Modifier = Modifier) {
    // The concatenation order fixes each node's slot on the orbit: secondary nodes first, then
    // pay, KDS and printer nodes.
    val nodes = state.secondaryNodes + state.payNodes + state.kdsNodes + state.printerNodes
    BoxWithConstraints(
        modifier = modifier
            .clip(RoundedCornerShape(BG_CORNER))
            .background(ParrotTheme.colors.background)
    ) {
        // cx, cy and radius are in dp and are used to place labels; the Canvas below recomputes
        // the same values in pixels.
        val cx = this.maxWidth / 2
        val cy = this.maxHeight / 2
        val radius = min(this.maxWidth, this.maxHeight) * ORBIT_RADIUS_RATIO

        Canvas(Modifier.fillMaxSize()) {
            val center = Offset(size.width / 2, size.height / 2)
            val rr = min(size.width, size.height) * ORBIT_RADIUS_RATIO
            // Kept at one or more so the angle division never divides by zero; with no nodes the
            // loop does not run at all.
            val n = nodes.size.coerceAtLeast(1)

            // Orbit nodes are spread evenly on a circle around the main node
            nodes.forEachIndexed { i, node ->
                val ang = 2 * Math.PI * i / n
                // Angle 0 lies to the right of the centre, and because y grows downward, rising
                // angles go clockwise; four nodes land right, below, left and above.
                val pos = Offset(center.x + rr * cos(ang).toFloat(),
                    center.y + rr * sin(ang).toFloat())
                // Each connector runs from the centre to the node centre and is drawn before its
                // node's circles, which then cover its outer end.
                drawLine(connectorColor(node.health), center, pos, strokeWidth = CONNECTOR_STROKE)
                drawCircle(nodeColor(node.health), NODE_RADIUS, pos)
                // A smaller white circle drawn over the coloured one leaves a 6 px ring showing
                // the health colour.
                drawCircle(Color.White, NODE_RADIUS_INNER, pos)
            }
            // The main circle is drawn last so it covers the inner ends of all connectors; it is
            // grey when there is no main node.
            drawCircle(state.mainNode?.health?.let { nodeColor(it) } ?: grayBorder, MAIN_RADIUS, center)
            drawCircle(Color.White, MAIN_RADIUS_INNER, center)
        }
        CenterLabel(
            node = state.mainNode,
            modifier = Modifier
                .width(MAIN_LABEL_WIDTH)
                .offset(cx - MAIN_LABEL_WIDTH / 2, cy - MAIN_LABEL_HEIGHT / 2)
                .height(MAIN_LABEL_HEIGHT)
        )
        nodes.forEachIndexed { i, node ->
            val n = nodes.size.coerceAtLeast(1)
            val ang = 2 * Math.PI * i / n
            // Subtracting half the label width centres the label horizontally on its node.
            val ox = cx + radius * cos(ang).toFloat() - ORBIT_LABEL_WIDTH / 2
            val oy  = cy + radius * sin(ang).toFloat() - ORBIT_LABEL_HEIGHT / 2 + ORBIT_LABEL_SHIFT

            OrbitLabel(
                node = node,
                modifier = Modifier
                    .width(ORBIT_LABEL_WIDTH)
                    .offset(ox, oy)
            )
        }
    }
}

/**
 * Groups health values the same way as nodeColor, but its else branch turns any unlisted value
 * red.
 */
private fun connectorColor(health: NodeHealth): Color = when (health) {
    NodeHealth.Healthy -> green
    NodeHealth.RecentlyLost, NodeHealth.NotSyncedYet, NodeHealth.Ghost -> yellowBullet
    else -> red
}
/**
 * Has no else branch, so every health value must be listed: three map to yellow and four to red.
 */
private fun nodeColor(health: NodeHealth): Color = when (health) {
    NodeHealth.Healthy -> green
    NodeHealth.RecentlyLost, NodeHealth.NotSyncedYet, NodeHealth.Ghost -> yellowBullet
    NodeHealth.MainServerDown, NodeHealth.NetworkUnreachable,
    NodeHealth.SeparateNetworks, NodeHealth.NoLocalIP -> red
}

@Composable
private fun CenterLabel(node: TopologyNode?, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Falls back to the generic main label when there is no main node.
        ParrotH3Text(
            text = node?.name ?: stringResource(R.string.topology_main),
            textAlign = TextAlign.Center,
            color = darkGray
        )
        // The IP line appears only when a main node exists and has an address.
        node?.ipAddress?.let {
            ParrotBody1Text(
                text = it,
                textAlign = TextAlign.Center,
                color = darkGray
            )
        }
    }
}

@Composable
private fun OrbitLabel(node: TopologyNode, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ParrotSubtitle1Text(
            text = node.name,
            textAlign = TextAlign.Center,
            color = darkGray
        )
        ParrotBody1Text(
            text = "${node.role.label} · ${node.ipAddress}",
            textAlign = TextAlign.Center,
            color = darkGray
        )
    }
}

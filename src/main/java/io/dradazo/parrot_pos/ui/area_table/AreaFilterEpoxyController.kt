/*
 * Lays out the area filter grid as titled sections of status, area, waiter and brand items, each
 * reporting selection to the FilterListener. loadModels stores the lists and requests a rebuild;
 * buildModels calls addSection per list, which adds a title model and one model per item. Each
 * added model also pushes its SpanType into the one shared TableFilterSpanSizeCallback, so that
 * list's index matches the adapter position it sizes. Setting spanSize forwards the width there
 * and rebuilds, widening title rows while plain filters keep one column.
 */
package io.dradazo.parrot_pos.ui.area_table

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import io.dradazo.parrot_pos.ItemAreaFilterBindingModel_
import io.dradazo.parrot_pos.ItemAreaTitleBindingModel_
import io.dradazo.parrot_pos.domain.area_table.AreaFilterType
import io.dradazo.parrot_pos.domain.area_table.MultiSelectionAreaItem

class AreaFilterEpoxyController(
    private val filterListener: FilterListener
) :
    EpoxyController() {

    /**
     * Null until loadModels runs; buildModels reads each list through orEmpty, so an unset list
     * yields no section.
     */
    private var waiters: List<MultiSelectionAreaItem>? = null
    private var brands: List<MultiSelectionAreaItem>? = null
    private var status: List<MultiSelectionAreaItem>? = null
    private var areas: List<MultiSelectionAreaItem>? = null

    private val spanSizeCallback = TableFilterSpanSizeCallback()

    var spanSize: Int = DEFAULT_SPAN_SIZE
        set(value) {
            field = value
            spanSizeCallback.updateSpanSize(spanSize = value)
            requestModelBuild()
        }

    private fun addSection(showDivider: Boolean, elements: List<MultiSelectionAreaItem>) {
        // An empty list adds neither a title nor span entries, so positions stay aligned.
        if (elements.isEmpty()) return

        val title = elements.first().sectionTitle
        // Recorded just before the matching model is added, keeping entry index equal to adapter
        // position.
        spanSizeCallback.add(SpanType.TYPE_TITLE)
        ItemAreaTitleBindingModel_()
            .id(title)
            .showDivider(showDivider)
            .title(title)
            .spanSizeOverride(spanSizeCallback)
            .addTo(this)

        elements.forEach {
            // Brand items are sized like titles, e.g. with spanSize 3 each brand fills three
            // columns while a waiter takes one.
            spanSizeCallback.add(
                if (it.type == AreaFilterType.BRAND) SpanType.TYPE_TITLE
                else SpanType.TYPE_FILTER
            )
            ItemAreaFilterBindingModel_()
                .id(it.id, title)
                .item(it)
                .listener(filterListener)
                .spanSizeOverride(spanSizeCallback)
                .addTo(this)
        }
    }

    override fun buildModels() {
        // Without clearing, the previous build's entries would remain in front and every lookup
        // would be offset.
        spanSizeCallback.clear()
        val waiterItems = waiters.orEmpty()
        val brandsItems = brands.orEmpty()
        val statusItems = status.orEmpty()
        val areaItems = areas.orEmpty()

        addSection(showDivider = false, elements = statusItems)
        addSection(showDivider = true, elements = areaItems)
        addSection(showDivider = true, elements = waiterItems)
        addSection(showDivider = true, elements = brandsItems)
    }

    fun loadModels(
        waiters: List<MultiSelectionAreaItem>,
        brands: List<MultiSelectionAreaItem>,
        status: List<MultiSelectionAreaItem>,
        areas: List<MultiSelectionAreaItem>
    ) {
        this.waiters = waiters
        this.brands = brands
        this.status = status
        this.areas = areas

        requestModelBuild()
    }

    interface FilterListener {
        fun onSelected(item: MultiSelectionAreaItem)
    }

    private enum class SpanType {
        TYPE_TITLE,
        TYPE_FILTER
    }

    /**
     * A [com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback] that sizes each position by its [SpanType]:
     * title rows take the configured span size, filter rows a single column.
     */
    private class TableFilterSpanSizeCallback : EpoxyModel.SpanSizeOverrideCallback {
        private val spanTypes: MutableList<SpanType> = mutableListOf()
        private var spanSize: Int = DEFAULT_SPAN_SIZE

        fun add(spanType: SpanType) {
            spanTypes.add(spanType)
        }

        fun clear() {
            spanTypes.clear()
        }

        override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
            return when (spanTypes[position]) {
                SpanType.TYPE_FILTER -> DEFAULT_SPAN_SIZE
                SpanType.TYPE_TITLE -> spanSize
            }
        }

        fun updateSpanSize(spanSize: Int) {
            this.spanSize = spanSize
        }
    }

    companion object {
        private const val DEFAULT_SPAN_SIZE = 1
    }
}

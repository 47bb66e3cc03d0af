/*
 * Keeps one RecyclerView's grid column count fitted to its width. autoFit drops any earlier
 * binding, chooses between a fixed count and a cell width by the resource's type, reuses or
 * installs a GridLayoutManager, and registers a global layout listener that reruns the fit. The
 * holder keeps the view and the listener so that unbind can remove it.
 */
package io.dradazo.arch.design

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays a list out as a grid with as many columns as fit: [autoFit] takes a cell width (a dimen
 * resource) or a fixed column count (an integer resource), refits on every layout pass, and
 * [unbind] stops that.
 */
class RecyclerAutoFitHolder {
    private var recyclerView: RecyclerView? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    fun autoFit(
        recyclerView: RecyclerView,
        cellWidthDimens: Int,
        onColumnsChanged: ((columnCount: Int, recyclerView: RecyclerView) -> Unit)? = null,
    ) {
        unbind()
        val resources = recyclerView.resources
        // An integer resource means a fixed column count; a resource of any other type is read as
        // a dimension in pixels.
        val fixedColumns = if (resources.getResourceTypeName(cellWidthDimens) == "integer") {
            resources.getInteger(cellWidthDimens)
        } else {
            null
        }
        // cellWidth stays 0 for fixed columns, and fit never divides by it in that case.
        val cellWidth = if (fixedColumns == null) resources.getDimensionPixelSize(cellWidthDimens) else 0
        val manager = recyclerView.layoutManager as? GridLayoutManager
            ?: GridLayoutManager(recyclerView.context, fixedColumns ?: 1).also { recyclerView.layoutManager = it }

        fun fit() {
            val width = recyclerView.width - recyclerView.paddingStart - recyclerView.paddingEnd
            // Example: 1000 px wide minus 40 px padding with a 240 px cell gives 960 / 240 = 4
            // columns, and a width below one cell still gives 1; before layout the width is 0, so
            // fit returns without a change.
            val columns = fixedColumns ?: if (cellWidth > 0 && width > 0) maxOf(1, width / cellWidth) else return
            // Only a real change updates the manager and calls back, so repeated layout passes
            // neither relayout nor notify.
            if (manager.spanCount != columns) {
                manager.spanCount = columns
                onColumnsChanged?.invoke(columns, recyclerView)
            }
        }

        val listener = ViewTreeObserver.OnGlobalLayoutListener { fit() }
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        this.recyclerView = recyclerView
        this.layoutListener = listener
        // Reports the starting count once; if fit then changes it, the callback runs a second time
        // with the new count.
        onColumnsChanged?.invoke(manager.spanCount, recyclerView)
        fit()
    }

    fun unbind() {
        // Removes the listener through the view's current tree observer.
        layoutListener?.let { recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        recyclerView = null
    }
}

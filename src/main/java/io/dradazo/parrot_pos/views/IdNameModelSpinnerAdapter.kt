package io.dradazo.parrot_pos.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import io.dradazo.parrot_pos.databinding.SpinnerItemIdNameModelBinding
import io.dradazo.parrot_pos.domain.IdNameModel

/**
 * An internal ArrayAdapter used to display a list of @IdNameModel items below a header.
 *
 * @property headerContent String title to be displayed at the top of the spinner list.
 */
@Deprecated("This class should no longer be used")
internal class IdNameModelSpinnerAdapter(
    context: Context,
    private val headerContent: String,
) : ArrayAdapter<IdNameModel>(context, NO_LAYOUT) {

    /**
     * A single inflater is kept so each call to createBinding does not look it up again.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Creates a view binding for the ViewHolder.
     *
     * @param parent View group parent of the view to be created.
     * @param position Position of the view in the item list.
     * @param isEnabled Boolean to enable/disable the view.
     * @return Root view of the created view binding.
     */
    private fun createBinding(
        parent: ViewGroup?,
        position: Int,
        isEnabled: Boolean
    ): View {
        // A fresh binding is inflated on every call and convertView is never reused, so each row
        // is always bound from scratch.
        return SpinnerItemIdNameModelBinding.inflate(inflater, parent, false).apply {
            // Position 0 is the header row; getItem returns null there, so the layout has to
            // handle a null item.
            this.isHeader = position == HEADER_POSITION
            this.headerContent = this@IdNameModelSpinnerAdapter.headerContent
            this.isEnabled = isEnabled
            item = getItem(position)
            executePendingBindings()
        }.root
    }

    /**
     * Returns the number of items in the data set, including the header offset.
     *
     * @return The number of items in the data set.
     */
    override fun getCount(): Int {
        // One extra row is reported for the header; with no items the count is 1 and only the
        // header shows.
        return super.getCount() + HEADER_OFFSET
    }

    /**
     * Returns a dropdown view representing the data at the specified position.
     *
     * @param position Position of the item in the list.
     * @param convertView Optional view to be reused.
     * @param parent Parent view group.
     * @return Dropdown view for the specified position.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // In the dropdown the header row is drawn disabled, so it cannot be picked from the open
        // list.
        return createBinding(parent, position, isEnabled(position))
    }

    /**
     * Returns a view representing the data at the specified position.
     *
     * @param position Position of the item in the list.
     * @param convertView Optional view to be reused.
     * @param parent Parent view group.
     * @return View for the specified position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The closed spinner view is always drawn enabled, even when the header is the current
        // selection.
        return createBinding(parent, position, true)
    }

    /**
     * Returns the item at the specified position in the data set.
     *
     * @param position Position of the item in the data set.
     * @return Item at the specified position.
     */
    public override fun getItem(position: Int): IdNameModel? {
        return if (position == HEADER_POSITION) {
            null
        } else {
            // Adapter position 1 maps to backing index 0, so adapter positions are the backing
            // indexes shifted by HEADER_OFFSET.
            super.getItem(position - HEADER_OFFSET)
        }
    }

    /**
     * Checks if the header position is disabled.
     *
     * @param position Position of the item in the list.
     * @return Boolean indicating whether the header position is disabled.
     */
    override fun isEnabled(position: Int): Boolean {
        // Only the header is disabled; every item row can be selected.
        return position != HEADER_POSITION
    }

    /**
     * Companion object to define internal constants.
     */
    private companion object {
        private const val HEADER_OFFSET = 1
        private const val HEADER_POSITION = 0
        /**
         * A resource of 0 is passed because every row is inflated here from the binding rather
         * than by ArrayAdapter.
         */
        private const val NO_LAYOUT = 0
    }
}

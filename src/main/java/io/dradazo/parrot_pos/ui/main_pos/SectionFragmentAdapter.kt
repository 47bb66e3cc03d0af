/*
 * Adapts a caller-set list of MainTabSection entries to a ViewPager2, serving each page from one
 * of five fragment instances created once with the adapter. Assigning sections records where the
 * order-search tab sits and makes the pager rebind. Item count, titles and fragments are then all
 * read by position from that list. Tab lookups fall back to position 0 when the requested section
 * is absent.
 */
package io.dradazo.parrot_pos.ui.main_pos

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.dradazo.arch.fragment.BaseFragment
import io.dradazo.parrot_pos.ui.area_table.AreaTableFragment
import io.dradazo.parrot_pos.ui.cashier.v2.MultiCashierFragment
import io.dradazo.parrot_pos.ui.order_search.OrderSearchFragment
import io.dradazo.parrot_pos.ui.ordertype.OrderTypeFragment
import io.dradazo.parrot_pos.ui.settings.SettingsMenuFragment

class SectionFragmentAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    private companion object {
        @Deprecated(
            "Search for a tab section index by type using getTabSectionIndex()", ReplaceWith(
                "getTabSectionIndex(TabSection.ORDER_SEARCH)"
            ), DeprecationLevel.WARNING
        )
        /**
         * Matches what indexOfFirst returns when no element matches.
         */
        const val TAB_NOT_FOUND = -1

        @Deprecated(
            "get the section index from getTabSectionIndex()", ReplaceWith(
                "getTabSectionIndex(TabSection.MENU)"
            ), DeprecationLevel.WARNING
        )
        const val DEFAULT_TAB = 0
    }

    private val orderTypeFragment = OrderTypeFragment()
    private val areaTableFragment = AreaTableFragment()
    private val orderSearchFragment = OrderSearchFragment()
    private val settingsMenuFragment = SettingsMenuFragment()
    private val cashierFragment = MultiCashierFragment()

    var sections: List<MainTabSection> = listOf()
        set(value) {
            // Computed before the field is stored; stays -1 when the new list has no ORDER_SEARCH
            // entry.
            this._orderTabIndex = value.indexOfFirst { it.tabSection == TabSection.ORDER_SEARCH }
            field = value
            notifyDataSetChanged()
        }

    private var _orderTabIndex: Int = TAB_NOT_FOUND
    val orderTabIndex: Int
        get() { return _orderTabIndex }

    /**
     * Goes through createFragment, so it returns the same held instance the pager receives for
     * that position.
     */
    fun getFragment(position: Int): BaseFragment {
        return this.createFragment(position)
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    fun getTabSectionIndex(tabSection: TabSection): Int {
        // Example: with sections [MENU, CASHIER], asking for ORDER_SEARCH gives -1, takeIf turns
        // it into null, and the elvis yields 0.
        return sections.indexOfFirst { section -> section.tabSection == tabSection }.takeIf { it != TAB_NOT_FOUND } ?: DEFAULT_TAB
    }

    fun getTabTitle(context: Context, position: Int): String {
        // The position must be a valid index into sections, or the list access throws.
        return context.getString(sections[position].resId)
    }

    /**
     * The when covers every TabSection, and each branch returns the instance held in a field
     * rather than a new fragment.
     */
    override fun createFragment(position: Int): BaseFragment {
        return when (sections[position].tabSection) {
            TabSection.MENU -> orderTypeFragment
            TabSection.AREA_TABLE -> areaTableFragment
            TabSection.ORDER_SEARCH -> orderSearchFragment
            TabSection.SETTINGS_MENU -> settingsMenuFragment
            TabSection.CASHIER -> cashierFragment
        }
    }
}

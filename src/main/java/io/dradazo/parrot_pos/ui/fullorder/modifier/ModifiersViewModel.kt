/*
 * Drives a modifier-selection screen for one product or for an order line being edited. initFlow
 * loads the modifier groups and seeds per-option counts, per-group rules and per-option prices,
 * restoring any addons already on the order item. Each add or remove changes selectedCount, then
 * re-derives conditional rules and prices, rebuilds the two group lists and recomputes price,
 * total and validity into Compose state. saveClicked turns every positive count into an addon and
 * publishes the resulting order item before a short back-navigation pulse. initFlow must run
 * before any other call, because the lateinit fields are only assigned there.
 */
package io.dradazo.parrot_pos.ui.fullorder.modifier

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.domain.Dispatcher
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.entities.ModifierGroup
import io.dradazo.local_comm.domain.entities.ModifierOption
import io.dradazo.local_comm.domain.entities.ProductView
import io.dradazo.local_comm.domain.entities.Rule
import io.dradazo.local_comm.domain.entities.RuleSelectionType
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.utils.OrderItemHelper
import io.dradazo.parrot_pos.utils.POSFormats

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The injected IO dispatcher is handed to BaseViewModel, and the work inside withIOContext blocks
 * runs through it.
 */
@HiltViewModel
class ModifiersViewModel @Inject constructor(
    internal val resourceConverter: ResourceConverter,
    internal val posConfigManager: POSConfigManager,
    internal val dateManager: DateManager,
    @param:Dispatcher.IoDispatcher private val dispatcher: CoroutineDispatcher,
) : BaseViewModel(dispatcher) {

    /**
     * When set, saveClicked builds the result from this product; otherwise it falls back to
     * orderItem.
     */
    internal var product: ProductView? = null
    internal val _viewState = MutableStateFlow<ModifiersState>(ModifiersState.Idle)
    val viewState: StateFlow<ModifiersState> = _viewState
    /**
     * The existing order line, if any, supplies the restored quantity, note, addon counts and the
     * fallback menu id.
     */
    internal var orderItem: OrderItem? = null

    /**
     * Reset to Idle 100 ms after each event by navigateToEvent, so the event reads as a pulse.
     */
    private val _navigationEvent = MutableStateFlow<ModifiersNavigationEvent>(ModifiersNavigationEvent.Idle)
    val navigationEvent: StateFlow<ModifiersNavigationEvent> = _navigationEvent

    /**
     * price and total hold the text produced by POSFormats.toPrice in updateProduct; the raw
     * integers live in productMutableData.
     */
    var price by mutableStateOf("")
    var total by mutableStateOf("")
    var note by mutableStateOf<String?>(null)
    var quantity by mutableIntStateOf(INITIAL_QTY)
    /**
     * Every group, each with all of its options and their current counts.
     */
    var groupInSelection by mutableStateOf<List<GroupInSelection>>(listOf())
    /**
     * Only groups with at least one option whose count is above zero, and within them only those
     * options.
     */
    var groupInList by mutableStateOf<List<GroupInSelection>>(listOf())
    var isValidModifiers by mutableStateOf(false)
    var buttonText by mutableStateOf("")

    /**
     * Raw base price, note, quantity, modifier total and validity; updateProduct mirrors them into
     * the Compose fields.
     */
    private lateinit var productMutableData: ProductMutableData
    private lateinit var modifierGroups: List<ModifierGroup>
    private lateinit var modifierGroupsAsMap: Map<String, ModifierGroup>
    private lateinit var modifierOptionsAsMap: Map<String, ModifierOption>


    /**
     * Keyed by option id; a missing or zero entry means the option is not selected.
     */
    private lateinit var selectedCount: MutableMap<String, Int>
    /**
     * A null price marks an option whose conditional price is not active, and canAdd refuses such
     * options.
     */
    private lateinit var selectedPrices: MutableMap<String, Int?>
    /**
     * A null rule marks a group whose conditionalGroup has not been unlocked; validateModifiers
     * then fails and translateRule shows the dependency text.
     */
    private lateinit var selectedRules: MutableMap<String, Rule?>

    private lateinit var menuId: String

    /**
     * The base price comes from the product, then from the order item, and defaults to 0. An empty
     * menuId falls back to the order item's menu id and then to "". productMutableData must be
     * assigned before fetchModifiers, because updateGroups ends in updateProduct, which reads it.
     */
    fun initFlow(productView: ProductView?, menuId: String, orderItem: OrderItem?) = viewModelScope.launch {
        withIOContext {
            this@ModifiersViewModel.orderItem = orderItem
            this@ModifiersViewModel.product = productView
            val price = this@ModifiersViewModel.product?.productPrice ?: orderItem?.productPrice.orZero()
            buttonText = if (productView != null) {
                resourceConverter.convertString(R.string.lbl_save_order)
            } else {
                resourceConverter.convertString(R.string.lbl_add_order)
            }
            var _menuId = menuId
            if (menuId.isEmpty()) {
                _menuId = orderItem?.menuId ?: ""
            }
            this@ModifiersViewModel.menuId = _menuId
            // Quantity restores from the order item and otherwise starts at INITIAL_QTY (1).
            val quantity = orderItem?.quantity?.toInt() ?: INITIAL_QTY
            val specialInstructions = orderItem?.specialInstructions
            productMutableData = ProductMutableData(price, specialInstructions, quantity, 0, false)
            // The product's modifiers take precedence over the order item's; with neither, the
            // screen has no groups.
            val modifiers = productView?.modifiers ?: orderItem?.modifiers ?: listOf()
            fetchModifiers(modifiers)
            updateProduct()
        }
    }

    /**
     * Builds the lookup maps and initial selection state, then the lists. If two options share an
     * id, the later one wins in each map.
     */
    private fun fetchModifiers(modifierGroupList: List<ModifierGroup>) {
        modifierGroups = modifierGroupList
        modifierGroupsAsMap = modifierGroups.associateBy { it.id }
        val options = modifierGroups.flatMap { it.options ?: emptyList() }
        this.modifierOptionsAsMap = options.associateBy { it.id }

        // Groups with a non-blank conditionalGroup start with no rule until the option they depend
        // on is selected. Every other group takes its first rule, so that group needs at least one
        // rule or rules[0] throws.
        selectedRules = modifierGroups.associate { group ->
            group.id to (if (!group.conditionalGroup.isNullOrBlank()) null else group.rules[0])
        }.toMutableMap()

        // Each count restores from the first order-item addon with the same option id, and
        // defaults to 0 when there is none.
        selectedCount = options.associate { option ->
            option.id to (orderItem?.addons?.firstOrNull { it.optionId == option.id }?.quantity?.toInt().orZero())
        }.toMutableMap()

        // Options with conditional prices start unpriced; refreshPricesBasedOnOption fills the
        // price in.
        selectedPrices = options.associate { option ->
            option.id to if (!option.conditionals.isNullOrEmpty()) null else option.additionalPrice
        }.toMutableMap()
        // The restored selections give their conditional groups their rules and their dependent
        // options their prices, as selecting them does.
        selectedCount.filterValues { it > 0 }.keys.forEach { optionId ->
            refreshRulesBasedOnOption(optionId)
            refreshPricesBasedOnOption(optionId)
        }
        // Runs only after all three maps are filled, since the lists read counts, prices and
        // rules.
        updateGroups()
    }

    /**
     * For example, a group with options x (count 2) and y (count 0) appears in groupInSelection
     * with x and y and in groupInList with x only.
     */
    private fun updateGroups() {
        val groupsInSelection = mutableListOf<GroupInSelection>()
        val groupsInList = mutableListOf<GroupInSelection>()

        modifierGroups.forEach { group ->
            val selectionOptions = mutableListOf<OptionInSelection>()
            val listOptions = mutableListOf<OptionInSelection>()
            group.options?.forEach { option ->
                val selectionOption = OptionInSelection(
                    id = option.id,
                    groupId = group.id,
                    name = option.name,
                    price = selectedPrices[option.id],
                    count = selectedCount[option.id] ?: 0,
                    availability = option.availability,
                    color = option.color ?: STRING_WHITE_COLOR
                )
                selectionOptions.add(selectionOption)
                if ((selectedCount[option.id] ?: 0) > 0) {
                    listOptions.add(selectionOption)
                }
            }

            // Both list entries for a group share this rule text.
            val rule = this.translateRule(this.selectedRules[group.id], group.conditionalGroup)
            val selectionGroup = GroupInSelection(
                id = group.id,
                name = group.name,
                rules = rule,
                options = selectionOptions
            )
            groupsInSelection.add(selectionGroup)
            if (listOptions.size > 0) {
                val listGroup = GroupInSelection(
                    id = group.id,
                    name = group.name,
                    rules = rule,
                    options = listOptions
                )
                groupsInList.add(listGroup)
            }
        }
        this.groupInSelection = groupsInSelection
        this.groupInList = groupsInList
        updateProduct()
    }

    /**
     * Builds the lists the same way as updateGroups. It runs after every add or remove so the UI,
     * totals and validity follow the new counts.
     */
    private fun refreshModifiersSelection() {
        val groupsInSelection = mutableListOf<GroupInSelection>()
        val groupsInList = mutableListOf<GroupInSelection>()

        modifierGroups.forEach { group ->
            val selectionOptions = mutableListOf<OptionInSelection>()
            val listOptions = mutableListOf<OptionInSelection>()
            group.options?.forEach { option ->
                val selectionOption = OptionInSelection(
                    id = option.id,
                    groupId = group.id,
                    name = option.name,
                    price = selectedPrices[option.id],
                    count = selectedCount[option.id] ?: 0,
                    availability = option.availability,
                    color = option.color ?: STRING_WHITE_COLOR
                )
                selectionOptions.add(selectionOption)
                if ((selectedCount[option.id] ?: 0) > 0) {
                    listOptions.add(selectionOption)
                }
            }

            val rule = this.translateRule(this.selectedRules[group.id], group.conditionalGroup)
            val selectionGroup = GroupInSelection(
                id = group.id,
                name = group.name,
                rules = rule,
                options = selectionOptions
            )
            groupsInSelection.add(selectionGroup)
            if (listOptions.size > 0) {
                val listGroup = GroupInSelection(
                    id = group.id,
                    name = group.name,
                    rules = rule,
                    options = listOptions
                )
                groupsInList.add(listGroup)
            }
        }
        this.groupInSelection = groupsInSelection
        this.groupInList = groupsInList
        updateProduct()
    }

    /**
     * Every addon and the parent item carry the current user and a fresh timestamp. The edited
     * order item instead keeps its original createdAt.
     */
    fun saveClicked() = viewModelScope.launch {
        withIOContext {
            val user = posConfigManager.getUser()
            val addons = selectedCount.filter { it.value > 0 }.keys.map { optionId ->
                val option = modifierOptionsAsMap.getValue(optionId)
                val group = findGroupByOption(optionId)
                val qty = selectedCount.getValue(option.id)
                val price = selectedPrices.getValue(option.id)
                OrderItemHelper.createFromOption(
                    option = option,
                    group = group,
                    qty = qty,
                    price = price,
                    menuId = menuId,
                    commandBy = user.id,
                    commandByName = user.fullName,
                    updateAt = dateManager.getCurrentDate(),
                    createdAt = dateManager.getCurrentDate()
                )
            }
            // The product path wins when both are present. If neither exists, no OrderItemReady is
            // published, but navigation back still fires.
            val resultOrderItem = this@ModifiersViewModel.product?.let { product ->
                OrderItemHelper.createFromProductView(
                    product = product,
                    qty = this@ModifiersViewModel.productMutableData.qty,
                    specialInstructions = this@ModifiersViewModel.note,
                    addons = addons,
                    menuId = menuId,
                    commandBy = user.id,
                    commandByName = user.fullName,
                    createdAt = dateManager.getCurrentDate(),
                    updateAt = dateManager.getCurrentDate()
                )
            } ?: orderItem?.let {
                OrderItemHelper.createFromOrderItem(
                    orderItem = it,
                    qty = this@ModifiersViewModel.productMutableData.qty,
                    specialInstructions = this@ModifiersViewModel.note,
                    addons = addons,
                    menuId = menuId,
                    commandBy = user.id,
                    commandByName = user.fullName,
                    updatedAt = dateManager.getCurrentDate(),
                    createdAt = it.createdAt
                )
            }
            resultOrderItem?.let { _viewState.value = ModifiersState.OrderItemReady(it) }
            navigateToEvent(ModifiersNavigationEvent.NavigateBack)
        }
    }

    // An option can be added while its group is below the max and the option below its repeat limit
    private fun canAdd(optionId: String, groupId: String): Boolean =
        selectedRules[groupId]?.let { rule ->
            selectedPrices[optionId] ?: return false
            val countsInGroup = modifierGroupsAsMap.getValue(groupId)
                .options
                .orEmpty()
                .associate { option ->  option.id to selectedCount[option.id]}
            val currentCountInGroup = countsInGroup.values.fold(0) { acc, i -> acc + (i ?: 0) }
            if (currentCountInGroup >= rule.max) return false
            // An option id not present in the group counts as 0 here and passes the repeat check.
            val currentCountInOption = countsInGroup[optionId]?.let { it + 1 } ?: 0
            return currentCountInOption <= rule.repeated
        } ?: false

    /**
     * Sets quantity directly without bounds, and the total multiplies by it.
     */
    fun onCountChange(count: Int) {
        productMutableData.qty = count
        updateProduct()
    }

    fun optionRemoved(option: OptionInSelection) {
        // Decrements with a floor of 0. When the count reaches 0, the refreshes below drop the
        // rules and prices that this option unlocked.
        val count = this.selectedCount[option.id]?.let { it - 1 } ?: 0
        this.selectedCount[option.id] = count.coerceAtLeast(0)
        this.refreshRulesBasedOnOption(option.id)
        this.refreshPricesBasedOnOption(option.id)
        this.refreshModifiersSelection()
    }

    /**
     * Nothing changes when canAdd refuses, so the lists stay as they were.
     */
    fun optionSelected(option: OptionInSelection) = viewModelScope.launch {
        withIOContext {
            if (this@ModifiersViewModel.canAdd(option.id, option.groupId)) {
                val count = this@ModifiersViewModel.selectedCount[option.id]?.let { it + 1 } ?: 1
                this@ModifiersViewModel.selectedCount[option.id] = count
                this@ModifiersViewModel.refreshRulesBasedOnOption(option.id)
                this@ModifiersViewModel.refreshPricesBasedOnOption(option.id)
                this@ModifiersViewModel.refreshModifiersSelection()
            }
        }
    }

    /**
     * Returns the first group listing the option, or null if none does.
     */
    private fun findGroupByOption(optionId: String): ModifierGroup? =
        modifierGroups.firstOrNull { group -> group.options?.any { it.id == optionId } == true }

    /**
     * For each group, takes the first rule conditioned on this option. That rule becomes active
     * while the option is selected and null once it is not, so a group conditioned on option "a"
     * gains its rule when "a" goes to 1 and loses it back at 0. Groups with no rule tied to this
     * option keep their current rule, and index i lines up with modifierGroups because map keeps
     * order.
     */
    private fun refreshRulesBasedOnOption(optionId: String) {
        val count = selectedCount[optionId]?.let { if (it > 0) it.toInt() else 0 } ?: 0
        modifierGroups.map { group ->
            group.rules.firstOrNull { rule -> rule.conditionalOption == optionId }
        }.forEachIndexed { i, rule ->
            rule?.let {
                val id = modifierGroups[i].id
                selectedRules[id] = if (count > 0) rule else null
            }
        }
    }

    /**
     * For each option with conditionals, finds the conditional tied to this option. While this
     * option is selected, the dependent option takes that conditional's additionalPrice. Once it
     * is not, the dependent option becomes unpriced and its count resets to 0, deselecting it.
     * Options whose conditionals do not mention this option are left alone.
     */
    private fun refreshPricesBasedOnOption(optionId: String) {
        val count = selectedCount[optionId]?.let {
            if (it > 0) it else 0
        } ?: 0
        modifierGroups.flatMap {
            it.options ?: emptyList()
        }.forEach { option ->
            if (!option.conditionals.isNullOrEmpty()) {
                val newPrice = option.conditionals?.find { t -> t.conditionalOption == optionId }
                newPrice?.let {
                    if (count > 0) {
                        selectedPrices[option.id] = newPrice.additionalPrice
                    } else {
                        val id = option.id
                        selectedPrices[id] = null
                        selectedCount[option.id] = 0
                    }
                }
            }
        }
    }

    /**
     * Stored in productMutableData and copied to note by updateProduct, which saveClicked then
     * reads.
     */
    fun updateNote(notes: String?) {
        this.productMutableData.specialInstruction =  notes
        updateProduct()
    }

    /**
     * StateFlow drops a value equal to the current one, so resetting to Idle lets the same event
     * be emitted again later.
     */
    private fun navigateToEvent(navigationEvent: ModifiersNavigationEvent) = viewModelScope.launch {
        _navigationEvent.value = navigationEvent
        delay(100)
        _navigationEvent.value = ModifiersNavigationEvent.Idle
    }

    /**
     * An unpriced option counts as 0. For example, x at 1500 × 2 plus y at 500 × 1 gives 3500.
     */
    private fun calculateTotal(groups: List<GroupInSelection>): Int =
        groups.flatMap { it.options }.fold(0) { acc, i ->
            acc + ((i.price ?: 0) * i.count)
        }

    /**
     * Reads groupInList and groupInSelection, so it reflects the lists as last rebuilt. With a
     * base price of 10000, modifiers of 3500 and quantity 2, the raw total is (3500 + 10000) × 2 =
     * 27000 before formatting.
     */
    private fun updateProduct() {
        val totalModifiers = calculateTotal(groupInList)
        productMutableData.totalModifiers = totalModifiers
        productMutableData.validModifiers = validateModifiers(groupInSelection)
        this.price = POSFormats.toPrice(productMutableData.price)
        val rawTotal = totalModifiers + productMutableData.price
        this.total = POSFormats.toPrice(rawTotal * productMutableData.qty)
        this.note = productMutableData.specialInstruction
        this.quantity = productMutableData.qty
        this.isValidModifiers = productMutableData.validModifiers
    }

    /**
     * Every group must have an active rule, so one locked conditional group makes the whole
     * selection invalid. A group passes when its total count lies in [min, max] and at most one
     * option exceeds repeated. For example, with min 1 and max 3, counts of 2 and 0 pass.
     */
    private fun validateModifiers(groups: List<GroupInSelection>): Boolean {
        return groups.all {
            val rule = selectedRules[it.id] ?: return false
            val current = it.options.fold(0) { acc, s ->
                acc + s.count
            }
            // An optional group with nothing selected is always valid
            if (rule.selectionType == RuleSelectionType.NOT_RULE_DEFINED && current == 0) return@all true
            (current >= rule.min && current <= rule.max).and(
                it.options.filter { option ->
                    option.count > rule.repeated
                }.size <= 1
            )
        }
    }

    /**
     * Without a rule, the text names the group it depends on, with a blank name if that group is
     * unknown. Otherwise the label for the selection type is combined with min, max and repeated.
     */
    private fun translateRule(rule: Rule?, conditionalGroup: String?): String {
        if (rule == null) {
            val group = conditionalGroup?.let { modifierGroupsAsMap[it] }
            return resourceConverter.convertString(
                R.string.lbl_depends_on_group, group?.name ?: ""
            )
        }
        val name = when (rule.selectionType) {
            RuleSelectionType.NOT_RULE_DEFINED -> R.string.lbl_choose
            RuleSelectionType.DEFINE_MAX_PRODUCT_SELECTION -> R.string.lbl_select_up_to
            RuleSelectionType.FORCE_PRODUCT_SELECTION -> R.string.lbl_choose_exactly
        }
        return resourceConverter.convertString(
            R.string.lbl_selection_rule, resourceConverter.convertString(name),
            rule.min, rule.max, rule.repeated
        )
    }

    /**
     * INITIAL_QTY is the quantity when no order item supplies one, and STRING_WHITE_COLOR is the
     * hex color used for options without their own color.
     */
    companion object {
        private const val INITIAL_QTY = 1
        const val STRING_WHITE_COLOR = "FFFFFF"
    }
}

/*
 * Gives an Epoxy model-building scope a short call for each binding model type: the call makes a
 * new model, runs the caller's block on it through the model's builder interface, and then hands
 * the finished model to the collector. Models show up in the order they are added. Each model
 * class has its own view type, so choosing a function chooses which layout the row uses. Every
 * function is inline, so the block's body is copied into the call site and no function object is
 * made for each model.
 */
package io.dradazo.parrot_pos

import com.airbnb.epoxy.ModelCollector

/**
 * A bare return inside the block leaves the enclosing function, because inline lambdas allow
 * non-local returns. The add below is then skipped, and so is everything after it in the caller.
 * Use return@itemAreaFilter to end only the block.
 */
inline fun ModelCollector.itemAreaFilter(
    modelInitializer: ItemAreaFilterBindingModelBuilder.() -> kotlin.Unit
) {
  // apply returns the same instance it configured, so add gets the model with every value set.
  // Finish all settings inside the block, because Epoxy treats a model as immutable once it has
  // been added. Set an id in the block as well, since an Epoxy controller rejects a model added
  // without one.
  add(ItemAreaFilterBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemAreaTitle(
    modelInitializer: ItemAreaTitleBindingModelBuilder.() -> kotlin.Unit
) {
  // Every call makes a fresh model, so nothing set in an earlier title carries over. Give each row
  // a distinct id so diffing can tell the rows apart.
  add(ItemAreaTitleBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemAvailability(
    modelInitializer: ItemAvailabilityBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemAvailabilityBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemAvailabilityFilterBrandMenu(
    modelInitializer: ItemAvailabilityFilterBrandMenuBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemAvailabilityFilterBrandMenuBindingModel_().apply(modelInitializer))
}

/**
 * Builds a different model class from itemAvailability, with its own layout and view type.
 * Swapping one call for the other changes what is drawn, not just a name.
 */
inline fun ModelCollector.itemAvailabilityV1(
    modelInitializer: ItemAvailabilityV1BindingModelBuilder.() -> kotlin.Unit
) {
  // Uses the same order of steps as every other function here: construct, apply the block, then
  // add.
  add(ItemAvailabilityV1BindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemCashierProviderOpenOrders(
    modelInitializer: ItemCashierProviderOpenOrdersBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemCashierProviderOpenOrdersBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemChevronPagination(
    modelInitializer: ItemChevronPaginationBindingModelBuilder.() -> kotlin.Unit
) {
  // Pagination rows made with this call and with itemNumberPagination are separate model types.
  // Mixing them in one list gives two view types.
  add(ItemChevronPaginationBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemDeviceFooter(
    modelInitializer: ItemDeviceFooterBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemDeviceFooterBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemFilterAdditional(
    modelInitializer: ItemFilterAdditionalBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemFilterAdditionalBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemFilterBrand(
    modelInitializer: ItemFilterBrandBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemFilterBrandBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemFilterOrderType(
    modelInitializer: ItemFilterOrderTypeBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemFilterOrderTypeBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemFilterProvider(
    modelInitializer: ItemFilterProviderBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemFilterProviderBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemFilterState(
    modelInitializer: ItemFilterStateBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemFilterStateBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemGroupInList(
    modelInitializer: ItemGroupInListBindingModelBuilder.() -> kotlin.Unit
) {
  // The InList and InSelection group models are separate classes. A row moved between the two
  // calls gets a new view type, and recycled views are not shared between them.
  add(ItemGroupInListBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemGroupInSelection(
    modelInitializer: ItemGroupInSelectionBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemGroupInSelectionBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemHistoricalOrderInSearch(
    modelInitializer: ItemHistoricalOrderInSearchBindingModelBuilder.() -> kotlin.Unit
) {
  // Historical and current orders in search each have their own model class. Keep ids unique
  // across both if they share one build.
  add(ItemHistoricalOrderInSearchBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemNumberPagination(
    modelInitializer: ItemNumberPaginationBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemNumberPaginationBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemNumberPeopleCounter(
    modelInitializer: ItemNumberPeopleCounterBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemNumberPeopleCounterBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemOptionInGroupList(
    modelInitializer: ItemOptionInGroupListBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemOptionInGroupListBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemOptionInSelection(
    modelInitializer: ItemOptionInSelectionBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemOptionInSelectionBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemOrder(
    modelInitializer: ItemOrderBindingModelBuilder.() -> kotlin.Unit
) {
  // Order-related rows come from separate models: order, charges, payment and payment card. Their
  // relative order on screen follows only the order of these calls in the caller.
  add(ItemOrderBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemOrderCharges(
    modelInitializer: ItemOrderChargesBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemOrderChargesBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemOrderInSearch(
    modelInitializer: ItemOrderInSearchBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemOrderInSearchBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemOrderPayment(
    modelInitializer: ItemOrderPaymentBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemOrderPaymentBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemOrderPaymentCard(
    modelInitializer: ItemOrderPaymentCardBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemOrderPaymentCardBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemSelectablePaymentTypeName(
    modelInitializer: ItemSelectablePaymentTypeNameBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemSelectablePaymentTypeNameBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemSettingOption(
    modelInitializer: ItemSettingOptionBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemSettingOptionBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemSplitCheckAddCard(
    modelInitializer: ItemSplitCheckAddCardBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemSplitCheckAddCardBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemSplitCheckPaymentCard(
    modelInitializer: ItemSplitCheckPaymentCardBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemSplitCheckPaymentCardBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.itemTypeOrder(
    modelInitializer: ItemTypeOrderBindingModelBuilder.() -> kotlin.Unit
) {
  add(ItemTypeOrderBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.listItemDiscountUsage(
    modelInitializer: ListItemDiscountUsageBindingModelBuilder.() -> kotlin.Unit
) {
  // The listItem prefix follows the layout names. These functions behave exactly like the item
  // ones.
  add(ListItemDiscountUsageBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.listItemOrderItemInDetail(
    modelInitializer: ListItemOrderItemInDetailBindingModelBuilder.() -> kotlin.Unit
) {
  add(ListItemOrderItemInDetailBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.listItemServiceCharge(
    modelInitializer: ListItemServiceChargeBindingModelBuilder.() -> kotlin.Unit
) {
  add(ListItemServiceChargeBindingModel_().apply(modelInitializer))
}

inline fun ModelCollector.listItemServiceChargeFixed(
    modelInitializer: ListItemServiceChargeFixedBindingModelBuilder.() -> kotlin.Unit
) {
  add(ListItemServiceChargeFixedBindingModel_().apply(modelInitializer))
}

/**
 * The receiver can be any ModelCollector, such as an EpoxyController, so this call also works
 * inside a nested model-building scope.
 */
inline fun ModelCollector.menuItemProvider(
    modelInitializer: MenuItemProviderBindingModelBuilder.() -> kotlin.Unit
) {
  // The model is added to whichever collector this call was made on. In a nested scope, that is
  // the inner collector.
  add(MenuItemProviderBindingModel_().apply(modelInitializer))
}

/*
 * Maps domain values such as orders, order items, payments, availability states, cashier and
 * device states onto Android views through data binding attributes. Each mapping sets text,
 * colors, tints, icons, visibility, spans or images. Most functions are @BindingAdapter
 * extensions. The plain get* functions and setOrderIndex return the same strings, resource ids or
 * flags for callers that need a value rather than a view, and several adapters delegate to them so
 * both paths share one mapping. Some attribute names are bound more than once with different
 * parameter or view types, such as priceFormat for BigDecimal? and Int?, and data binding picks
 * the overload from the types involved. No state is shared between calls: each reads only its
 * arguments and the view's context and resources.
 */
package io.dradazo.parrot_pos.utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.progressindicator.LinearProgressIndicator
import io.dradazo.arch.design.setVisibleOrGone
import io.dradazo.arch.design.views.pinpad.PinPadView
import io.dradazo.arch.design.views.pinpad.setPercent
import io.dradazo.arch.design.views.pinpad.updateAmountSymbol
import io.dradazo.core.common.ext.dayFormat
import io.dradazo.core.common.ext.hourFormat
import io.dradazo.core.common.ext.toPrice
import io.dradazo.core.common.ext.toPriceWithSymbol
import io.dradazo.local_comm.domain.entities.Availability
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.CashierSessionState
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderAdditionalSetting
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderPaymentSource
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.OrderTableState
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.SpannableStringItem
import io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType
import io.dradazo.parrot_pos.domain.menu_item.AvailabilityItem
import io.dradazo.parrot_pos.domain.menu_item.MenuItemType
import io.dradazo.parrot_pos.domain.menus.ProviderType
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.mappers.domain.mapOrderTypeIcon
import io.dradazo.parrot_pos.ui.availability.ItemAvailabilityIntegration
import io.dradazo.parrot_pos.ui.availability.ItemAvailabilityStatus
import io.dradazo.parrot_pos.ui.availability.ItemIntegrationError
import java.math.BigDecimal
import java.util.Date

/**
 * Zero serves as "no color" for backgroundTintColor. It also serves as "no drawable" for
 * setCompoundDrawablesRelativeWithIntrinsicBounds, where a resource id of 0 leaves that slot
 * empty.
 */
const val EMPTY_COLOR = 0
/**
 * Zero threshold that the amount, signed and total color adapters compare against.
 */
const val AMOUNT_INT = 0
/**
 * Only progress strictly above this value switches the sync count to the dark green color: 81 is
 * dark and 80 is still light.
 */
const val GREEN_PROGRESS = 80
/**
 * MILLIS_VALUE and SECONDS_VALUE turn a millisecond difference into whole minutes in the elapsed
 * and pickup time helpers.
 */
const val MILLIS_VALUE = 1000
const val MODULUS_REMAINDER = 0
/**
 * MODULUS_VALUE and MODULUS_REMAINDER test whether the item count is even in the custom item
 * decoration.
 */
const val MODULUS_VALUE = 2
const val SECONDS_VALUE = 60
/**
 * Subtracted from the item count to get the zero-based index of the second-to-last item.
 */
const val SECOND_LAST_POSITION = 2

/**
 * Unavailability wins over a price, so an UNAVAILABLE item shows the not-allowed text even when a
 * price is set. A null price, or a null result from formatPrice, shows the null-price text
 * instead.
 */
@BindingAdapter("priceFormatWithAvailability", "priceAvailability")
fun TextView.priceFormatWithAvailability(price: Int?, availability: Availability) {
    val value = if (price != null) {
        if (availability == Availability.UNAVAILABLE) resources.getString(R.string.text_price_not_allowed)
        else POSFormats.formatPrice(price) ?: resources.getString(R.string.text_price_null)
    } else {
        resources.getString(R.string.text_price_null)
    }
    text = value
}

@BindingAdapter("formatAsPrice")
fun TextView.formatAsPrice(price: Number?) {
    // Any Number subtype is accepted and passed to POSFormats.formatAsPrice. Only a null value
    // falls back to the null-price text.
    text = price?.let { POSFormats.formatAsPrice(it) } ?: resources.getString(R.string.text_price_null)
}

@BindingAdapter("setPrice")
fun TextView.setPrice(price: Float) {
    // The float goes straight into the text_price format string, so any rounding comes from that
    // format pattern.
    text = resources.getString(R.string.text_price, price)
}

@BindingAdapter("setProgressCountSyncPos")
fun TextView.setProgressCountSyncPos(progress: Int) {
    val colorState = if (progress > GREEN_PROGRESS) R.color.green_dark else R.color.green_light
    setTextColor(ContextCompat.getColor(context, colorState))
    text = resources.getString(R.string.text_progress_count_sync_pos, progress)
}

@BindingAdapter("drawableTintColorIcon")
fun AppCompatButton.setDrawableTintColorIcon(isEnable: Boolean) {
    // Enabled buttons tint their compound drawables with the info color and disabled ones with
    // superdark_red. One ColorStateList covers every drawable state, so pressed or focused states
    // do not change the tint.
    compoundDrawableTintList = ColorStateList.valueOf(
        ContextCompat.getColor(
            context, if (isEnable) R.color.info else R.color.superdark_red
        )
    )
}

@BindingAdapter("dayFormatDate")
fun TextView.setDayFormatDate(item: Date?) {
    // A null date, or a null formatting result, leaves the previous text in place instead of
    // clearing it. The hour adapter below behaves the same way.
    item?.dayFormat()?.let { text = it }
}

@BindingAdapter("hourFormatDate")
fun TextView.setHourFormatDate(item: Date?) {
    item?.hourFormat()?.let { text = it }
}

@BindingAdapter("priceFormat")
fun TextView.setPriceFormat(price: BigDecimal?) {
    // Non-null prices are formatted with the currency symbol, and null shows the null-price text.
    text = price?.toPriceWithSymbol() ?: resources.getString(R.string.text_price_null)
}

@BindingAdapter("quantityFormat")
fun TextView.setQuantityFormat(item: OrderItem) {
    // Items sold by units show their total units as a weight with the serving unit symbol. Every
    // other item shows its plain quantity count.
    val result = if (item.hasSupportUnits) {
        "${POSFormats.toWeight(item.totalUnits, item.servingUnit.symbol)}"
    } else {
        item.quantity.toString()
    }
    text = result
}

/**
 * Canceled items show the cancel label instead of a price. Otherwise the total goes through the
 * BigDecimal priceFormat adapter, which also covers a null total.
 */
@BindingAdapter("itemPrice")
fun TextView.setItemPrice(item: OrderItem?) {
    if (item != null) {
        if (item.isCanceled) {
            text = resources.getString(R.string.cancel)
        } else {
            setPriceFormat(item.totalPrice)
        }
    } else {
        text = resources.getString(R.string.text_price_null)
    }
}

/**
 * Same three cases as the itemPrice adapter, returned as a String. The total is formatted with
 * POSFormats.toPrice here, while the adapter goes through the BigDecimal priceFormat adapter.
 */
fun getItemPrice(item: OrderItem?, resources: Resources): String {
    return if (item != null) {
        if (item.isCanceled) {
            resources.getString(R.string.cancel)
        } else {
            POSFormats.toPrice(item.totalPrice)
        }
    } else {
        resources.getString(R.string.text_price_null)
    }
}

@BindingAdapter("visibleOrGoneByAddons")
fun View.setVisibleOrGoneByAddons(item: OrderItem?) {
    // The view is shown only when the item exists, has at least one addon and is not REMOVED.
    // getVisibleOrGoneByAddons returns the same flag without a view.
    setVisibleOrGone(
        item != null && !item.addons.isNullOrEmpty() && item.stage != OrderStage.REMOVED
    )
}

@BindingAdapter("visibleOrGoneByStringItem")
fun View.setVisibleOrGoneByItem(item: OrderItem?) {
    // Same rule as the addons adapter, but based on special instructions, which must contain a
    // non-blank character. getVisibleOrGoneByItem returns this flag without a view.
    setVisibleOrGone(
        item != null && !item.specialInstructions.isNullOrBlank() && item.stage != OrderStage.REMOVED
    )
}

@BindingAdapter("app:textByPaymentType")
fun TextView.textByPaymentType(item: OrderPayment) {
    // Only CASH gets the cash label; every other payment type shows the card label.
    text = when (item.paymentType) {
        OrderPaymentType.CASH -> context.getString(R.string.text_payment_type_cash)
        else -> context.getString(R.string.text_payment_type_card)
    }
}

@BindingAdapter("app:paymentName")
fun TextView.paymentName(item: OrderPayment) {
    // PAY-sourced payments show the pay role label whatever their type. POS payments show their
    // own paymentTypeName. The when has a branch for every source, so a new OrderPaymentSource
    // value will not compile until it is mapped here.
    text = when (item.paymentSource) {
        OrderPaymentSource.PAY -> context.getString(R.string.text_role_pay)
        OrderPaymentSource.POS -> item.paymentTypeName
    }
}

@BindingAdapter("strikeThru")
fun TextView.setStrikeThru(stroke: Boolean) {
    // Or-ing sets the strike-through bit, and and-ing with its inverse clears it. Either way the
    // other paint flags are kept.
    paintFlags = if (stroke) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

@BindingAdapter("textName", "ellipsizeByMaxLength")
fun TextView.setEllipsizeByMaxLength(textName: String, ellipsizeByMaxLength: Int) {
    var limitedName = textName
    // The cut keeps ellipsizeByMaxLength characters before the ellipsis. With a limit of 10, a
    // 12-character name shows its first 10 characters plus the ellipsis. Names at or under the
    // limit are shown untouched.
    if (limitedName.length > ellipsizeByMaxLength) {
        limitedName = limitedName.substring(
            0, ellipsizeByMaxLength
        ) + resources.getString(R.string.text_ellipsis)
    }
    text = limitedName
}

@BindingAdapter("forceEnableState")
fun View.setForceEnableState(isEnable: Boolean) {
    // Sets isEnabled directly. The item availability adapters below also call it to enable or
    // disable their views.
    isEnabled = isEnable
}

@BindingAdapter("tintForPaymentTypeSelection")
fun Button.setTintForPaymentTypeSelection(isSelected: Boolean) {
    // A selected payment type button gets the solid success tint, and an unselected one gets
    // success_light.
    val backgroundColor = if (isSelected) R.color.success else R.color.success_light
    backgroundTintList =
        ColorStateList.valueOf(ContextCompat.getColor(context, backgroundColor))
}

@BindingAdapter("setTokenizedSpannableString")
fun TextView.setTokenizedSpannableString(text: String) {
    // The span covers the first "##" up to the end of the text, and is set
    // before the two marker characters are deleted so the span shifts with the text. Without a
    // marker the text is shown unstyled.
    val start = text.indexOf("##")
    val sb = SpannableStringBuilder(text)
    if (start != -1) {
        val end = sb.length
        val foregroundSpan =
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.sandstorm))
        sb.setSpan(
            foregroundSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Deleting the marker after setting the span moves the span start onto the first character
        // that followed "##". For "Due ##today", the span ends up over "today".
        sb.delete(start, start + 2)
    }
    setText(sb, TextView.BufferType.SPANNABLE)
}

@BindingAdapter("textMenuItemType")
fun TextView.textMenuItemType(menuItemType: MenuItemType?) {
    // Only PRODUCT and MODIFIER_OPTION have labels. A null or any other type clears the text.
    text = when (menuItemType) {
        MenuItemType.PRODUCT -> resources.getText(R.string.text_item_menu_type_product)
        MenuItemType.MODIFIER_OPTION -> resources.getText(R.string.text_item_menu_type_option)
        else -> null
    }
}

@BindingAdapter("tintFromResource")
fun Button.setTintFromResource(@ColorRes res: Int) {
    // res must be a color resource id. ContextCompat.getColor throws Resources.NotFoundException
    // for an id that does not exist.
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, res))
}

@BindingAdapter("backgroundTintColor")
fun View.setBackgroundTintColor(@ColorRes intResColor: Int) {
    // A value of 0 skips the update and keeps the current tint, because 0 is not a valid resource
    // id.
    if (intResColor != EMPTY_COLOR) {
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, intResColor))
    }
}

@BindingAdapter("iconForOrderType")
fun TextView.setIconForOrderType(orderType: OrderType?) {
    // A null order type passes 0 for the start slot as well, so no drawable is shown at all.
    val icon = orderType?.mapOrderTypeIcon() ?: EMPTY_COLOR
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, EMPTY_COLOR, EMPTY_COLOR, EMPTY_COLOR)
}

@BindingAdapter("iconForOrderProvider")
fun ImageView.setIconForOrderProvider(orderProvider: OrderProvider?) {
    setImageResource(getIconForOrderProvider(orderProvider))
}

/**
 * Null falls back to the POS icon, the same one PARROT uses. The when covers every provider plus
 * null, so a new OrderProvider value will not compile until it is mapped here.
 */
fun getIconForOrderProvider(orderProvider: OrderProvider?): Int {
    return when (orderProvider) {
        OrderProvider.UBER_EATS -> R.drawable.ic_uber_eats
        OrderProvider.RAPPI -> R.drawable.ic_rappi
        OrderProvider.DIDI_FOOD -> R.drawable.ic_didi_food
        OrderProvider.SIN_DELANTAL -> R.drawable.ic_sin_delantal
        OrderProvider.PARROT -> R.drawable.ic_pos
        OrderProvider.ONLINE -> R.drawable.ic_online_order
        null -> R.drawable.ic_pos
    }
}

@BindingAdapter("setTestModeStyle")
fun TextView.setTestModeStyle(isTestMode: Boolean) {
    // Test mode shows info text on a light_info background. Otherwise the text is light_info on
    // the regular background.
    val background = if (isTestMode) R.color.light_info else R.color.background
    val textColor = if (isTestMode) R.color.info else R.color.light_info
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, background))
    setTextColor(ContextCompat.getColor(context, textColor))
}

@BindingAdapter("setSpannableString")
fun TextView.setSpannableString(spannableStringItem: SpannableStringItem) {
    // The item's color is a color resource id, and start and end index into its text. setSpan
    // throws IndexOutOfBoundsException if that range falls outside the text. Items not marked
    // spannable are set as plain text.
    if (spannableStringItem.isSpannable) {
        val styledText = android.text.SpannableStringBuilder()
        val textToSetStyle = SpannableString(spannableStringItem.text)
        textToSetStyle.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, spannableStringItem.color)),
            spannableStringItem.start,
            spannableStringItem.end,
            0,
        )
        styledText.append(textToSetStyle)
        setText(styledText, TextView.BufferType.SPANNABLE)
    } else {
        text = spannableStringItem.text
    }
}

@BindingAdapter("colorTextByAmount")
fun TextView.setColorTextByAmount(amount: Int) {
    // Only an amount of exactly zero is greyed out. Positive and negative amounts both get the
    // good color.
    setTextColor(
        if (amount == AMOUNT_INT) ContextCompat.getColor(
            context, R.color.disabled
        ) else ContextCompat.getColor(context, R.color.good)
    )
}

@BindingAdapter("colorTextBySigned")
fun TextView.setColorTextBySigned(amount: Int) {
    // Negative amounts get the good color; zero and positive amounts get info.
    setTextColor(
        if (amount < AMOUNT_INT) ContextCompat.getColor(
            context, R.color.good
        ) else ContextCompat.getColor(context, R.color.info)
    )
}

@BindingAdapter("displayProviderName")
fun TextView.setDisplayProviderName(providerType: ProviderType?) {
    // Any provider other than the three listed, including null, shows the none label.
    text = when (providerType) {
        ProviderType.UBER_EATS -> resources.getString(R.string.text_auth_provider_uber_eats)
        ProviderType.DIDI_FOOD -> resources.getString(R.string.text_auth_provider_didi_food)
        ProviderType.RAPPI -> resources.getString(R.string.text_auth_provider_rappi)
        else -> resources.getString(R.string.text_auth_provider_none)
    }
}

@BindingAdapter("bgFilterForOrderType")
fun View.setBgFilterForOrderType(isSelected: Boolean) {
    // Selection swaps the whole background drawable rather than tinting it.
    setBackgroundResource(if (isSelected) R.drawable.bg_button_with_select else R.drawable.bg_button_with_unselect)
}

@BindingAdapter("iconFilterForOrderType")
fun ImageView.setIconFilterForOrderType(orderType: OrderType?) {
    setImageResource(getIconFilterForOrderType(orderType))
}

/**
 * Null maps to the dine-in icon. The when is exhaustive, so a new OrderType value will not compile
 * until it is mapped here.
 */
fun getIconFilterForOrderType(orderType: OrderType?): Int {
    return when (orderType) {
        OrderType.TAKE_OUT -> R.drawable.ic_icon_take_away_order
        OrderType.DINE_IN -> R.drawable.ic_icon_in_house_order
        OrderType.DELIVERY -> R.drawable.ic_icon_delivery_order
        OrderType.PICK_UP -> R.drawable.ic_icon_pick_up_order
        null -> R.drawable.ic_icon_in_house_order
    }
}

@BindingAdapter("colorFilterForOrderState")
fun View.setColorFilterForOrderState(orderState: OrderState?) {
    // The unselected color comes from getColorFilterForOrderState, which non-view callers share.
    backgroundTintList = ColorStateList.valueOf(
        ContextCompat.getColor(
            context, getColorFilterForOrderState(orderState)
        )
    )
}

@BindingAdapter("colorFilterForOrderStateSelected")
fun View.setColorFilterForOrderStateSelected(orderState: OrderState?) {
    // Selected counterpart of getColorFilterForOrderState. Null takes the accepted color here too.
    val color = when (orderState) {
        OrderState.CREATED -> R.color.created_selected
        OrderState.ACCEPTED -> R.color.accepted_selected
        OrderState.DENIED -> R.color.denied_selected
        OrderState.FINISHED -> R.color.finished_selected
        OrderState.CANCELED -> R.color.canceled_selected
        OrderState.OPEN -> R.color.open_selected
        OrderState.PAID -> R.color.paid_selected
        OrderState.VOIDED -> R.color.voided_selected
        null -> R.color.accepted_selected
    }
    backgroundTintList = ColorStateList.valueOf(
        ContextCompat.getColor(
            context, color
        )
    )
}

fun getColorFilterForOrderState(orderState: OrderState?): Int {
    return when (orderState) {
        OrderState.CREATED -> R.color.created
        OrderState.ACCEPTED -> R.color.accepted
        OrderState.DENIED -> R.color.denied
        OrderState.FINISHED -> R.color.finished
        OrderState.CANCELED -> R.color.canceled
        OrderState.OPEN -> R.color.open
        OrderState.PAID -> R.color.paid
        OrderState.VOIDED -> R.color.voided
        null -> R.color.accepted
    }
}

@BindingAdapter("iconOrderNotification")
fun ImageView.setIconOrderNotification(alreadySendNotification: Boolean) {
    // Once a notification has been sent, the disabled bell is shown; until then the enabled one is
    // shown.
    val icon = if (alreadySendNotification) R.drawable.ic_notification_disable else {
        R.drawable.ic_notification_enable
    }

    setImageResource(icon)
}

@BindingAdapter("iconOrderNotificationDetail")
fun ImageView.setIconOrderNotificationDetail(alreadySendNotification: Boolean) {
    // The icon is chosen by getIconOrderNotificationDetail, so the detail view and non-view
    // callers share the choice.
    val icon = getIconOrderNotificationDetail(alreadySendNotification)
    setImageResource(icon)
}

fun getIconOrderNotificationDetail(alreadySendNotification: Boolean): Int {
    return if (alreadySendNotification) R.drawable.ic_notification_disabled else {
        R.drawable.ic_notification_enable
    }
}

@BindingAdapter("app:tint")
fun ImageView.setImageTint(@ColorInt color: Int) {
    // The color is an already resolved ARGB value, not a resource id. setColorFilter with a plain
    // color applies SRC_ATOP, which paints the drawable's visible pixels in that color.
    setColorFilter(color)
}

@BindingAdapter("colorFilterForOrderTableState")
fun View.setColorFilterForOrderTableState(orderTableState: OrderTableState?) {
    // Null falls back to the open color.
    val color = when (orderTableState) {
        OrderTableState.CLOSED -> R.color.closed
        OrderTableState.OPEN -> R.color.opened
        OrderTableState.PENDING -> R.color.pending
        null -> R.color.opened
    }
    backgroundTintList = ColorStateList.valueOf(
        ContextCompat.getColor(
            context, color
        )
    )
}

@BindingAdapter("colorFilterForOrderTableStateSelected")
fun View.setColorFilterForOrderTableStateSelected(orderTableState: OrderTableState?) {
    // Selected table colors; here a null state takes finished_selected.
    val color = when (orderTableState) {
        OrderTableState.CLOSED -> R.color.closed_selected
        OrderTableState.OPEN -> R.color.opened_selected
        OrderTableState.PENDING -> R.color.pending_selected
        null -> R.color.finished_selected
    }
    backgroundTintList = ColorStateList.valueOf(
        ContextCompat.getColor(
            context, color
        )
    )
}

@BindingAdapter("nameFilterForOrderState")
fun TextView.setNameFilterForOrderState(orderState: OrderState?) {
    // The string id comes from getNameFilterForOrderState, whose null case is the created label.
    text = resources.getString(getNameFilterForOrderState(orderState))
}

@BindingAdapter("nameFilterForOrderTableState")
fun TextView.setNameFilterForOrderTableState(orderTableState: OrderTableState?) {
    // Closed tables reuse the finished order label, and null shows the open label.
    val name = when (orderTableState) {
        OrderTableState.CLOSED -> R.string.order_state_finished
        OrderTableState.OPEN -> R.string.order_state_open
        OrderTableState.PENDING -> R.string.order_state_pending
        null -> R.string.order_state_open
    }
    text = resources.getString(name)
}

@BindingAdapter("nameFilterForAdditional")
fun TextView.setNameFilterForAdditional(additional: OrderAdditionalSetting?) {
    // Null and any setting not listed show the "all" label.
    val name = when (additional) {
        OrderAdditionalSetting.WITHOUT_PAYMENT -> R.string.text_additional_without_payment
        OrderAdditionalSetting.PARTIAL_PAYMENT -> R.string.text_additional_partial_payment
        OrderAdditionalSetting.FULL_PAYMENT -> R.string.text_additional_full_payment
        OrderAdditionalSetting.OVERPAYMENT -> R.string.text_additional_overpayment
        else -> R.string.text_additional_all
    }
    text = resources.getString(name)
}

@BindingAdapter("orderHubId")
fun TextView.setOrderHubId(item: Order) {
    // The text comes from getOrderHubId, so it can be null, and a TextView shows null as empty.
    text = getOrderHubId(item)
}

@BindingAdapter("orderTypeName")
fun TextView.setOrderTypeName(item: Order) {
    // The text comes from getOrderTypeName, which never returns null.
    text = getOrderTypeName(item, context)
}

@BindingAdapter("setRoleNameDevice")
fun TextView.setRoleNameDevice(role: POSRole) {
    // UNDEFINED shows empty text. Every role has a branch, so a new POSRole value will not compile
    // until it is added.
    text = when (role) {
        POSRole.MAIN -> resources.getString(R.string.text_role_main)
        POSRole.SECONDARY -> resources.getString(R.string.text_role_secondary)
        POSRole.SUPPORT -> resources.getString(R.string.text_role_support)
        POSRole.KDS -> resources.getString(R.string.text_role_kds)
        POSRole.PAY -> resources.getString(R.string.text_role_pay)
        POSRole.UNDEFINED -> ""
    }
}

@BindingAdapter("setOrderDiscountLabel")
fun TextView.setOrderDiscountLabel(item: Order?) {
    // A null order leaves the label unchanged. Integration orders show the provider subsidy label,
    // and all others show the discount label.
    item?.let {
        text = if (it.provider.fromIntegration) {
            resources.getString(R.string.text_provider_subsidy)
        } else {
            resources.getString(R.string.text_discount)
        }
    }
}

fun getOrderDiscountLabel(item: Order?, resources: Resources): String {
    // Same choice as the setOrderDiscountLabel adapter, but a null order returns an empty string.
    return item?.let {
        if (it.provider.fromIntegration) {
            resources.getString(R.string.text_provider_subsidy)
        } else {
            resources.getString(R.string.text_discount)
        }
    } ?: ""
}

@BindingAdapter("orderHubIdOrIndex")
fun TextView.setOrderHubIdOrIndex(item: Order) {
    // Non-online integration orders show their short id, except Didi Food orders with a delivery
    // index, which show text_order_delivery_index. Every other order shows its orderReference. The
    // chosen value, including the formatted index string, then goes through orderNumberFormat.
    val value = if (item.provider.fromIntegration && !item.provider.fromOnline) {
        if (item.provider == OrderProvider.DIDI_FOOD && item.deliveryIndex.isNotEmpty()) {
            // deliveryIndex must hold an integer. For example, "12" becomes 12 before formatting,
            // while a non-numeric value makes toInt throw NumberFormatException.
            resources.getString(
                R.string.text_order_delivery_index, item.deliveryIndex.toInt()
            )
        } else {
            item.shortId
        }
    } else {
        item.orderReference
    }

    // A null value sets null text, which the TextView shows as empty.
    text = value?.let {
        POSFormats.orderNumberFormat(it)
    }
}

@BindingAdapter("setOrderIndex")
fun TextView.setOrderIndex(deliveryIndex: String) {
    // An empty index leaves the current text unchanged.
    if (deliveryIndex.isNotEmpty()) {
        text = setOrderIndex(deliveryIndex, resources)
    }
}

/**
 * Despite the set prefix, this only builds and returns the text. An empty index gives an empty
 * string, and a non-numeric index makes toInt throw NumberFormatException.
 */
fun setOrderIndex(deliveryIndex: String, resources: Resources): String {
    var orderIndex = ""
    if (deliveryIndex.isNotEmpty()) {
        orderIndex = resources.getString(
            R.string.text_order_index, deliveryIndex.toInt()
        )
    }
    return orderIndex
}

fun getOrderTypeName(item: Order?, context: Context): String {
    // An explicit orderTypeName wins. Otherwise the order type's text resource is resolved. A null
    // order, or both values null, yields an empty string.
    val typeName = (item?.orderTypeName ?: (item?.orderType?.let { context.getString(it.text) }))
    return typeName ?: ""
}

@BindingAdapter("positivePriceFormat")
fun TextView.setPositivePriceFormat(price: BigDecimal?) {
    // A plus sign is put in front of the price formatted with its symbol. A null price shows the
    // null-price text with no sign.
    text = (price?.let { "+" + it.toPriceWithSymbol() })
        ?: resources.getString(R.string.text_price_null)
}

@BindingAdapter("positivePriceFormat")
fun TextView.setPositivePriceFormat(price: Int?) {
    // Int overload of positivePriceFormat: it formats with POSFormats.toPrice and keeps the same
    // prefix and null fallback.
    text = (price?.let { "+" + POSFormats.toPrice(it) })
        ?: resources.getString(R.string.text_price_null)
}

@BindingAdapter("signedPriceFormat")
fun TextView.setSignedPriceFormat(price: Int) {
    // Negative amounts take a minus sign and positive ones a plus sign; zero shows none.
    text = POSFormats.toSignedPrice(price)
}

@BindingAdapter("negativePriceFormat")
fun TextView.setNegativePriceFormat(price: Int?) {
    text = price?.let {
        // The Int is taken as hundredths. For example, 1250 becomes 12.5 before it is passed to
        // the negative price format string.
        val value = it.toDouble() / 100
        resources.getString(
            R.string.text_price_with_negative, value
        )
    } ?: resources.getString(R.string.text_price_null)
}

@BindingAdapter("negativePriceFormat")
fun TextView.setNegativePriceFormat(price: BigDecimal?) {
    text = price?.let {
        // The BigDecimal overload formats with toPrice instead of dividing by 100.
        resources.getString(R.string.text_price_with_negative, it.toPrice())
    } ?: resources.getString(R.string.text_price_null)
}

/**
 * Non-view versions of the two negativePriceFormat adapters, with the same formatting and the same
 * null handling.
 */
fun getNegativePriceFormat(price: Int?, resources: Resources): String {
    return price?.let {
        val value = it.toDouble() / 100
        resources.getString(R.string.text_price_with_negative, value)
    } ?: resources.getString(R.string.text_price_null)
}

fun getNegativePriceFormat(price: BigDecimal?, resources: Resources): String {
    return price?.let {
        resources.getString(R.string.text_price_with_negative, it.toPrice())
    } ?: resources.getString(R.string.text_price_null)
}

@BindingAdapter("formatOrderItems")
fun TextView.setFormatOrderItems(items: List<OrderItem>?) {
    // joinToString uses ", " by default, so two items give text such as "2 Taco, 1 Soda". Both a
    // null list and an empty list give empty text.
    text = items?.joinToString { "${it.quantity} ${it.name}" } ?: ""
}

fun getFormatOrderItems(items: List<OrderItem>?): String {
    return items?.joinToString { "${it.quantity} ${it.name}" } ?: ""
}

@BindingAdapter("formattedTimeElapsed")
fun TextView.setFormattedTimeElapsed(date: Date?) {
    text = getFormattedTimeElapsed(date, resources)
}

fun getFormattedTimeElapsed(date: Date?, resources: Resources): String {
    // Integer division truncates, so a date 150000 ms ago gives 150000 / 1000 / 60 = 2 minutes. A
    // future date gives a negative count, which is clamped to 0.
    val minutes = (Date().time - (date?.time ?: 0)) / MILLIS_VALUE / SECONDS_VALUE
    return resources.getString(
        R.string.text_format_minutes,
        minutes.coerceAtLeast(0),
    )
}

@BindingAdapter("formattedDeltaPickupTime")
fun TextView.setFormattedDeltaPickupTime(date: Date?) {
    text = getFormattedDeltaPickupTime(date, resources)
}

fun getFormattedDeltaPickupTime(date: Date?, resources: Resources): String {
    // Counts whole minutes until the date: a pickup 150000 ms away shows 2. A past date clamps to
    // 0, and a null date counts from epoch 0, so it also shows 0.
    val deltaMinutes =
        ((date?.time ?: 0).minus(Date().time)).div(MILLIS_VALUE).div(SECONDS_VALUE).coerceAtLeast(0)
    return resources.getString(
        R.string.text_format_minutes, deltaMinutes
    )
}

@BindingAdapter("formattedLongDatetime")
fun TextView.setFormattedLongDatetime(item: Date?) {
    text = item?.let {
        // A set date is wrapped in completed_in_timestamp, and a null date shows the
        // available-right-away text.
        resources.getString(R.string.completed_in_timestamp, POSFormats.formatLongDatetime(it))
    } ?: resources.getString(R.string.text_available_right_away)
}

@BindingAdapter("formattedShortDatetime")
fun TextView.setFormattedShortDatetime(item: Date?) {
    item?.let {
        // A null date leaves the previous text unchanged.
        text = POSFormats.formatShortDatetime(it)
    }
}

@BindingAdapter("backgroundByOnBoardingState")
fun Button.backgroundByOnBoardingState(enable: Boolean) {
    // The background drawable is replaced outright, so any background tint set elsewhere applies
    // to the new drawable.
    background = ContextCompat.getDrawable(
        context,
        if (enable) R.drawable.bg_onboarding_button_oval
        else R.drawable.bg_onboarding_button_oval_disable
    )
}

fun getOrderHubId(item: Order?): String? {
    // Same id choice as orderHubIdOrIndex, but without the Didi Food delivery-index case. A null
    // order gives a null orderReference, so the function returns null.
    val value = if (item?.provider?.fromIntegration == true && !item.provider.fromOnline) {
        item.shortId
    } else {
        item?.orderReference
    }

    return value?.let {
        POSFormats.orderNumberFormat(it)
    }
}

/**
 * Null maps to the created label. Every state has a branch, so a new OrderState value will not
 * compile until it is added.
 */
fun getNameFilterForOrderState(orderState: OrderState?): Int {
    return when (orderState) {
        OrderState.ACCEPTED -> R.string.order_state_accepted
        OrderState.CREATED -> R.string.order_state_created
        OrderState.DENIED -> R.string.order_state_denied
        OrderState.FINISHED -> R.string.order_state_finished
        OrderState.CANCELED -> R.string.order_state_calcelled
        OrderState.OPEN -> R.string.order_state_open
        OrderState.PAID -> R.string.order_state_paid
        OrderState.VOIDED -> R.string.order_state_voided
        null -> R.string.order_state_created
    }
}

@BindingAdapter("bitmap")
fun ImageView.bitmap(bitmap: Bitmap?) {
    // A null bitmap clears the current image through setImageIcon(null).
    if (bitmap != null) {
        setImageBitmap(bitmap)
    } else {
        setImageIcon(null)
    }
}

@BindingAdapter("showKeyboardWithRequest")
fun EditText.setShowKeyboardWithRequest(isRequest: Boolean) {
    // Only on request does the field take focus and move the caret to the end, for example to
    // position 5 for "Hello".
    if (isRequest) {
        requestFocus()
        setSelection(text.length)
    }

    // Show the soft keyboard after a short delay
    postDelayed(
        {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }, 200
    )
}

@BindingAdapter("backgroundKitchenPrinterStatus")
fun View.setBackgroundKitchenPrinterStatus(isSelected: Boolean) {
    val color = if (isSelected) R.drawable.bg_button_available_state
    else R.drawable.bg_button_inavailable_state

    background = ContextCompat.getDrawable(context, color)
}

@BindingAdapter("backgroundKitchenAreaStatus")
fun View.setBackgroundKitchenAreaStatus(isSelected: Boolean) {
    // An available area has its own drawable, but an unavailable area shares the printer's
    // inactive drawable.
    val color = if (isSelected) R.drawable.bg_button_area_available_state
    else R.drawable.bg_button_inavailable_state

    background = ContextCompat.getDrawable(context, color)
}

@BindingAdapter("backgroundPageButton")
fun View.setBackgroundPageButton(isSelected: Boolean) {
    // A selected page button gets the selected dashboard drawable, and every other page gets the
    // plain one.
    val color = if (isSelected) R.drawable.bg_dasboard_button_selected
    else R.drawable.bg_dashboard_button

    background = ContextCompat.getDrawable(context, color)
}

@BindingAdapter("icon")
fun ImageView.setIcon(@DrawableRes res: Int) {
    setImageResource(res)
}

/**
 * The if/else returns the condition itself. The rule matches the visibleOrGoneByStringItem
 * adapter.
 */
fun getVisibleOrGoneByItem(item: OrderItem?): Boolean {
    return if (item != null && !item.specialInstructions.isNullOrBlank() &&
        item.stage != OrderStage.REMOVED
    ) true
    else false
}

/**
 * The if/else returns the condition itself. The rule matches the visibleOrGoneByAddons adapter.
 */
fun getVisibleOrGoneByAddons(item: OrderItem?): Boolean {
    return if (item != null && !item.addons.isNullOrEmpty() &&
        item.stage != OrderStage.REMOVED
    ) true
    else false
}

@BindingAdapter("customBgTintWithAvailability", "availability")
fun View.customBgTintWithAvailability(color: String?, availability: Availability) {
    // Color.parseColor throws IllegalArgumentException for a string it cannot read. The catch
    // falls back to the default category color.
    try {
        // Unavailable items always take the disabled color and ignore the custom color string.
        val colorResult = if (availability == Availability.UNAVAILABLE) {
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context, R.color.disable_state_category_item
                )
            )
        } else {
            // A readable color string is used as the tint. A null string falls back to
            // category_item_bg_color.
            color?.let {
                ColorStateList.valueOf(Color.parseColor(it)) ?: ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.category_item_bg_color
                    )
                )
            } ?: ColorStateList.valueOf(
                ContextCompat.getColor(
                    context, R.color.category_item_bg_color
                )
            )
        }
        backgroundTintList = colorResult
    } catch (_: IllegalArgumentException) {
        backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context, R.color.category_item_bg_color
            )
        )
    }
}

@BindingAdapter("customTextColorWithAvailability")
fun TextView.customTextColorWithAvailability(availability: Availability) {
    // Unavailable text uses the disabled color. Otherwise the text takes category_item_bg_color,
    // the same resource used as the default tile background.
    val textColor = if (availability == Availability.UNAVAILABLE) {
        ContextCompat.getColor(
            context, R.color.disable_state_category_item
        )
    } else {
        ContextCompat.getColor(
            context, R.color.category_item_bg_color
        )
    }

    setTextColor(textColor)
}

@BindingAdapter("colorTextAndStrikeThru")
fun TextView.setColorTextAndStrikeThru(total: Int) {
    // A positive total gets the info color and has strike-through cleared. A zero or negative
    // total is struck through and disabled.
    val colorResult = if (total > AMOUNT_INT) {
        paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        R.color.info
    } else {
        // This assignment adds strike-through and keeps the other flags, such as underline or
        // antialias. The other branch also keeps them and only removes strike-through.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        R.color.disabled
    }
    setTextColor(
        ContextCompat.getColor(
            context, colorResult
        )
    )
}

@BindingAdapter("colorTextByTotal")
fun TextView.setColorTextByTotal(total: Int) {
    // Positive totals get the good color; zero and negative totals get info.
    val color = if (total > AMOUNT_INT) R.color.good else R.color.info
    setTextColor(
        ContextCompat.getColor(
            context, color
        )
    )
}

@BindingAdapter("loadBrandImg")
fun ImageView.loadBrandImg(url: String?) {
    // The string is parsed to a Uri, and the POS icon is shown as a placeholder while Glide loads.
    Glide.with(this).load(url?.toUri()).placeholder(R.drawable.ic_pos).into(this)
}

@BindingAdapter("loadGif")
fun ImageView.loadGif(url: String?) {
    // Same as loadBrandImg, but asDrawable accepts any drawable Glide decodes, including animated
    // GIF drawables.
    Glide.with(this).asDrawable().load(url?.toUri()).placeholder(R.drawable.ic_pos).into(this)
}

@BindingAdapter("loadLocalGlideImage")
fun ImageView.loadGlideImage(url: String?) {
    // The url string is passed to Glide without Uri parsing. DATA caches the unmodified source on
    // disk, so the center crop runs again on each load. Failed loads show ic_image_error.
    Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).error(R.drawable.ic_image_error)
        .centerCrop().into(this)
}

@BindingAdapter("iconForOrderType")
fun ImageView.setIconForOrderType(orderType: OrderType?) {
    // ImageView overload of iconForOrderType. A null type leaves the current image unchanged
    // instead of clearing it.
    orderType?.let {
        setImageResource(it.mapOrderTypeIcon())
    }
}

/*
 * ItemAvailability binding adapters
 */
@BindingAdapter("imageEmptyState")
fun ImageView.imageEmptyState(item: ItemAvailabilityIntegration) {
    // Only a non-null resource is applied; otherwise the previous image or text stays.
    item.image?.let { setImageResource(it) }
}

@BindingAdapter("textEmptyState")
fun TextView.textEmptyState(item: ItemAvailabilityIntegration) {
    item.text?.let { setText(it) }
}

@BindingAdapter("hideEmptyState")
fun ConstraintLayout.hideEmptyState(item: ItemAvailabilityIntegration) {
    // hideEmptyState and showEmptyState are complementary. The content layout is visible only when
    // there is no error, and the empty-state layout only when there is one.
    setVisibleOrGone(item.integrationError == null)
}

@BindingAdapter("showEmptyState")
fun LinearLayout.showEmptyState(item: ItemAvailabilityIntegration) {
    setVisibleOrGone(item.integrationError != null)
}

@BindingAdapter("buttonEmptyState")
fun Button.buttonEmptyState(item: ItemAvailabilityIntegration) {
    // The button appears only for FETCH_ERROR and stays gone for any other error.
    setVisibleOrGone(item.integrationError == ItemIntegrationError.FETCH_ERROR)
}

@BindingAdapter("menuItemAvailability")
fun View.menuItemAvailability(available: Availability) {
    // Any availability other than AVAILABLE disables the view.
    this.isEnabled = available == Availability.AVAILABLE
}

@BindingAdapter("availabilityMenuItem")
fun SwitchCompat.availabilityMenuItem(availability: Availability?) {
    // Checked only for AVAILABLE. UNAVAILABLE, null and any other value uncheck the switch.
    isChecked = when (availability) {
        Availability.AVAILABLE -> true
        Availability.UNAVAILABLE -> false
        else -> false
    }
}

@BindingAdapter("checkProvider")
fun SwitchCompat.setCheckProvider(availability: Availability?) {
    // Same result as availabilityMenuItem: only AVAILABLE checks the switch.
    isChecked = when (availability) {
        Availability.AVAILABLE -> true
        else -> false
    }
}

@BindingAdapter("headerProviderItemAvailability", "headerItemAvailability")
fun TextView.itemAvailabilityHeaderStatus(
    providerName: String, itemList: List<ItemAvailabilityStatus>
) {
    // providerName must exactly match an OrderProvider constant, or valueOf throws
    // IllegalArgumentException. Only the first status for that provider is used, and no match
    // leaves visibility untouched.
    val provider = OrderProvider.valueOf(providerName)
    val headerStatus = itemList.firstOrNull { it.provider == provider }
    headerStatus?.let { setVisibleOrGone(it.isIntegrated == true) }
}

@BindingAdapter("buttonProviderItemAvailability", "buttonItemAvailability")
fun Button.itemAvailabilityButtonStatus(
    providerName: String, itemList: List<ItemAvailabilityStatus>
) {
    val provider = OrderProvider.valueOf(providerName)
    val buttonStatus = itemList.firstOrNull { it.provider == provider }
    buttonStatus?.let {
        // A null or false isEnabled shows the "no" label.
        text = if (it.isEnabled == true) {
            resources.getString(R.string.text_button_yes_available_in_partner)
        } else {
            resources.getString(R.string.text_button_no_available_in_partner)
        }
        setVisibleOrGone(
            it.isIntegrated == true
        )
        // The button stays enabled unless isInProgress is true; a null value counts as not in
        // progress.
        setForceEnableState(it.isInProgress != true)
    }
}

@BindingAdapter("progressProviderItemAvailability", "progressItemAvailability")
fun LinearProgressIndicator.itemAvailabilityProgressStatus(
    providerName: String, itemList: List<ItemAvailabilityStatus>
) {
    val provider = OrderProvider.valueOf(providerName)
    val progressStatus = itemList.firstOrNull { it.provider == provider }
    progressStatus?.let {
        // The progress bar shows only while the provider's update is in progress. No matching
        // status leaves it unchanged.
        setVisibleOrGone(it.isInProgress == true)
    }
}

@BindingAdapter("providerEnabledAndChecked", "itemEnabledAndChecked")
fun View.availabilityEnabledAndChecked(
    providerName: String, availabilityItem: AvailabilityItem
) {
    // Uses the same provider lookup as above. When a partner item matches, the view must be a
    // CheckBox, or the cast throws ClassCastException. The view is visible when the partner item
    // has an id, and its enabled and checked states come from that item's flags.
    val provider = OrderProvider.valueOf(providerName)
    val partnerItem = availabilityItem.integrationItem.firstOrNull {
        it.provider == provider
    }

    partnerItem?.let {
        setVisibleOrGone(it.id != null)
        setForceEnableState(it.isEnabled)
        (this as CheckBox).isChecked = it.isAvailable
    }
}

@BindingAdapter("providerVisibleOrGone", "itemVisibleOrGone")
fun View.availabilityVisibleOrGone(
    providerName: String, availabilityItem: AvailabilityItem
) {
    val provider = OrderProvider.valueOf(providerName)
    val partnerItem = availabilityItem.integrationItem.firstOrNull {
        it.provider == provider
    }

    partnerItem?.let {
        // Visibility follows the partner item's isIntegrated flag. No matching partner item leaves
        // the view as it is.
        setVisibleOrGone(it.isIntegrated)
    }
}

/**
 * Same cases as the itemPrice adapter, but for service charges. The call to setPriceFormat
 * resolves to the overload matching chargeAmount's type.
 */
@BindingAdapter("serviceChargePrice")
fun TextView.setItemPrice(serviceCharge: ServiceChargeUsage?) {
    if (serviceCharge != null) {
        if (serviceCharge.canceled) {
            text = resources.getString(R.string.cancel)
        } else {
            setPriceFormat(serviceCharge.chargeAmount)
        }
    } else {
        text = resources.getString(R.string.text_price_null)
    }
}

/**
 * Non-view version of serviceChargePrice. It formats the amount with its currency symbol.
 */
fun getItemPrice(serviceCharge: ServiceChargeUsage?, resources: Resources): String {
    return if (serviceCharge != null) {
        if (serviceCharge.canceled) {
            resources.getString(R.string.cancel)
        } else {
            serviceCharge.chargeAmount.toPriceWithSymbol()
        }
    } else {
        resources.getString(R.string.text_price_null)
    }
}

@BindingAdapter("priceFormat")
fun TextView.setPriceFormat(price: Int?) {
    // Int overload of priceFormat: it formats with POSFormats.toPrice and shows the null-price
    // text for null.
    text = price?.let { POSFormats.toPrice(it) } ?: resources.getString(R.string.text_price_null)
}

@BindingAdapter("menuItemListFormatter", "maxLimit")
fun TextView.menuItemListFormatter(menuItemListFormatter: List<String>, maxLimit: Int) {
    // Joins at most maxLimit names with "," and, when more remain, appends a count of the rest.
    // For example, ["a","b","c","d","e"] with a limit of 3 gives "a,b,c,+2". Lists at or under the
    // limit show no count, and a negative limit joins everything.
    text =
        menuItemListFormatter.joinToString(",", limit = maxLimit, truncated = "+${(menuItemListFormatter.size - maxLimit)}")
}

@BindingAdapter("configurationByDiscountAmountType")
fun PinPadView.setConfigurationByDiscountAmountType(amountType: DiscountAmountType?) {
    amountType?.let {
        // Picks a pair of string ids, one for the hint and one for the symbol. Both
        // DiscountAmountType values are covered. A null type leaves the pin pad untouched.
        val (hint, symbol) = when (it) {
            DiscountAmountType.PERCENTAGE ->
                R.string.discount_percentage_text_input_layout_hint to
                        R.string.discount_percentage_text_input_layout_pinpad_symbol

            DiscountAmountType.PRICE -> R.string.discount_amount_text_input_layout_hint to
                    R.string.discount_amount_text_input_layout_pinpad_symbol
        }
        hintText = resources.getString(hint)
        updateAmountSymbol(resources.getString(symbol))
    }
}

@BindingAdapter("customWidth")
fun setCustomWidth(view: View, width: Float) {
    // The view must already have layoutParams. The float is truncated toward zero as pixels, so
    // 120.7 becomes 120. Assigning the params back makes the view request a new layout.
    val params = view.layoutParams
    params.width = width.toInt()
    view.layoutParams = params
}

@BindingAdapter("textOrEmpty")
fun TextView.setTextOrEmpty(value: String?) {
    // Null, empty and whitespace-only values all show text_empty_image.
    text = if (value.isNullOrBlank()) resources.getString(R.string.text_empty_image) else value
}

@BindingAdapter("setTextByStatus")
fun TextView.setTextByStatus(state: CashierSessionState?) {
    // Null and any state other than OPEN show the closed text.
    text = if (state == CashierSessionState.OPEN) {
        resources.getText(R.string.text_cashier_status_open)
    } else {
        resources.getText(R.string.text_cashier_status_close)
    }
}

@BindingAdapter("colorStrokeByChecked")
fun View.colorStrokeByChecked(isChecked: Boolean) {
    // The background must be a GradientDrawable or null. A null background skips the stroke, while
    // any other drawable type makes the cast throw ClassCastException.
    val gradientDrawable = background as GradientDrawable?

    val color = if (isChecked) {
        ContextCompat.getColor(context, R.color.stroke_checked)
    } else {
        ContextCompat.getColor(context, R.color.stroke_unchecked)
    }

    // The stroke width comes from an integer resource and is applied in pixels to the existing
    // background drawable.
    gradientDrawable?.setStroke(resources.getInteger(R.integer.stroke_size), color)
}

@BindingAdapter("app:configureTerminalStatus")
fun ImageView.configureTerminalStatus(isConnected: Boolean) {
    val backgroundColor = if (isConnected) {
        R.color.connected_background
    } else {
        R.color.disconnected_background
    }

    val tintColor = if (isConnected) {
        R.color.connected_icon
    } else {
        R.color.disconnected_icon
    }

    backgroundTintList =
        ColorStateList.valueOf(ContextCompat.getColor(context, backgroundColor))
    // The icon tint goes through the app:tint adapter above, which applies it as a color filter.
    setImageTint(ContextCompat.getColor(context, tintColor))
}

@BindingAdapter("configureDeviceStatus")
fun TextView.configureDeviceStatus(isConnected: Boolean) {
    val labelText = if (isConnected) {
        R.string.text_status_activated
    } else {
        R.string.text_status_inactivated
    }
    val backgroundColor = if (isConnected) {
        R.color.connected_background
    } else {
        R.color.disconnected_background
    }
    val tintColor = if (isConnected) {
        R.color.connected_icon
    } else {
        R.color.disconnected_icon
    }

    val text = resources.getString(labelText)
    setText(text)
    backgroundTintList =
        ColorStateList.valueOf(ContextCompat.getColor(context, backgroundColor))
    // Tints the first non-null compound drawable, checked in start, top, end, bottom order. A view
    // with no compound drawables gets label and background but no icon tint.
    val icon = compoundDrawablesRelative.firstOrNull { it != null }
    icon?.setTint(ContextCompat.getColor(context, tintColor))
}

@BindingAdapter("configureCashierStatus")
fun TextView.configureCashierStatus(isOpened: Boolean) {
    val labelText = if (isOpened) {
        R.string.text_cashier_opened
    } else {
        R.string.text_cashier_closed
    }
    val backgroundColor = if (isOpened) {
        R.color.success_bg_cashier_status
    } else {
        R.color.disabled_bg_cashier_status
    }
    val tintColor = if (isOpened) {
        R.color.success_text_cashier_status
    } else {
        // A closed cashier's icon is tinted with the general good color rather than a
        // cashier-specific one.
        R.color.good
    }

    val text = resources.getString(labelText)
    setText(text)
    backgroundTintList =
        ColorStateList.valueOf(ContextCompat.getColor(context, backgroundColor))
    val icon = compoundDrawablesRelative.firstOrNull { it != null }
    icon?.setTint(ContextCompat.getColor(context, tintColor))
}


@BindingAdapter("setTextByPOSRole")
fun TextView.setTextByPOSRole(posRole: POSRole) {
    // Every role other than SECONDARY, including MAIN, gets the primary POS header.
    val textId = when (posRole) {
        POSRole.MAIN -> R.string.text_role_primary_POS_sub_header
        POSRole.SECONDARY -> R.string.text_role_contingency_POS_sub_header
        else -> R.string.text_role_primary_POS_sub_header
    }
    text = resources.getText(textId)
}

@BindingAdapter("updatePosition")
fun Guideline.updatePosition(update: Boolean) {
    // True passes 0.05 and false passes 0.18 to setPercent.
    setPercent(
        if (update) 0.05f else 0.18f
    )
}

@BindingAdapter("addCustomItemDecoration")
fun EpoxyRecyclerView.addCustomItemDecoration(bottom: Int) {
    this.addItemDecoration(object : RecyclerView.ItemDecoration() {
        // With an odd item count, only the second-to-last item gets the bottom offset. For 5
        // items, index 3 receives it, while even counts add nothing.
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            // A RecyclerView with no adapter counts as 0 items, which is even, so no offset is
            // added.
            val totalItemCount = parent.adapter?.itemCount ?: 0
            val isOddItemCount =
                totalItemCount % MODULUS_VALUE != MODULUS_REMAINDER
            val currentPosition = parent.getChildAdapterPosition(view)
            val secondLastPosition = totalItemCount - SECOND_LAST_POSITION

            if (isOddItemCount && currentPosition == secondLastPosition) {
                outRect.bottom = bottom
            }
        }
    })
}

@BindingAdapter("configurePrinterStatus")
fun configurePrinterStatus(view: TextView, status: io.dradazo.parrot_pos.domain.PrinterStatus?) {
    // Only CONNECTED shows the connected text; null and every other status show disconnected.
    view.setText(if (status == io.dradazo.parrot_pos.domain.PrinterStatus.CONNECTED) R.string.printer_status_connected else R.string.printer_status_disconnected)
}

@BindingAdapter("setIconForPrinterType")
fun setIconForPrinterType(view: ImageView, item: io.dradazo.parrot_pos.ui.printers.PrinterWithBrands?) {
    // A null item leaves the image unchanged. Otherwise the icon id is chosen from the printer's
    // connection type.
    item?.let { view.setImageResource(io.dradazo.parrot_pos.ui.printers.setIconForPrinterType(it.printer.printerConnection)) }
}

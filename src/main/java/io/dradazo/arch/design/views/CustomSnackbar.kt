package io.dradazo.arch.design.views

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import io.dradazo.arch.R
import io.dradazo.arch.ext.hide
import io.dradazo.arch.ext.show

/**
 * Custom snackbars that can display tailored message.
 *
 * @param parent The parent view that will hold the Snackbar's view.
 * @param content The content view displayed by this Snackbar.
 * @constructor Create Custom snackbar
 */
class CustomSnackbar(parent: ViewGroup, content: CustomSnackbarView) : BaseTransientBottomBar<CustomSnackbar>(
    parent,
    content,
    content
) {

    /** The content view displayed by this Snackbar * */
    val content: CustomSnackbarView

    companion object {
        /**
         * The default duration for an alert snackbar.
         */
        const val DEFAULT_ALERT_LENGTH = 3000

        /**
         * Creates a Custom Snackbar with a message.
         *
         * @param view The view to find a parent from.
         * @param message The text to show. Can be formatted text.
         * @param duration How long to display the message. see [BaseTransientBottomBar.getDuration]
         */
        fun make(view: View, message: String, duration: Int, @ColorRes textColor: Int? = null,
            icon: Drawable? = null, actionText: String? = null, action: (() -> Unit)? = null,
        ): CustomSnackbar? {
            val parent = view.findSuitableParent()
            // A null parent gives a null snackbar, and any exception while building is logged and
            // also gives null, so every caller must handle null.
            return parent?.run {
                try {
                    val snackbarView = CustomSnackbarView(view.context)
                    snackbarView.binding.snackbarTv.text = message

                    //build snackbar
                    val customSnackbar = CustomSnackbar(parent, snackbarView)
                    customSnackbar.let { cSnackbar ->
                        cSnackbar.setDuration(duration)
                        // The icon view is hidden when no drawable is supplied; setIcon never
                        // returns null, so only the icon check decides this.
                        if (icon == null || cSnackbar.setIcon(icon) == null) {
                            cSnackbar.content.binding.snackbarIconIv.hide()
                        }

                        // textColor is applied through setColor, which tints the outline, icon and
                        // icon background, not the message text.
                        textColor?.let { color ->
                            cSnackbar.setColor(color)
                        }

                        // The action button is set up only when both the text and the callback are
                        // given.
                        if (actionText != null && action != null) {
                            cSnackbar.setAction(actionText, action)
                        }
                    }
                    customSnackbar
                }catch (e: Exception){
                    // Exceptions without a message are swallowed with no log.
                    e.message?.let { Log.v("exception ",it) }
                    null
                }
            }
        }

        /**
         * Creates a Custom error type Snackbar with a message.
         *
         * @param view The view to find a parent from.
         * @param message The text to show. Can be formatted text.
         * @param duration How long to display the message. see [BaseTransientBottomBar.getDuration]
         */
        fun makeError(view: View, message: String,
                      duration: Int = DEFAULT_ALERT_LENGTH, actionText: String? = null,
                      action: (() -> Unit)? = null) : CustomSnackbar? {
            return make(view, message, duration,
                R.color.snackbar_red, ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_snackbar_error
                ),
                actionText, action)
        }

        /**
         * Creates a Custom warning/alert type Snackbar with a message.
         *
         * @param view The view to find a parent from.
         * @param message The text to show. Can be formatted text.
         * @param duration How long to display the message. see [BaseTransientBottomBar.getDuration]
         */
        fun makeWarning(view: View, message: String,
                      duration: Int = DEFAULT_ALERT_LENGTH, actionText: String? = null,
                      action: (() -> Unit)? = null): CustomSnackbar? {
            return make(view, message, duration,
                R.color.snackbar_yellow, ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_snackbar_alert
                ),
                actionText, action)
        }

        /**
         * Creates a Custom success type Snackbar with a message.
         *
         * @param view The view to find a parent from.
         * @param message The text to show. Can be formatted text.
         * @param duration How long to display the message. see [BaseTransientBottomBar.getDuration]
         */
        fun makeSuccess(view: View, message: String,
                        duration: Int = DEFAULT_ALERT_LENGTH, actionText: String? = null,
                        action: (() -> Unit)? = null): CustomSnackbar? {
            return make(view, message, duration,
                R.color.snackbar_green, ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_snackbar_success
                ),
                actionText, action)
        }

        /**
         * Creates a Custom Snackbar with a message and an action.
         *
         * @param view The view to find a parent from.
         * @param message The text to show. Can be formatted text.
         * @param actionText The text to show for actionText. Can be formatted text.
         * @param action The callback invoked when the action is clicked
         * @param duration How long to display the message. see [BaseTransientBottomBar.getDuration]
         */

        fun make(view: View, message: String, actionText: String, action: () -> Unit,
                 duration: Int = Snackbar.LENGTH_INDEFINITE, @ColorRes textColor: Int? = null,
                 @DrawableRes icon: Int? = null)
                : CustomSnackbar? {
            val drawable = if(icon != null) ContextCompat.getDrawable(view.context, icon) else null
            // No action text is passed to the inner make, so the action is attached here on the
            // returned snackbar; a null result skips it.
            return make(view, message, duration, textColor, drawable)?.setAction(
                actionText,
                action)
        }


        /**
        * Creates a Custom Snackbar with a message.
        *
        * @param view The view to find a parent from.
        * @param message The text to show. Can be formatted text.
        * @param actionText The text to show for actionText. Can be formatted text.
        * @param action The callback invoked when the action is clicked
        * @param duration How long to display the message. see [BaseTransientBottomBar.getDuration]
        */

        fun make(view: View, @StringRes message: Int, duration: Int = DEFAULT_ALERT_LENGTH,
                 @ColorRes textColor: Int? = null, @DrawableRes icon: Int? = null,
                 @StringRes actionText: Int? = null, action: (() -> Unit)? = null): CustomSnackbar? {
            val messageText = view.context.getString(message)
            val drawable = if(icon != null) ContextCompat.getDrawable(view.context, icon) else null
            var snack =
                make(view, messageText, duration,
                    textColor, drawable)
            // The action is attached only when both the string resource and the callback are
            // present.
            if (actionText != null) {
                action?.let { snack?.setAction(actionText, it) }
            }
            return snack
        }
    }

    init {
        this.content = content
        // The base bar background is cleared so only the custom content view shows its own
        // styling.
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        val parent: ViewGroup.LayoutParams? = this.view.layoutParams
        // Under a CoordinatorLayout the bar wraps its content and sits centred at the top instead
        // of spanning the bottom edge.
        if (parent is CoordinatorLayout.LayoutParams) {
            parent.width = ViewGroup.LayoutParams.WRAP_CONTENT
            parent.height = ViewGroup.LayoutParams.WRAP_CONTENT
            parent.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        }
        val params: ViewGroup.LayoutParams? = this.view.layoutParams
        // The same wrap-and-top placement is applied when the parent supplies FrameLayout params.
        if (params is FrameLayout.LayoutParams) {
            params.width = FrameLayout.LayoutParams.WRAP_CONTENT
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        }
    }

    /**
     * Set the icon of the Snackbar
     *
     * @param drawableId The resource id of the icon
     */
    fun setIcon(@DrawableRes drawableId: Int): CustomSnackbar {
        return setIcon(ContextCompat.getDrawable(context, drawableId))
    }

    /**
     * Set the icon of the Snackbar
     *
     * @param icon The drawable icon
     */
    fun setIcon(icon: Drawable?): CustomSnackbar {
        content.binding.snackbarIconIv.setImageDrawable(icon)
        content.refreshDrawableState()
        return this
    }

    /**
     * Set the color of the text of Snackbar
     *
     * @param colorRes Resource id of the color
     */
    fun setTextColor(@ColorRes colorRes: Int): CustomSnackbar {
        content.binding.snackbarTv.setTextColor(ContextCompat.getColor(context, colorRes))
        content.refreshDrawableState()
        return this
    }

    /**
     * Set the action text on a Custom Snackbar.
     *
     * @param actionText The string resource of the text to show.
     * @param action The callback invoked when the action is clicked
     */
    fun setAction(@StringRes actionText: Int, action: (() -> Unit)) : CustomSnackbar {
        return setAction(context.getString(actionText), action)
    }

    /**
     * Set the action text on a Custom Snackbar.
     *
     * @param actionText The text to show. Can be formatted text.
     * @param action The callback invoked when the action is clicked
     */
    fun setAction(actionText: String, action: (() -> Unit)) : CustomSnackbar {
        content.binding.snackbarActionBtn.text = actionText
        // Clicking the action runs the callback and then dismisses the snackbar.
        content.binding.snackbarActionBtn.setOnClickListener {
            action.invoke()
            dismiss()
        }
        // The button is made visible here because the action is optional.
        content.binding.snackbarActionBtn.show()
        content.refreshDrawableState()
        return this
    }

    /**
     * Set the color of the action text of Snackbar
     *
     * @param colorRes Resource id of the color
     */
    fun setActionTextColor(@ColorRes colorRes: Int): CustomSnackbar {
        content.binding.snackbarActionBtn.setTextColor(ContextCompat.getColor(context, colorRes))
        content.refreshDrawableState()
        return this
    }

    /**
     * Set the color of the icon background of Snackbar
     *
     * @param colorRes Resource id of the color
     */
    fun setIconBackgroundColor(@ColorRes colorRes: Int): CustomSnackbar {
        content.binding.snackbarIconBackground.setBackgroundColor(ContextCompat.getColor(context, colorRes))
        return this
    }

    /**
     * Set the background color of the Snackbar
     *
     * @param colorRes Resource id of the color
     */
    fun setBackgroundColor(@ColorRes colorRes: Int): CustomSnackbar {
        content.binding.snackbarCv.setCardBackgroundColor(ContextCompat.getColor(context, colorRes))
        return this
    }

    /**
     * Set the color of the icon of Snackbar
     *
     * @param colorRes Resource id of the color
     */
    fun setIconTint(@ColorRes colorRes: Int): CustomSnackbar {
        // Tints whatever drawable the icon view holds, so the icon must be set before this is
        // called; setColor after setIcon in make keeps that order.
        DrawableCompat.setTint(
            content.binding.snackbarIconIv.drawable,
            ContextCompat.getColor(context, colorRes)
        )
        content.refreshDrawableState()
        return this
    }

    /**
     * Set the color of the theme of Snackbar
     *
     * @param colorRes Resource id of the color
     */
    fun setColor(@ColorRes colorRes: Int): CustomSnackbar {
        setOutlineTint(colorRes)
        setIconTint(colorRes)
        setIconBackgroundColor(colorRes)
        return this
    }

    /**
     * Set the color of the background area of the icon of Snackbar
     *
     * @param colorRes Resource id of the color
     */
    fun setOutlineTint(@ColorRes colorRes: Int): CustomSnackbar {
        // This tints the existing background drawable of the outline view in place.
        content.binding.snackbarBackground.background.mutate().setTint(
            ContextCompat.getColor(
                context,
                colorRes
            )
        )
        content.refreshDrawableState()
        return this
    }
}

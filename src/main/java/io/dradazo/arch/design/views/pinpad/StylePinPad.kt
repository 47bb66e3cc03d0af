/*
 * Resolves the pin pad's styling attributes from a TypedArray into one StyleValuesPinPad value,
 * with a resource default for each attribute. Colors, drawables and sizes are kept as resource
 * IDs, while the four narrowness values are read as fractions. The TypedArray must not yet be
 * recycled when the constructor runs; PinPadView builds this object before calling recycle.
 */
package io.dradazo.arch.design.views.pinpad

import android.content.Context
import android.content.res.TypedArray
import androidx.core.content.res.ResourcesCompat
import io.dradazo.arch.R

class StylePinPad(context: Context, attrs: TypedArray) {

    val styleValuesPinPad: StyleValuesPinPad

    init {
        // Base for the fraction attributes below; the float defaults come from dimen resources
        // through ResourcesCompat.getFloat.
        val baseInteger = context.resources.getInteger(R.integer.pin_pad_base_float)
        val loginDefaultStart = ResourcesCompat.getFloat(
            context.resources,
            R.dimen.pin_pad_narrowness_login_start_default
        )
        val loginDefaultEnd = ResourcesCompat.getFloat(
            context.resources,
            R.dimen.pin_pad_narrowness_login_end_default
        )

        // getResourceId returns the referenced ID, not a loaded drawable or color, and yields the
        // default when the attribute is not a resource reference.
        val buttonBackground =
            attrs.getResourceId(
                R.styleable.PinPadView_PinPadBackgroundButton,
                R.drawable.background_white_stroke
            )
        val backgroundColor =
            attrs.getResourceId(
                R.styleable.PinPadView_PinPadBackgroundColor,
                R.color.gray_pin_pad
            )
        val inputBackground =
            attrs.getResourceId(
                R.styleable.PinPadView_PinPadInputBackground,
                R.drawable.background_white_stroke
            )
        val buttonWidth =
            attrs.getResourceId(
                R.styleable.PinPadView_PinPadWidthButton,
                R.dimen.pin_pad_button_width_default
            )
        val buttonHeight =
            attrs.getResourceId(
                R.styleable.PinPadView_PinPadHeightButton,
                R.dimen.pin_pad_button_height_default
            )
        val buttonSpacing =
            attrs.getResourceId(
                R.styleable.PinPadView_PinPadSpacingButtons,
                R.dimen.pin_pad_spacing_buttons_default
            )
        // getFraction scales both an "x%" and an "x%p" value by baseInteger, so 25% yields a
        // quarter of it; when the attribute is missing, the default float is returned unscaled.
        val narrownessStart =
            attrs.getFraction(
                R.styleable.PinPadView_PinPadNarrownessStart,
                baseInteger,
                baseInteger,
                loginDefaultStart
            )
        val narrownessEnd =
            attrs.getFraction(
                R.styleable.PinPadView_PinPadNarrownessEnd,
                baseInteger,
                baseInteger,
                loginDefaultEnd
            )
        // Top and bottom reuse the start and end defaults; no separate top or bottom default
        // resources are read.
        val narrownessTop =
            attrs.getFraction(
                R.styleable.PinPadView_PinPadNarrownessTop,
                baseInteger,
                baseInteger,
                loginDefaultStart
            )
        val narrownessBottom =
            attrs.getFraction(
                R.styleable.PinPadView_PinPadNarrownessBottom,
                baseInteger,
                baseInteger,
                loginDefaultEnd
            )
        val textColor =
            attrs.getResourceId(R.styleable.PinPadView_PinPadTextColorInput, R.color.gray_pin_pad)
        val textSize =
            attrs.getResourceId(
                R.styleable.PinPadView_PinPadSizeTextInput,
                R.dimen.pin_pad_button_text_size_default
            )

        // Groups the button sizes and the text-input styling into nested values.
        styleValuesPinPad =
            StyleValuesPinPad(
                backgroundPin = buttonBackground,
                backgroundColor = backgroundColor,
                stylePinPadButton =
                    StylePinPadButton(
                        width = buttonWidth,
                        height = buttonHeight,
                        spacing = buttonSpacing
                    ),
                narrownessStart = narrownessStart,
                narrownessEnd = narrownessEnd,
                narrownessTop = narrownessTop,
                narrownessBottom = narrownessBottom,
                styleTextInput =
                    StyleTextInputPinPad(
                        sizeText = textSize,
                        colorText = textColor
                    ),
                backgroundInput = inputBackground
            )
    }
}

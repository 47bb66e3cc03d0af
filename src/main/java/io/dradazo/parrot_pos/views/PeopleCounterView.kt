/*
 * Lets the user pick a people count, either by tapping a number in a grid run by
 * NumberPeopleCounterController or, after choosing the add-more entry, by typing into a text
 * field. During construction, styled attributes set the grid bounds, the highest typed amount, the
 * texts and an optional starting value. Every selection path updates the controller's
 * selectedNumber/selectedAddMore pair and peopleCount, then tells the listener. shouldListenText
 * is lowered around the view's own setText calls so the text watcher ignores them. The text
 * watcher and grid auto-fit are set up in onAttachedToWindow, and auto-fit is unbound on detach.
 */
package io.dradazo.parrot_pos.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import io.dradazo.arch.design.RecyclerAutoFitHolder
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.ViewPeopleCounterBinding

import kotlin.lazy

/**
 * A view allowing the user to select an amount of people.
 */
@Deprecated("This class should no longer be used", ReplaceWith("PosPageIndicator", "io.dradazo.parrot_pos.ui.theme.components.PosPeopleCounter"))
class PeopleCounterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr), NumberPeopleCounterListener {

    /**
     * Built on first use, which happens inside init through findStyleAttributes, with this view as
     * its NumberPeopleCounterListener.
     */
    private val numberPeopleCounterController by lazy {
        NumberPeopleCounterController(ADD_MORE_SYMBOL, this)
    }

    /**
     * Inflated without a parent; init attaches it with addView.
     */
    private val binding = ViewPeopleCounterBinding.inflate(LayoutInflater.from(context))

    private val autoFitHolder = RecyclerAutoFitHolder()

    /**
     * False only while the view itself writes into the edit text, so afterTextChanged skips those
     * writes.
     */
    private var shouldListenText = true

    /**
     * The setter forwards each value to the controller so the grid bounds stay in step with this
     * field.
     */
    private var buttonsInGridMax = BUTTONS_IN_GRID
        set(value) {
            field = value
            numberPeopleCounterController.maxButtons = value
        }

    private var buttonsInGridMin = MIN_BUTTONS_IN_GRID
        set(value) {
            field = value
            numberPeopleCounterController.minButtons = value
        }

    /**
     * Upper bound for typed counts, used when the input filter is built.
     */
    private var peopleAmountCounter = MAX_AMOUNT_PEOPLE

    /**
     * Null means no count is chosen.
     */
    private var peopleCount: Int? = null

    private var peopleCounterListener: PeopleCounterListener? = null

    init {
        findStyleAttributes(attributeSet)
        addView(binding.root)
    }

    private fun findStyleAttributes(attributeSet: AttributeSet?) {
        val styleTypedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.PeopleCounterView,
        )

        // The adapter is set before the bounds are read, so the setters below push the attribute
        // values into the controller.
        binding.recyclerNumberPeopleCounter.adapter = numberPeopleCounterController.adapter

        buttonsInGridMin = styleTypedArray.getInt(
            R.styleable.PeopleCounterView_peopleCounterButtonsMin,
            MIN_BUTTONS_IN_GRID,
        )

        buttonsInGridMax = styleTypedArray.getInt(
            R.styleable.PeopleCounterView_peopleCounterButtonsMax,
            BUTTONS_IN_GRID,
        )

        peopleAmountCounter = styleTypedArray.getInt(
            R.styleable.PeopleCounterView_peopleCounterAmountMax,
            MAX_AMOUNT_PEOPLE,
        )

        with(binding) {
            textTitlePeopleCounter.text = styleTypedArray.getString(
                R.styleable.PeopleCounterView_peopleCounterTitle,
            )

            textLabelPeopleCounter.text = styleTypedArray.getString(
                R.styleable.PeopleCounterView_peopleCounterLabel,
            )

            editAmountPeopleCounter.hint = styleTypedArray.getString(
                R.styleable.PeopleCounterView_peopleCounterHint,
            )

            // Built after peopleAmountCounter is read, so typed input is bounded by 1 and the
            // attribute value (99 by default).
            editAmountPeopleCounter.filters = arrayOf(
                InputFilterMinMax(1, peopleAmountCounter),
            )
        }

        // The -1 default marks an absent attribute and becomes null, so initCurrentValue returns
        // early; an explicit -1 value is treated the same way.
        peopleCount = styleTypedArray.getInt(
            R.styleable.PeopleCounterView_peopleCounterValue,
            NO_VALUE_SET,
        ).let {
            if (it == NO_VALUE_SET) {
                null
            } else {
                it
            }
        }
        initCurrentValue(peopleCount)

        // Recycled only after every attribute has been read.
        styleTypedArray.recycle()
    }

    /**
     * Chooses grid or text field: if 3 is in the grid, the field is cleared and hidden and 3 is
     * selected; if 12 is not, the field shows "12" and add-more is selected. The listener is not
     * called.
     */
    private fun initCurrentValue(currentPeopleCount: Int?) {
        if (currentPeopleCount == null) {
            return
        }

        shouldListenText = false

        if (numberPeopleCounterController.numberInGrid(currentPeopleCount)) {
            binding.editAmountPeopleCounter.setText(EMPTY_COUNT_TEXT)
            binding.layoutAmountPeople.visibility = View.GONE
            numberPeopleCounterController.selectedNumber = currentPeopleCount
            numberPeopleCounterController.selectedAddMore = false
        } else {
            binding.editAmountPeopleCounter.setText(currentPeopleCount.toString())
            binding.layoutAmountPeople.visibility = View.VISIBLE
            numberPeopleCounterController.selectedNumber = NO_VALUE_SET
            numberPeopleCounterController.selectedAddMore = true
        }

        shouldListenText = true
    }

    /**
     * Acts only on the first tap; it clears the count and reports null, leaving the user to type a
     * value.
     */
    override fun onAddMoreSelected() {
        if (!numberPeopleCounterController.selectedAddMore) {
            numberPeopleCounterController.selectedAddMore = true
            numberPeopleCounterController.selectedNumber = NO_VALUE_SET
            binding.layoutAmountPeople.visibility = View.VISIBLE
            peopleCount = null
            peopleCounterListener?.onCountSelected(peopleCount)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.editAmountPeopleCounter.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit

                // Blank text reports null; parseable text selects add-more and reports the number;
                // other text is ignored. Blank text parses to null, so only one report is made.
                override fun afterTextChanged(editable: Editable?) {
                    if (shouldListenText) {
                        val peopleAmountEditText = binding
                            .editAmountPeopleCounter
                            .text
                            .toString()

                        if (peopleAmountEditText.isBlank()) {
                            peopleCount = null
                            peopleCounterListener?.onCountSelected(peopleCount)
                        }

                        peopleAmountEditText.toIntOrNull()?.let { intNumber ->
                            numberPeopleCounterController.selectedAddMore = true
                            numberPeopleCounterController.selectedNumber = NO_VALUE_SET
                            peopleCount = intNumber

                            peopleCounterListener?.onCountSelected(peopleCount)
                        }
                    }
                }
            },
        )

        // Sizes the grid from a cell width dimension; the holder is released again in
        // onDetachedFromWindow.
        autoFitHolder.autoFit(
            recyclerView = binding.recyclerNumberPeopleCounter,
            cellWidthDimens = R.dimen.size_component_80,
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        autoFitHolder.unbind()
    }

    /**
     * The number string must parse as an Int, or toInt throws; the grid choice clears and hides
     * the text field.
     */
    override fun onNumberSelected(number: String) {
        numberPeopleCounterController.selectedAddMore = false
        numberPeopleCounterController.selectedNumber = number.toInt()
        // The watcher is muted so clearing the field does not report null before the grid value.
        shouldListenText = false
        binding.editAmountPeopleCounter.setText(EMPTY_COUNT_TEXT)
        binding.layoutAmountPeople.visibility = View.GONE
        shouldListenText = true
        peopleCount = number.toInt()
        peopleCounterListener?.onCountSelected(peopleCount)
    }

    /**
     * Clears the selection and text without notifying the listener.
     */
    fun reset() {
        shouldListenText = false
        binding.editAmountPeopleCounter.setText(EMPTY_COUNT_TEXT)
        binding.layoutAmountPeople.visibility = View.GONE
        numberPeopleCounterController.selectedNumber = NO_VALUE_SET
        numberPeopleCounterController.selectedAddMore = false
        peopleCount = null
        shouldListenText = true
    }

    /**
     * Applies the count through initCurrentValue, so the listener is not notified.
     */
    fun setPeopleCount(count: Int) {
        peopleCount = count
        initCurrentValue(peopleCount)
    }

    fun setPeopleCounterListener(peopleCounterListener: PeopleCounterListener?) {
        this.peopleCounterListener = peopleCounterListener
    }

    interface PeopleCounterListener {
        fun onCountSelected(count: Int?)
    }

    private companion object {
        const val EMPTY_COUNT_TEXT = ""
        /**
         * Sentinel for "nothing selected" in the controller and for the missing value attribute.
         */
        const val NO_VALUE_SET = -1
        const val BUTTONS_IN_GRID = 5
        const val MIN_BUTTONS_IN_GRID = 1
        const val MAX_AMOUNT_PEOPLE = 99
        const val ADD_MORE_SYMBOL = "+"
    }
}

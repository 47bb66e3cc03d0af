/*
 * Shows only an image flipper on the given display. initBinding inflates the layout; initViews
 * attaches a FlipperAdapter over images, sets the slide animations and turns duration into the
 * flip interval; unBind detaches the adapter before dropping the binding. initViews and unBind
 * read binding through checkNotNull, so they throw if initBinding has not run, and a second unBind
 * throws too.
 */
package io.dradazo.parrot_pos.presentation

import android.animation.ObjectAnimator
import android.content.Context
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import io.dradazo.arch.presentation.BasePresentation
import io.dradazo.parrot_pos.databinding.PresentationStandbyBinding
import java.util.concurrent.TimeUnit

class StandbyPresentation(
    context: Context, display: Display,
    private val images: List<String>,
    private val duration: Int

) :
    BasePresentation(context, display) {


    private var _binding: PresentationStandbyBinding? = null

    private val binding: PresentationStandbyBinding
        get() = checkNotNull(_binding)

    override fun initViews() {
        with(images) {
            binding.constraintImages.adapterViewFlipper.adapter = FlipperAdapter(context, this)
            // Slides each incoming image from 180 px right of its place to 0, and the outgoing one
            // from 0 to 180 px left.
            binding.constraintImages.adapterViewFlipper.inAnimation = ObjectAnimator.ofFloat(
                binding.constraintImages.adapterViewFlipper,
                View.TRANSLATION_X,
                180f,
                0f
            )
            binding.constraintImages.adapterViewFlipper.outAnimation = ObjectAnimator.ofFloat(
                binding.constraintImages.adapterViewFlipper,
                View.TRANSLATION_X,
                0f,
                -180f
            )
            // duration is in seconds; a value of 8 becomes an 8000 ms flip interval.
            binding.constraintImages.adapterViewFlipper.flipInterval =
                TimeUnit.SECONDS.toMillis(duration.toLong()).toInt()
        }
        // Set after the adapter, so an empty list still installs an adapter with no items while
        // the layout variable marks the default image for display.
        binding.setDisplayImageDefault(images.isEmpty())
    }

    override fun initBinding(inflater: LayoutInflater): ViewDataBinding {
        _binding = PresentationStandbyBinding.inflate(layoutInflater)
        return binding
    }

    override fun unBind() {
        // Clears the adapter while the binding is still reachable, since _binding is nulled on the
        // next line.
        binding.constraintImages.adapterViewFlipper.adapter = null
        _binding = null
    }


}

/*
 * Provides the content view for a custom snackbar: a ConstraintLayout that inflates its layout
 * into itself through view binding. As a ContentViewCallback, it is asked by the snackbar to
 * animate its content in and out.
 */
package io.dradazo.arch.design.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.snackbar.ContentViewCallback

import io.dradazo.arch.databinding.ViewCustomSnackbarBinding

class CustomSnackbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {
    val binding: ViewCustomSnackbarBinding =
        ViewCustomSnackbarBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    /**
     * Pops the card in by scaling snackbarCv from 0 to 1 on both axes at once over a fixed 500 ms
     * with an overshoot, so it briefly grows past full size before settling. The delay and
     * duration passed in are not used.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        val scaleX = ObjectAnimator.ofFloat(
            binding.snackbarCv,
            View.SCALE_X,
            0f,
            1f
        )
        val scaleY = ObjectAnimator.ofFloat(
            binding.snackbarCv,
            View.SCALE_Y,
            0f,
            1f
        )
        val fillAnimatorSet = AnimatorSet()
        fillAnimatorSet.interpolator = OvershootInterpolator()
        fillAnimatorSet.duration = 500L
        fillAnimatorSet.playTogether(scaleX, scaleY)
        fillAnimatorSet.start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {
    }
}

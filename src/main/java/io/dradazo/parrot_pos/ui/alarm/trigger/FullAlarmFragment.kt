/*
 * Shows a full-screen alarm that plays a ringtone on every resume and finishes the host activity
 * when its view model reports the alarm finished. It feeds the activity-scoped counter into its
 * own view model, which turns the count into a label. The ringtone is stopped only on a destroy
 * that happens while the activity is finishing.
 */
package io.dradazo.parrot_pos.ui.alarm.trigger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import io.dradazo.arch.ext.observe
import io.dradazo.arch.fragment.BaseFragment
import io.dradazo.core.managers.MediaPlayerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.FragmentAlarmFullBinding

class FullAlarmFragment : BaseFragment() {

    private lateinit var binding: FragmentAlarmFullBinding
    private val parentViewModel: FullAlarmActivityViewModel by activityViewModels()
    private val viewModel: FullAlarmViewModel by viewModels()

    private fun onIncrease(toIncrease: Int?) {
        // A null counter is skipped, so the view model keeps its last order count.
        toIncrease?.let { counter ->
            viewModel.ordersUpdated(counter)
        }
    }

    private fun onViewState(viewState: FullAlarmViewState) {
        when (viewState) {
            FullAlarmViewState.FinishedAlarm -> requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlarmFullBinding.inflate(inflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        observe(viewModel.viewState, ::onViewState)
        observe(parentViewModel.counter, ::onIncrease)

        // Registers the view model as a lifecycle observer so it receives this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is false for a configuration-change destroy, so a rotation leaves the ringtone
        // playing.
        if (requireActivity().isFinishing) {
            MediaPlayerManager.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so returning from the background calls play again.
        MediaPlayerManager.play(requireContext(), R.raw.alarm_ringtone)
    }
}

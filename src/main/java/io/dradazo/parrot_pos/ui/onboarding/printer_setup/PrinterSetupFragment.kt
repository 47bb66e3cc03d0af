/*
 * Shows the printer setup step of onboarding and moves on to the initial sync step when its button
 * is tapped. The view comes from a view binding, and a view model scoped to this fragment is
 * attached once the view exists.
 */
package io.dradazo.parrot_pos.ui.onboarding.printer_setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.parrot_pos.databinding.FragmentPrinterSetupBinding

class PrinterSetupFragment : Fragment() {
    private lateinit var viewModel: PrinterSetupViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentPrinterSetupBinding.inflate(inflater)
        // Each tap hands the generated action for the initial sync fragment to the ableToNavigate
        // extension on this fragment's NavController.
        binding.button4.setOnClickListener {
            findNavController().ableToNavigate(
                PrinterSetupFragmentDirections.actionPrinterSetupFragmentToInitialSyncFragment(),
            )

        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[PrinterSetupViewModel::class.java]

    }
}

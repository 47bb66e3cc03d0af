package io.dradazo.parrot_pos.ui.login

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.LoginActivityBinding
import io.dradazo.parrot_pos.managers.PresentationFacadeManager
import javax.inject.Inject

/**
 * The launcher activity. It hosts the login navigation graph (login_activity): the login form, the
 * forced app update, and onboarding once the user is signed in. A device that already has a
 * session and a store goes straight on to onboarding (LoginFragment.selectInitialFlow).
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    @Inject
    lateinit var presentationManager: PresentationFacadeManager

    private lateinit var binding: LoginActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.login_activity)
        // The customer display, when one is set up, is found here so later screens can use it.
        presentationManager.identifyScreens(this)
    }
}

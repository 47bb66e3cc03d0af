/*
 * Draws the login form and the app version together in one full-screen box, themed by window
 * width.
 */
package io.dradazo.parrot_pos.ui.login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotCaptionText

/**
 * Login screen: the form of [PosLoginContent] in the POS theme for the window's width class, with
 * the app version at the bottom. The caller owns every value and gets every change back.
 */
@Composable
fun PosLoginScreen(
    loginError: String?,
    email: String,
    onEmailChange: (String) -> Unit,
    password: String,
    onPasswordChange: (String) -> Unit,
    onLoginClick: () -> Unit,
    enableLoginButton: Boolean,
    versionCode: String,
    windowSize: WindowWidthSizeClass,
    modifier: Modifier = Modifier
) {
    // The window width class goes to POSThemeV2, which wraps both children.
    POSThemeV2(windowSize) {
        // The caller's modifier goes on this Box; the form always fills the Box regardless of that
        // modifier.
        Box(modifier = modifier.fillMaxSize()) {
            // Parameters are renamed on the way in: email becomes user, loginError becomes error,
            // and enableLoginButton becomes enabledButton.
            PosLoginContent(
                error = loginError,
                user = email,
                onUserChange = onEmailChange,
                password = password,
                onPasswordChange = onPasswordChange,
                onLoginClick = onLoginClick,
                enabledButton = enableLoginButton,
                modifier = Modifier.fillMaxSize()
            )
            // Declared after the form, so the Box draws the version on top of it, anchored
            // bottom-centre above a large bottom spacing; the same string serves as layout id and
            // test tag.
            ParrotCaptionText(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = ParrotTheme.dimens.largeSpacing)
                    .layoutId("textVersionLogin")
                    .testTag("textVersionLogin"),
                text = versionCode
            )
        }
    }
}

@file:JvmName("SupportExtKt")

package io.dradazo.parrot_pos.ui.support

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import io.dradazo.parrot_pos.R
import io.quarara.ui.QuararaActivity
import timber.log.Timber

/**
 * Ways to reach support from any screen: the help center in the browser, a remote-support session
 * and an e-mail. The addresses come from the app's strings (support_*).
 */
fun displayHelpCenter(context: Context) {
    startSupportIntent(
        context,
        Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.support_help_center_url)))
    )
}

/**
 * Opens a remote-support session (the remote-support SDK's screen), through which a support agent
 * sees this device once the user accepts.
 */
fun triggerSupportCall(context: Context) {
    startSupportIntent(context, Intent(context, QuararaActivity::class.java))
}

fun sendMail(context: Context) {
    startSupportIntent(
        context,
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.support_email)))
    )
}

/** A device without an app for the intent only logs it. */
private fun startSupportIntent(context: Context, intent: Intent) {
    try {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (exception: ActivityNotFoundException) {
        Timber.e(exception)
    }
}

/*
 * Non-cancelable dialog asking the user to approve the current session. Yes activates it and No
 * ends it, each time on the session that is current at click time and without a callback. The
 * instance is retained across recreation, and its dialog survives view teardown. When shown, it
 * replaces an earlier prompt added under its own tag.
 */
package io.quarara.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import io.quarara.QuararaIO;
import io.quarara.R;
import io.quarara.Session;

public class SessionConsentDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@NonNull Bundle bundle) {
        super.onCreate(bundle);
        // Retaining keeps the pending approval prompt alive when the activity is recreated.
        setRetainInstance(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@NonNull Bundle savedInstanceState) {
        // Forces an explicit choice; back presses and outside taps cannot dismiss the prompt.
        setCancelable(false);

        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.quarara_screenshare_request_title)
                .setMessage(R.string.quarara_approve_session_description)
                .setPositiveButton(R.string.quarara_approve_session_button_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Resolved at click time; with no current session the click does nothing.
                        Session session = QuararaIO.instance().currentSession();

                        if (session != null) {
                            session.activate(null);
                        }
                    }
                })
                .setNegativeButton(R.string.quarara_approve_session_button_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Session session = QuararaIO.instance().currentSession();

                        if (session != null) {
                            // Declining ends the session rather than leaving it pending.
                            session.end(null);
                        }
                    }
                }).create();
    }

    @Override
    public void onDestroyView() {
        // Clear the dismiss message so the retained dialog is not dismissed along with its view
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }

        super.onDestroyView();
    }

    public void show(@NonNull Activity activity) {
        final FragmentManager fragmentManager = activity.getFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        // This tag differs from the remote-control prompt's tag, so each prompt replaces only its
        // own earlier copy.
        final Fragment previousPrompt = fragmentManager.findFragmentByTag("quarara-consent-prompt");

        if (previousPrompt != null) {
            transaction.remove(previousPrompt);
        }

        // Adds this fragment and commits the transaction together with any removal above.
        show(transaction, "quarara-consent-prompt");
    }
}

/*
 * Non-cancelable dialog that asks the user to approve remote control of the current session. Yes
 * sets its remote-control state to On and No sets it to Rejected, with no completion callback. The
 * fragment is retained across activity recreation, and onDestroyView keeps the dialog from being
 * dismissed when its view is torn down. show(Activity) removes any prompt already added under the
 * same tag in the same transaction, so a repeated call replaces the earlier prompt instead of
 * stacking a second one.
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

public class RemoteControlConsentDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@NonNull Bundle bundle) {
        super.onCreate(bundle);
        // Retaining keeps this instance, and the open prompt with it, when the activity is
        // recreated.
        setRetainInstance(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@NonNull Bundle savedInstanceState) {
        // Non-cancelable, so back presses and outside taps do nothing and only an explicit Yes or
        // No closes the dialog.
        setCancelable(false);

        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.quarara_remote_control_request_title)
                .setMessage(R.string.quarara_approve_remote_control_description)
                .setPositiveButton(R.string.quarara_approve_remote_control_button_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The session is looked up at click time; if none exists then, the click
                        // changes nothing.
                        Session session = QuararaIO.instance().currentSession();

                        if (session != null) {
                            session.setRemoteControl(Session.RemoteControlState.On, null);
                        }
                    }
                })
                .setNegativeButton(R.string.quarara_approve_remote_control_button_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Session session = QuararaIO.instance().currentSession();

                        if (session != null) {
                            session.setRemoteControl(Session.RemoteControlState.Rejected, null);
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
        // The lookup and the add in show use the same tag string, so the two must stay equal for
        // the replacement to work.
        final Fragment previousPrompt = fragmentManager.findFragmentByTag("quarara-remote-control-consent-prompt");

        if (previousPrompt != null) {
            transaction.remove(previousPrompt);
        }

        // DialogFragment.show adds this fragment to the transaction and commits it, so the removal
        // and the add apply together.
        show(transaction, "quarara-remote-control-consent-prompt");
    }
}

/*
 * Fragment that shows a session code split into two groups joined by a hyphen. Until setCode is
 * called, it shows a placeholder at near-zero alpha. setCode stores the code, raises alpha to full
 * and re-renders the current view. When no view exists yet, render returns early, and onCreateView
 * renders the stored state once the view is built.
 */
package io.quarara.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.quarara.R;

public class CodeDisplay extends Fragment {

    @Nullable
    String code = null;

    @NonNull
    Float alpha = 0.04f;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @NonNull Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_code_display, container, false /* attachToRoot */);
        render(view);
        return view;
    }

    public void render(@Nullable View view) {
        if (view == null) {
            return;
        }

        final TextView codeView = view.findViewById(R.id.quarara_code);
        final String code = this.code != null ? this.code : "000000";
        // The code must have at least three characters, or substring throws: "123456" becomes
        // "123-456".
        final String formattedCode = String.format("%s-%s", code.substring(0, 3), code.substring(3));
        codeView.setText(formattedCode);
        codeView.setAlpha(alpha);
    }

    public void setCode(@Nullable String newCode) {
        code = newCode;
        // Full opacity sets a real code apart from the faint placeholder.
        alpha = 1f;
        render(getView());
    }
}

package io.quarara.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.quarara.R;

/**
 * Fragment shown by QuararaActivity while the session is active. Its layout is expected to
 * trigger endSessionClicked.
 */
public class ManageSession extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manage_session, container, false /* attachToRoot */);
    }
}

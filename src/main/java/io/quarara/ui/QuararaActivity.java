/*
 * Activity that drives the session screen by swapping one of three fragments into a single
 * container. On resume it attaches a listener to the current session, or creates a session when
 * there is none or it has ended. Session state then picks the fragment: the code display while
 * pending or while no session exists, and the management view while active. Errors switch to the
 * error view. The activity finishes when the session ends, when a session turns active after being
 * inactive, or when the user's end request succeeds.
 */
package io.quarara.ui;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.quarara.Callback;
import io.quarara.QuararaIO;
import io.quarara.R;
import io.quarara.Session;

public class QuararaActivity extends Activity {

    @NonNull
    final static String TAG = "QuararaActivity";

    /**
     * Each fragment is created once per activity instance and reused by every showFragment
     * replace.
     */
    @NonNull
    private final CodeDisplay codeDisplay = new CodeDisplay();

    @NonNull
    private final ManageSession manageView = new ManageSession();

    @NonNull
    private final ErrorView errorView = new ErrorView();

    private boolean wasActive = false;

    /**
     * Session that already carries this activity's listener, compared by identity in listenTo.
     */
    @Nullable
    private Session listenedSession;

    /**
     * Shows the error or renders the session first, then passes the same pair to the caller's
     * callback, which may be null.
     */
    protected void createSession(@Nullable final Callback<Error, Session> callback) {
        QuararaIO.instance().createSession(new Callback<Error, Session>() {
            @Override
            public void call(@Nullable Error error, @Nullable Session session) {
                if (error != null) {
                    showError(error);
                } else {
                    render(session);
                }
                if (callback != null) {
                    callback.call(error, session);
                }
            }
        });
    }

    /**
     * Does nothing without a current session. A successful end finishes the activity, and a
     * failure shows the error view.
     */
    public void endSessionClicked(View view) {
        Session session = QuararaIO.instance().currentSession();
        if (session != null) {
            session.end(new Callback<Error, Session>() {
                @Override
                public void call(@Nullable Error error, @Nullable Session session) {
                    if (error != null) {
                        showError(error);
                    } else {
                        finish();
                    }
                }
            });
        }
    }

    /**
     * wasActive is set from the session's state at registration time. Without it, a session that
     * is already active would count as newly activated on its first update. A session is listened
     * to once, so resuming again adds no second listener.
     */
    protected void listenTo(@NonNull final Session session) {
        wasActive = session.isActive();
        if (session == listenedSession) {
            return;
        }
        listenedSession = session;
        // Updates finish the activity the first time the session is seen active after being
        // inactive; other updates only re-render. wasActive is refreshed after every update, so
        // that transition fires once.
        session.registerSessionListener(new Session.Listener() {
            @Override
            public void sessionDidEnd(@NonNull Session session) {
                render(session);
                finish();
            }

            @Override
            public void sessionDidUpdate(@NonNull Session session) {
                if (session.isActive() && !wasActive) {
                    finish();
                } else {
                    render(session);
                }
                wasActive = session.isActive();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quarara);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Session currentSession = QuararaIO.instance().currentSession();

        if (currentSession != null) {
            listenTo(currentSession);
        }

        // The new session is listened to even when an error was also reported. Its rendering
        // happens inside createSession before this callback runs.
        if (currentSession == null || currentSession.isEnded()) {
            createSession(new Callback<Error, Session>() {
                @Override
                public void call(@Nullable Error error, @Nullable Session newSession) {
                    if (error != null) {
                        showError(error);
                    }

                    if (newSession != null) {
                        listenTo(newSession);
                    }
                }
            });
        }

        render(currentSession);
    }

    /**
     * A session that is neither pending nor active matches no branch and leaves the shown fragment
     * unchanged.
     */
    protected void render(@Nullable Session session) {
        if (session == null || session.isPending()) {
            showFragment(codeDisplay);
            if (session != null) {
                codeDisplay.setCode(session.code());
            }
        } else if (session.isActive()) {
            showFragment(manageView);
        }
    }

    protected void showError(@NonNull Error error) {
        Log.e(TAG, "Quarara error: " + error.getMessage());
        showFragment(errorView);
    }

    protected void showFragment(@NonNull Fragment fragment) {
        // No transaction is started while the activity is going away or being recreated.
        // commitAllowingStateLoss lets callbacks that arrive after state is saved still swap
        // fragments without throwing.
        if (isFinishing() || isDestroyed() || isChangingConfigurations()) {
            return;
        }

        final FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.quarara_fragment_container, fragment);
        transaction.commitAllowingStateLoss();
    }
}

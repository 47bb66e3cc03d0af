// Stand-in for the remote-support SDK behind io.quarara.ui (not served): a support session, with
// the states and calls the consent screens use. The stand-in QuararaIO never creates one.
package io.quarara;

public abstract class Session {

    public enum RemoteControlState {
        On,
        Rejected
    }

    public interface Listener {
        void sessionDidEnd(Session session);

        void sessionDidUpdate(Session session);
    }

    public abstract String code();

    public abstract boolean isPending();

    public abstract boolean isActive();

    public abstract boolean isEnded();

    public abstract void registerSessionListener(Listener listener);

    public abstract void activate(Callback<Error, Session> callback);

    public abstract void end(Callback<Error, Session> callback);

    public abstract void setRemoteControl(RemoteControlState state, Callback<Error, Session> callback);
}

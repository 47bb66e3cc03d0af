// Stand-in for the remote-support SDK behind io.quarara.ui (not served): the callback its calls
// answer through, with either an error or a value.
package io.quarara;

public interface Callback<E, T> {
    void call(E error, T value);
}

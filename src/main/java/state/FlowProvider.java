/*
 * Supplies a kotlinx coroutines Flow, declared here as a raw type.
 */
package state;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider {
    Flow flow();
}

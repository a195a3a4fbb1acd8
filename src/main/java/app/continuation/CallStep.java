/*
 * Contract for a step that gets the following ValueStep and a continuation.
 */
package app.continuation;

import kotlin.coroutines.Continuation;

public interface CallStep {
    Object stepWith(ValueStep step, Continuation c);
}

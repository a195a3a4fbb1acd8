/*
 * Contract for a step that takes a value and a continuation.
 */
package app.continuation;

import kotlin.coroutines.Continuation;

public interface ValueStep {
    Object applyStep(Object value, Continuation c);
}

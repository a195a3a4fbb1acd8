/*
 * Works as a two-state machine over an EmittingContinuation: a first call wraps the caller's
 * continuation and hands the value to next, and a re-entry with the sign bit set returns the value
 * that cont was resumed with.
 */
package app.continuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Hands each value on to the next ValueStep and finishes with that step's result.
 */
public final class EmittingStep implements ValueStep {
    public final ValueStep next;

    public EmittingStep(ValueStep next) {
        this.next = next;
    }

    @Override
    public final Object applyStep(Object value, Continuation c) {
        EmittingContinuation cont;
        if (c instanceof EmittingContinuation && (((EmittingContinuation) c).flags & Integer.MIN_VALUE) != 0) {
            cont = (EmittingContinuation) c;
            // Clearing the bit restores the saved state, for example 0x80000001 back to 1, so the
            // second branch runs.
            cont.flags -= Integer.MIN_VALUE;
        } else {
            cont = new EmittingContinuation(this, c);
        }
        if (cont.flags == 0) {
            cont.stage = this;
            cont.value = value;
            cont.flags = 1;
            // COROUTINE_SUSPENDED passes up as it is; the resumption comes back through cont.
            return next.applyStep(value, cont);
        }
        // A failed resumption throws here instead of being returned as a value.
        ResultKt.throwOnFailure(cont.result);
        return cont.result;
    }
}

/*
 * Carries one EmittingStep call across a suspension: the caller's continuation becomes the
 * completion, so whatever a re-entry returns, if not COROUTINE_SUSPENDED, flows on to the caller,
 * and result keeps the value or failure this continuation was resumed with.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Coroutine continuation with state fields for the async state machine.
public final class EmittingContinuation extends ContinuationImpl {
    public final EmittingStep owner;
    public EmittingStep stage;
    public Object value;
    public Object result;
    public int flags;

    public EmittingContinuation(EmittingStep owner, Continuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in flags marks a resumption; applyStep is re-entered with a null value and
        // this continuation.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.applyStep(null, this);
    }
}

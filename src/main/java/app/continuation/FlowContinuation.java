/*
 * Holds the saved source, queue and result of a suspended StepRunner.run call. On resume it stores
 * the result, sets the sign bit of flags, and re-enters StepRunner.run with this continuation.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import queue.PendingQueue;

import source.SourceHolder;

// Coroutine continuation with state fields for the async state machine.
public final class FlowContinuation extends ContinuationImpl {
    public SourceHolder source;
    public PendingQueue queue;
    public Object result;
    public int flags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flag bit is set before re-entry, so run sees it on this call.
        this.flags |= Integer.MIN_VALUE;
        return StepRunner.run(null, this);
    }

    public FlowContinuation(Continuation c) {
        super(c);
    }
}

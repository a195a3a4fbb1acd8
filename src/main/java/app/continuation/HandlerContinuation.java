/*
 * Stores the locals of a suspended HandlerStep.stepWith call so that it can continue later: the
 * reply handle, first value, stage, chain and next step. invokeSuspend records the result, sets
 * the sign bit of flags, and re-enters the owner's stepWith with a null step.
 */
package app.continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import reply.ReplyHandle;

// Coroutine continuation with state fields for the async state machine.
public final class HandlerContinuation extends ContinuationImpl {
    public final HandlerStep owner;
    public ReplyHandle reply;
    public Object first;
    public HandlerStep stage;
    public StepChain chain;
    public ValueStep next;
    public Object result;
    public int flags;

    public HandlerContinuation(HandlerStep owner, ContinuationImpl c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        // Whatever stepWith returns is dropped here, and the caller always gets
        // COROUTINE_SUSPENDED.
        this.owner.stepWith(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}

/*
 * Walks a StepChain one value per round; the ReplyHandle index lives in the continuation, so a
 * re-entry with the sign bit set carries on at the next value. The continuation passed in must be
 * a ContinuationImpl, or the cast throws. A step that returns at once lets the loop go straight
 * on; one that suspends ends the round.
 */
package app.continuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import reply.ReplyHandle;

/**
 * Hands the values of its chain, one after another, to the given ValueStep. It never returns: once
 * the chain is spent it stays suspended.
 */
public final class HandlerStep implements CallStep {
    public final StepChain chain;

    public HandlerStep(StepChain chain) {
        this.chain = chain;
    }

    @Override
    public final Object stepWith(ValueStep step, Continuation c) {
        HandlerContinuation cont;
        if (c instanceof HandlerContinuation && (((HandlerContinuation) c).flags & Integer.MIN_VALUE) != 0) {
            cont = (HandlerContinuation) c;
            cont.flags -= Integer.MIN_VALUE;
            // A resumed value is only checked for failure; it is never passed on.
            ResultKt.throwOnFailure(cont.result);
        } else {
            cont = new HandlerContinuation(this, (ContinuationImpl) c);
            cont.stage = this;
            cont.chain = chain;
            cont.next = step;
            cont.reply = new ReplyHandle();
        }
        // Example: chain 1, 2, 3 with a step that always suspends passes 1, then 2 and 3 on two
        // resumptions; a third resumption finds index 3 and passes nothing.
        while (cont.reply.index < cont.chain.values.length) {
            cont.first = cont.chain.values[cont.reply.index++];
            cont.flags = 1;
            if (cont.next.applyStep(cont.first, cont) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                break;
            }
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}

/*
 * Drains the SourceHolder's PendingQueue through a FlowContinuation: each round polls one value
 * into next and returns COROUTINE_SUSPENDED as soon as next suspends; when run is entered again
 * with that continuation, sign bit set, the loop carries on.
 */
package app.continuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import source.SourceHolder;

/**
 * Passes the values that a SourceHolder keeps on to its next step, suspending whenever that step
 * does.
 */
public final class StepRunner {
    public static Object run(SourceHolder source, Continuation c) {
        FlowContinuation cont;
        if (c instanceof FlowContinuation && (((FlowContinuation) c).flags & Integer.MIN_VALUE) != 0) {
            cont = (FlowContinuation) c;
            cont.flags -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(cont.result);
        } else {
            cont = new FlowContinuation(c);
            cont.source = source;
            cont.queue = source.queue;
        }
        // The loop reads the live queue, so values added while suspended are passed on too; an
        // empty queue at the start returns Unit without calling next.
        while (!cont.queue.isEmpty()) {
            cont.flags = 1;
            if (cont.source.next.applyStep(cont.queue.poll(), cont) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Drives each step by hand without a coroutine runtime: Suspending records values and suspends,
 * the test resumes it with double the last value, and Caller records whatever reaches the end of
 * the chain.
 */
package app.continuation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.junit.Test;

import pipeline.StepSource;

import source.SourceHolder;

import stage.StepStage;

public class ContinuationTest {
    static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    /** Takes each value, keeps the continuation and suspends. */
    static final class Suspending implements ValueStep {
        final List<Object> got = new ArrayList<>();
        /**
         * Only the latest continuation is kept; each resumeDoubled resumes that one.
         */
        Continuation c;

        @Override
        public Object applyStep(Object value, Continuation c) {
            got.add(value);
            this.c = c;
            return SUSPENDED;
        }

        /**
         * Resumes with twice the last value taken, so values must be Integers; for example 21
         * gives 42.
         */
        void resumeDoubled() {
            c.resumeWith((Integer) got.get(got.size() - 1) * 2);
        }
    }

    /** The caller at the end of the chain: keeps what it is resumed with. */
    static final class Caller implements Continuation<Object> {
        Object result;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            // Success values arrive as themselves, since Kotlin's Result is inlined on the JVM.
            this.result = result;
        }

        /**
         * HandlerStep and StepSource cast their continuation to ContinuationImpl, so they get this
         * frame, whose invokeSuspend hands the result straight on to the Caller.
         */
        ContinuationImpl frame() {
            return new ContinuationImpl(this) {
                @Override
                protected Object invokeSuspend(Object result) {
                    return result;
                }
            };
        }
    }

    @Test
    public void emittingStepResumedFinishesWithTheNextStepsResult() {
        Suspending next = new Suspending();
        Caller caller = new Caller();
        // 21 goes to next and the call suspends; resuming with 42 re-enters applyStep, which
        // returns 42 to the caller.
        assertSame(SUSPENDED, new EmittingStep(next).applyStep(21, caller));
        next.resumeDoubled();
        assertEquals(42, caller.result);
    }

    @Test
    public void stepRunnerPassesEachQueuedValueThenFinishes() {
        Suspending next = new Suspending();
        SourceHolder source = new SourceHolder(next);
        source.queue.addAll(Arrays.asList(1, 2));
        Caller caller = new Caller();
        // Passes 1 and suspends; the first resumption passes 2 and suspends again, so the caller
        // has nothing yet; the second finds the queue empty and ends with Unit.
        assertSame(SUSPENDED, StepRunner.run(source, caller));
        next.resumeDoubled();
        assertEquals(Arrays.asList(1, 2), next.got);
        assertNull(caller.result);
        next.resumeDoubled();
        assertSame(Unit.INSTANCE, caller.result);
    }

    @Test
    public void handlerStepHandsOnItsChainAndNeverReturns() {
        Suspending next = new Suspending();
        Caller caller = new Caller();
        // Each resumption passes the next chain value; the third finds the chain spent and stays
        // suspended, so the caller is never resumed.
        assertSame(SUSPENDED, new HandlerStep(new StepChain(1, 2, 3)).stepWith(next, caller.frame()));
        next.resumeDoubled();
        next.resumeDoubled();
        assertEquals(Arrays.asList(1, 2, 3), next.got);
        next.resumeDoubled();
        assertNull(caller.result);
    }

    @Test
    public void stepSourceRunsItsStageAndKeepsTheResult() {
        Suspending next = new Suspending();
        Caller caller = new Caller();
        StepStage stage = new StepStage(5);
        assertSame(SUSPENDED, new StepSource(stage).stepWith(next, caller.frame()));
        // Resuming with 10 finishes the step, storing 10 in the stage and passing it on to the
        // caller.
        next.resumeDoubled();
        assertEquals(10, stage.result);
        assertEquals(10, caller.result);
    }
}

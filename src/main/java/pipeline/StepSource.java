/*
 * Calls the given ValueStep once with the stage's value and stores the outcome in stage.result,
 * whether the step returns at once or suspends and is resumed later. The continuation passed in
 * must be a ContinuationImpl. flags 0 marks the first entry; a resumption clears the sign bit back
 * to 1 and takes the resumed value.
 */
package pipeline;

import app.continuation.CallStep;
import app.continuation.StepContinuation;
import app.continuation.ValueStep;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import stage.StepStage;

/**
 * Runs its stage's value into the given ValueStep and keeps the result in the stage.
 */
public final class StepSource implements CallStep {
    public final StepStage stage;

    public StepSource(StepStage stage) {
        this.stage = stage;
    }

    @Override
    public final Object stepWith(ValueStep step, Continuation c) {
        StepContinuation cont;
        if (c instanceof StepContinuation && (((StepContinuation) c).flags & Integer.MIN_VALUE) != 0) {
            cont = (StepContinuation) c;
            cont.flags -= Integer.MIN_VALUE;
        } else {
            cont = new StepContinuation(this, (ContinuationImpl) c);
        }
        Object result;
        if (cont.flags == 0) {
            cont.stage = stage;
            cont.flags = 1;
            result = step.applyStep(stage.value, cont);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            ResultKt.throwOnFailure(cont.result);
            result = cont.result;
        }
        // Example: stage value 5, the step suspends and is resumed with 10, so stage.result and
        // the return value are both 10.
        cont.stage.result = result;
        return result;
    }
}

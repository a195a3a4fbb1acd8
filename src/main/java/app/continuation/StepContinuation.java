/*
 * Saves the stage and result of a suspended StepSource.stepWith call. On resume it records the
 * result, sets the sign bit of flags, and returns what the owner's stepWith gives for this
 * continuation.
 */
package app.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import pipeline.StepSource;

import stage.StepStage;

public final class StepContinuation extends ContinuationImpl {
    public final StepSource owner;
    public StepStage stage;
    public Object result;
    public int flags;

    public StepContinuation(StepSource owner, ContinuationImpl c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.stepWith(null, this);
    }
}

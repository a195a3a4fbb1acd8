/*
 * Pairs a queue with the step it feeds; ArrayDeque refuses null, so a null value cannot be queued.
 */
package source;

import app.continuation.ValueStep;

import queue.PendingQueue;

/**
 * Keeps the values that StepRunner passes on to next.
 */
public final class SourceHolder {
    public final PendingQueue queue = new PendingQueue();
    public final ValueStep next;

    public SourceHolder(ValueStep next) {
        this.next = next;
    }
}

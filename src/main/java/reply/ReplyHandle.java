/*
 * index is the next chain position; HandlerStep reads and advances it.
 */
package reply;

/**
 * Marks how far a HandlerStep has gone through its StepChain.
 */
public final class ReplyHandle {
    public int index;
}

/*
 * Stores the given array itself, so later changes to it show through.
 */
package app.continuation;

/**
 * The values that a HandlerStep hands on, in order.
 */
public final class StepChain {
    public final Object[] values;

    public StepChain(Object... values) {
        this.values = values;
    }
}

/*
 * One type for objects that act as both CallStep and ValueStep.
 */
package app.continuation;

public interface CombinedStep extends CallStep, ValueStep {}

/*
 * result stays null until StepSource's step finishes, at once or after resumption.
 */
package stage;

/**
 * The value that a StepSource runs into a ValueStep, and the result that it gives back.
 */
public final class StepStage {
    public final Object value;
    public Object result;

    public StepStage(Object value) {
        this.value = value;
    }
}

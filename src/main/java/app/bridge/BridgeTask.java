/*
 * Holds a Supplier; resolve runs it on every call, so nothing is cached and a null task throws.
 */
package app.bridge;

import java.util.function.Supplier;

/**
 * The work that a kind-0 ProxyCallable resolves.
 */
public final class BridgeTask {
    public final Supplier<Object> work;

    public BridgeTask(Supplier<Object> work) {
        this.work = work;
    }

    public static Object resolve(BridgeTask task) {
        return task.work.get();
    }
}

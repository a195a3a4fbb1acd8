/*
 * Runs one of two deferred jobs through Callable, chosen by kind. Kind 0 resolves the payload as a
 * BridgeTask. Any other kind casts the payload to the reply boundary interface and wraps it in a
 * JsReplyProxyImpl.
 */
package app.bridge;

import java.util.concurrent.Callable;

import androidx.webkit.internal.JsReplyProxyImpl;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ProxyCallable implements Callable {
    public final int kind;
    public final Object payload;

    public ProxyCallable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        // A payload whose type does not match its kind fails with ClassCastException when call
        // runs, not when the object is built.
        switch (kind) {
            case 0:
                return BridgeTask.resolve((BridgeTask) payload);
            default:
                JsReplyProxyBoundaryInterface boundary = (JsReplyProxyBoundaryInterface) payload;
                return new JsReplyProxyImpl(boundary);
        }
    }
}

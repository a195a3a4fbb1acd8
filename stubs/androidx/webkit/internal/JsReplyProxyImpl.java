// Stand-in for the WebKit support library's JS reply proxy: holds the boundary interface that it wraps.
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class JsReplyProxyImpl {
    /**
     * Public here, private in the library.
     */
    public final JsReplyProxyBoundaryInterface boundary;
    public JsReplyProxyImpl(JsReplyProxyBoundaryInterface boundary) { this.boundary = boundary; }
}

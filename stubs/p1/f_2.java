// Stand-in for the WebKit support library's JS reply proxy: holds the boundary interface that it wraps.
package p1;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class f_2 {
    public final JsReplyProxyBoundaryInterface boundary;
    public f_2(JsReplyProxyBoundaryInterface boundary) { this.boundary = boundary; }
}

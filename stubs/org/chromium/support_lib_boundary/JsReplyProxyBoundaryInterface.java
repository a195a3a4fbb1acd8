// Stand-in for the WebKit support library's JS reply proxy boundary interface.
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface {}

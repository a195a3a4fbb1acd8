/*
 * Checks each callback adapter by calling it directly with hand-made arguments and asserting what
 * it returns or which method it reaches; Robolectric supplies the Android classes, so a real
 * AlertDialog can be shown and dismissed.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.AlertDialog;

import app.ads.ui.DispatchAdapter;
import app.ads.ui.RewardedAdClickListener;
import app.bridge.BridgeTask;
import app.bridge.ProxyCallable;
import app.proxy.NoProxySelector;

import androidx.webkit.internal.JsReplyProxyImpl;

import com.vungle.ads.internal.presenter.g_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.net.Proxy;
import java.net.URI;
import java.util.Collections;

import l1.r_2;
import l1.t_2;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    @Test
    public void proxyCallableResolvesATaskOrWrapsAReplyProxy() {
        // Kind 0 resolves the BridgeTask's supplier; kind 1 wraps the boundary in a
        // JsReplyProxyImpl, checked by identity.
        assertEquals("done", new ProxyCallable(new BridgeTask(() -> "done"), 0).call());
        JsReplyProxyBoundaryInterface boundary = new JsReplyProxyBoundaryInterface() {};
        assertSame(boundary, ((JsReplyProxyImpl) new ProxyCallable(boundary, 1).call()).boundary);
    }

    @Test
    public void noProxySelectorGivesNoProxyAndRefusesNull() throws Exception {
        assertEquals(Collections.singletonList(Proxy.NO_PROXY), NoProxySelector.INSTANCE.select(new URI("https://a.example/")));
        // A null URI must throw IllegalArgumentException rather than return a list.
        assertThrows(IllegalArgumentException.class, () -> NoProxySelector.INSTANCE.select(null));
    }

    @Test
    public void dispatchAdapterCallsTheMethodThatArgPicks() throws Exception {
        StringBuilder calls = new StringBuilder();
        // An anonymous r_2 whose methods only record their letter, so the order of calls shows in
        // one string.
        r_2 ad = new r_2() {
            public void a() { calls.append('a'); }
            public void b(t_2 ctx) { calls.append('b'); }
            public void d(t_2 ctx) { calls.append('d'); }
            public void e() { calls.append('e'); }
            public void f(t_2 ctx) { calls.append('f'); }
        };
        // Each arg picks one method, as the letters trace: 9 calls a, 6 b, 7 f, 8 d and 0 e,
        // giving abfde.
        for (int arg : new int[] {9, 6, 7, 8, 0}) {
            new DispatchAdapter(arg).a(ad, null);
        }
        assertEquals("abfde", calls.toString());

        // Round trip: a string written with ObjectOutputStream must read back through the stream
        // that provideObjectInputStream builds.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject("kept");
        }
        assertEquals("kept", new DispatchAdapter(0)
                .provideObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject());
    }

    @Test
    public void rewardedAdClickListenerHandsOtherClicksToThePresenter() {
        AlertDialog dialog = new AlertDialog.Builder(RuntimeEnvironment.getApplication()).setMessage("m").show();
        // With kind 1, a positive-button click must leave the dialog dismissed.
        new RewardedAdClickListener(new g_2(), 1).onClick(dialog, AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
    }
}

/*
 * Prints instead of asserting: output goes to standard out and target/act.png, and the run fails
 * only if a step throws. NATIVE graphics mode makes draw put real pixels in the bitmap, and print
 * walks the view tree depth-first, so texts appear in layout order.
 */
package net.gardera.AnaClock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The start: opens Act as the launcher does, prints its screen, then puts the four widgets on the home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("net.gardera.AnaClock", "net.gardera.AnaClock.Act");
        // setup brings Act to resumed and visible, so the decor view has its size before the
        // bitmap is made; a zero width or height would make createBitmap throw.
        Act act = Robolectric.buildActivity(Act.class, launch).setup().get();
        System.out.println("Act:");
        print(act.mainView);
        View root = act.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target must already exist or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/act.png")) {
            // PNG is lossless, so the quality 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/act.png");

        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        Class<?>[] providers = {AnaClockWidgetProviderw.class, AnaClockWidgetProviderb.class,
                AnaClockWidgetProviderd.class, AnaClockWidgetProvidere.class};
        for (Class<?> provider : providers) {
            // Raw Class cast, since createWidget's parameter does not accept a Class<?>.
            int id = widgets.createWidget((Class) provider, R.layout.mainw);
            AnaClockWidgetProviderw shown = (AnaClockWidgetProviderw) widgets.getAppWidgetProviderFor(id);
            widgets.getViewFor(id).findViewById(R.id.xll).performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            System.out.println(provider.getSimpleName() + ": layout "
                    + app.getResources().getResourceEntryName(shown.layoutId) + ", a tap opens "
                    + opened.getComponent().getClassName());
        }
    }

    /**
     * Recurses into every group whatever its visibility, but prints only text views whose whole
     * ancestry is visible; Buttons and EditTexts are TextViews, so they print too.
     */
    private static void print(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        } else if (view.isShown() && view instanceof TextView) {
            // getResourceEntryName throws Resources.NotFoundException for an id that is not in the
            // resources, such as one made at run time.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            String state = view instanceof Button ? (view.isEnabled() ? " [button, enabled]" : " [button, disabled]") : "";
            System.out.println("  " + id + ": " + ((TextView) view).getText() + state);
        }
    }
}

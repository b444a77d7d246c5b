/*
 * Drives one screen for inspection instead of asserting anything. run reads the system properties
 * in a fixed order: preferences and products first, so they are in place before the screen is
 * created, then the intent. It launches the screen and advances the main looper three seconds,
 * then writes SCREEN, TEXT, TRACKED, NEXT and PNG lines to standard output. split and printTexts
 * are its helpers.
 */
package com.alvorio.dailyhoroscope;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.moengage.core.internal.r0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The program's host, run by the README's start command (not part of the test suite): it launches
 * the manifest's launcher activity, or start.activity, with start.uri and start.extras
 * ("key=value;..."), after writing start.prefs ("key=value;...", true/false as flags) and putting
 * start.products ("id|title|price|micros|currency;...") in the billing stand-in's store. It runs the
 * screen until it settles, prints the texts it shows, what the tracker recorded and the screen it
 * starts next with that intent's extras, and with start.png draws the shown screen to that file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String pair : split(System.getProperty("start.prefs"))) {
            // Limit 2 keeps any further '=' in the value, so a=b=c stores key a with value b=c; a
            // pair with no '=' throws ArrayIndexOutOfBoundsException on kv[1].
            String[] kv = pair.split("=", 2);
            // Only the exact lowercase words true and false become booleans; values such as True
            // or 1 are stored as strings.
            if (kv[1].equals("true") || kv[1].equals("false")) {
                SharedPreferenceMethods.setBoolean(app, kv[0], Boolean.parseBoolean(kv[1]));
            } else {
                SharedPreferenceMethods.setToSharedPreference(app, kv[0], kv[1]);
            }
        }
        for (String product : split(System.getProperty("start.products"))) {
            // Each entry needs five '|'-separated fields, with a micros field that parses as a
            // long, or it throws; every product is added with the SUBS type whatever its id.
            String[] p = product.split("\\|");
            BillingClient.catalogue.add(new ProductDetails(p[0], BillingClient.ProductType.SUBS, p[1], p[2], Long.parseLong(p[3]), p[4]));
        }

        String name = System.getProperty("start.activity");
        // With no start.activity the manifest launch intent is used; otherwise the name is paired
        // with the application's package, so it must be a fully qualified class name.
        Intent intent = name == null || name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setComponent(new ComponentName(app, name));
        String uri = System.getProperty("start.uri");
        if (uri != null && !uri.isEmpty()) {
            // A URI turns the intent into a VIEW intent but keeps its component, so the chosen
            // screen still opens and receives the data.
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(uri));
        }
        for (String pair : split(System.getProperty("start.extras"))) {
            String[] kv = pair.split("=", 2);
            // Extras are always put as strings; numbers and flags are not converted.
            intent.putExtra(kv[0], kv[1]);
        }

        // The component class is loaded by name and checked to be an Activity, so a non-activity
        // name fails here with ClassCastException.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Three seconds of looper time lets posted and delayed work from the first frames run
        // before anything is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        System.out.println("SCREEN " + screen.getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        if (r0.c != null) {
            for (String entry : r0.c.tracked) System.out.println("TRACKED " + entry);
        }
        // Only the first activity the screen started is reported; an intent without a component is
        // printed as its action and data, e.g. an implicit VIEW of a link.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            System.out.println("NEXT " + (next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getData()));
            Bundle extras = next.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) System.out.println("  " + key + "=" + extras.get(key));
            }
        } else {
            System.out.println("NEXT none");
        }

        String png = System.getProperty("start.png");
        if (png != null && !png.isEmpty()) {
            // The window is measured and laid out again with EXACTLY specs so the picture is
            // 1080x1920 whatever the emulated display size.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("PNG " + png);
        }
    }

    /**
     * Null or empty gives no items rather than one empty item, which would reach kv[1] in run and
     * throw.
     */
    private static String[] split(String value) {
        return value == null || value.isEmpty() ? new String[0] : value.split(";");
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE hides its whole subtree, so recursion stops there; texts come
        // out depth-first in child order, and empty texts are skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("TEXT " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}

package com.ralravan.consumer;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import com.ralravan.consumer.host.AndroidKeyStoreStandIn;
import com.ralravan.consumer.host.Connectivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Starts the manifest's launcher activity, as {@link StartApp} asks, runs the given steps
 * ("tap:TEXT" clicks the node showing TEXT, "type:TEXT=VALUE" sets the text of the field showing
 * TEXT), then prints the text of its Compose semantics tree and writes a screenshot to
 * target/app-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The app is made when first asked for, after the backend setting.
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // The app's settings point its base URLs at the backend stand-in, started here, in the app's
        // sandbox, before the app is made (unless consumer.backend is set already): the chat stand-in
        // on which it opens the user's channels is one a class loader, so it is the app's only here.
        if (System.getProperty("consumer.backend") == null) {
            System.setProperty("consumer.backend", new backend.BackendServer(new File("stubs/backend/data.json"), 0).start().getBaseUrl());
        }
        // The app's encrypted stores need the Android keystore, which Robolectric lacks.
        AndroidKeyStoreStandIn.install();
        android.content.Context context = ApplicationProvider.getApplicationContext();
        // The device is online: the app's clients send nothing without the internet capability.
        Connectivity.connect(context);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            System.out.println("The launcher activity is not in the build yet.");
            return;
        }
        Intent intent = new Intent(main).setClassName(context, found.get(0).activityInfo.name);
        String uri = System.getProperty("app.uri");
        if (uri != null) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(uri));
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activity = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        String steps = System.getProperty("app.steps");
        // "sign-in" as the first step signs in before the start, as the tests' AppSession.signIn does
        // (the sign-in page's code traded at the backend stand-in, the user's credentials stored).
        if (steps != null && steps.split("\n")[0].equals("sign-in")) {
            System.out.println("Signed in as " + new landing.AppSession().signIn());
            steps = steps.contains("\n") ? steps.substring(steps.indexOf('\n') + 1) : null;
        }
        Activity started = Robolectric.buildActivity(activity, intent).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("Started " + started.getClass().getName());
        View decor = started.getWindow().getDecorView();
        settle(decor);
        if (steps != null) {
            for (String step : steps.split("\n")) {
                System.out.println("Step " + step);
                run(decor, step);
                settle(decor);
            }
        }
        for (String line : screenText(decor)) {
            System.out.println(line);
        }
        File png = new File("target/app-screen.png");
        screenshot(decor, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Runs the main looper until the screen's text has stayed the same for two seconds (at most
     * thirty): what the screen loads from the backend stand-in arrives off the main thread.
     */
    static void settle(View decor) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        long still = System.currentTimeMillis();
        List<String> last = null;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - still < 2_000) {
            // The clock goes on a frame, then the main looper runs the tasks due by then, a bounded
            // number, so that frames and transitions run and an endless animation (a spinner) cannot
            // hold the start.
            ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(16));
            ShadowLooper looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper());
            for (int i = 0; i < 500; i++) {
                java.time.Duration next = looper.getNextScheduledTaskTime();
                if (next.isZero() || next.toMillis() > android.os.SystemClock.uptimeMillis()) {
                    break;
                }
                looper.runOneTask();
            }
            List<String> now = screenText(decor);
            if (!now.equals(last)) {
                last = now;
                still = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
    }

    /**
     * The text of every Compose root under the view, and under the other windows over it (a dialog
     * is a window of its own), one semantics node a line, indented by depth.
     */
    static List<String> screenText(View view) {
        List<String> lines = new ArrayList<>();
        collect(view, lines);
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != view.getRootView()) collect(root, lines);
        }
        return lines;
    }

    private static void collect(View view, List<String> lines) {
        if (view instanceof RootForTest) {
            // Lazy lists compose their items as they are measured.
            ((RootForTest) view).measureAndLayoutForTest();
            print(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), 0, lines);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), lines);
            }
        }
    }

    private static void print(SemanticsNode node, int depth, List<String> lines) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder line = new StringBuilder();
        if (config.contains(SemanticsProperties.INSTANCE.getTestTag())) {
            line.append(" [").append(config.get(SemanticsProperties.INSTANCE.getTestTag())).append(']');
        }
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                line.append(" \"").append(text.getText()).append('"');
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            line.append(" field \"").append(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText()).append('"');
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            line.append(" (").append(String.join(", ", config.get(SemanticsProperties.INSTANCE.getContentDescription()))).append(')');
        }
        if (line.length() > 0) {
            lines.add("  ".repeat(depth) + line.toString().trim());
        }
        for (SemanticsNode child : node.getChildren()) {
            print(child, depth + 1, lines);
        }
    }

    /** Runs one step ("tap:TEXT" or "type:TEXT=VALUE") on the first node that shows TEXT. */
    static void run(View root, String step) {
        boolean tap = step.startsWith("tap:");
        String target = step.substring(step.indexOf(':') + 1);
        String value = null;
        if (!tap) {
            value = target.substring(target.indexOf('=') + 1);
            target = target.substring(0, target.indexOf('='));
        }
        SemanticsNode node = find(root, target, tap);
        if (node == null) {
            throw new AssertionError("No node shows \"" + target + "\" for step " + step);
        }
        if (tap) {
            node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        } else {
            node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(value, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        }
    }

    private static SemanticsNode find(View view, String text, boolean tap) {
        SemanticsNode found = null;
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
            found = find(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text, tap);
        }
        if (found == null && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; found == null && i < group.getChildCount(); i++) {
                found = find(group.getChildAt(i), text, tap);
            }
        }
        return found;
    }

    private static SemanticsNode find(SemanticsNode node, String text, boolean tap) {
        SemanticsConfiguration config = node.getConfig();
        boolean acts = tap ? config.contains(SemanticsActions.INSTANCE.getOnClick()) : config.contains(SemanticsActions.INSTANCE.getSetText());
        if (acts && shows(config, text)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text, tap);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean shows(SemanticsConfiguration config, String text) {
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : config.get(SemanticsProperties.INSTANCE.getText())) {
                if (shown.getText().equals(text)) {
                    return true;
                }
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())
                && config.get(SemanticsProperties.INSTANCE.getContentDescription()).contains(text)) {
            return true;
        }
        return config.contains(SemanticsProperties.INSTANCE.getTestTag()) && text.equals(config.get(SemanticsProperties.INSTANCE.getTestTag()));
    }

    /** Draws the view into a bitmap of its size and writes it as PNG. */
    static void screenshot(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

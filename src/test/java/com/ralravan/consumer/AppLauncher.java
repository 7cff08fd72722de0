package com.ralravan.consumer;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import app.di5.ApplicationComponentImpl;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService;
import com.ralravan.consumer.host.AndroidKeyStoreStandIn;
import com.ralravan.consumer.host.Connectivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Starts the manifest's launcher activity, as {@link StartApp} asks, runs the given steps, then
 * prints the text of its Compose semantics tree and writes a screenshot to target/app-screen.png.
 * A step finds its node in every window, the topmost first (a dialog or popup over the activity),
 * by a text, content description or test tag as the printout shows them:
 * <ul>
 * <li>"tap:TEXT" clicks the node showing TEXT;</li>
 * <li>"type:TEXT=VALUE" sets the text of the field showing TEXT;</li>
 * <li>"hold:TEXT" long-presses the node showing TEXT;</li>
 * <li>"scroll:TEXT=PIXELS" scrolls the scrollable node showing TEXT, or its nearest scrollable
 * ancestor, by PIXELS (negative: back);</li>
 * <li>"tapin:TEXT=N" clicks the N-th clickable node inside the node showing TEXT (1 the first, -1
 * the last), for a control that shows nothing;</li>
 * <li>"grant:PERMISSION" grants a runtime permission as the user's Allow in the system dialog does,
 * answering the activity's pending request for it;</li>
 * <li>"push:KEY=VALUE&amp;KEY=VALUE" delivers a Firebase message with that data to the messaging
 * service the manifest declares, as Firebase delivers one to a running app.</li>
 * </ul>
 * After the tree it prints each activity that the app asked the system to start outside itself
 * since the last step began (the activities of the app and the permission request that "grant:"
 * answers left out), and each notification that the app has posted and not cancelled.
 * Before the start, "sign-in" as the first step signs in. Settings: app.data, the backend
 * stand-in's data file; app.maintenance=true, the stand-in's maintenance switch on;
 * app.registered=false, the signed-in user's profile dropped at the stand-in, so that the user
 * registers. A tap or press on a disabled control does nothing, as on a device.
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
            backend.BackendServer server = new backend.BackendServer(new File(System.getProperty("app.data", "stubs/backend/data.json")), 0).start();
            // The operators' switch: the app's configuration says maintenance is on.
            if (Boolean.getBoolean("app.maintenance")) {
                server.maintenance(true);
            }
            System.setProperty("consumer.backend", server.getBaseUrl());
        }
        // Services are bound as on a device: a bound service the manifest declares is created and
        // its binder handed to the connection with the service's name.
        if (System.getProperty("robolectric.bindRealServices") == null) {
            System.setProperty("robolectric.bindRealServices", "true");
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
            // A user who has not registered: the backend stand-in has no profile for the signed-in
            // user (the device keeps what the sign-in read), as the registration's test does.
            if ("false".equals(System.getProperty("app.registered"))) {
                BFFApiService bff = (BFFApiService) ((ApplicationComponentImpl) ((App) context).generatedComponent()).bffApiServiceProvider.get();
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> bff.deleteUserProfile(done));
                System.out.println("The signed-in user has no profile");
            }
        }
        Activity started = Robolectric.buildActivity(activity, intent).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("Started " + started.getClass().getName());
        View decor = started.getWindow().getDecorView();
        settle(decor);
        if (steps != null) {
            for (String step : steps.split("\n")) {
                System.out.println("Step " + step);
                // What the app started before this step is left out of the printout.
                startedOutside(started);
                run(started, step);
                settle(decor);
            }
        }
        for (String line : screenText(decor)) {
            System.out.println(line);
        }
        for (String line : startedOutside(started)) {
            System.out.println(line);
        }
        for (String line : notifications(started)) {
            System.out.println(line);
        }
        File png = new File("target/app-screen.png");
        screenshot(decor, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Runs the main looper until the screen's text and the app's notifications have stayed the same
     * for two seconds (at most thirty): what the screen loads from the backend stand-in arrives off
     * the main thread, and a push's notification is posted from the push receiver's own thread.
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
            now.addAll(notifications(decor.getContext()));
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
        for (View root : windowRoots(view)) {
            collect(root, lines);
        }
        return lines;
    }

    /** The view's window first, then the other windows in the order they were added (the topmost last). */
    private static List<View> windowRoots(View view) {
        List<View> roots = new ArrayList<>();
        roots.add(view.getRootView());
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != view.getRootView()) roots.add(root);
        }
        return roots;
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

    /**
     * The activities the app asked the system to start since this was last read, in order, one line
     * each with its action, data and target package or component: those that resolve to one of the
     * app's own activities are left out, and so is the permission request, the system's dialog that
     * "grant:" answers.
     */
    static List<String> startedOutside(Context context) {
        List<Intent> intents = new ArrayList<>();
        for (Intent intent; (intent = org.robolectric.Shadows.shadowOf((android.app.Application) context.getApplicationContext()).getNextStartedActivity()) != null; ) {
            intents.add(0, intent);
        }
        List<String> lines = new ArrayList<>();
        for (Intent intent : intents) {
            ResolveInfo target = context.getPackageManager().resolveActivity(intent, 0);
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())
                    || target != null && target.activityInfo.packageName.equals(context.getPackageName())) {
                continue;
            }
            String line = "Started outside the app: action=" + intent.getAction() + " data=" + intent.getData();
            if (intent.getComponent() != null) {
                line += " component=" + intent.getComponent().flattenToShortString();
            } else if (intent.getPackage() != null) {
                line += " package=" + intent.getPackage();
            }
            lines.add(line);
        }
        return lines;
    }

    /** The notifications the app has posted and not cancelled, one line each: channel, title and text. */
    static List<String> notifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> lines = new ArrayList<>();
        for (Notification notification : org.robolectric.Shadows.shadowOf(manager).getAllNotifications()) {
            lines.add("Notification: channel=" + notification.getChannelId()
                    + " title=\"" + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + "\" text=\"" + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + '"');
        }
        return lines;
    }

    /** Runs one step (see the class Javadoc) on the activity and the windows over it. */
    static void run(Activity activity, String step) {
        String kind = step.substring(0, step.indexOf(':') + 1);
        String target = step.substring(step.indexOf(':') + 1);
        if (kind.equals("grant:")) {
            grant(activity, target);
            return;
        }
        if (kind.equals("push:")) {
            push(activity, target);
            return;
        }
        // A typed value may hold '=' itself; a number never does.
        String value = null;
        if (kind.equals("type:")) {
            value = target.substring(target.indexOf('=') + 1);
            target = target.substring(0, target.indexOf('='));
        } else if (kind.equals("scroll:") || kind.equals("tapin:")) {
            value = target.substring(target.lastIndexOf('=') + 1);
            target = target.substring(0, target.lastIndexOf('='));
        }
        SemanticsPropertyKey<?> action;
        switch (kind) {
            case "tap:": action = SemanticsActions.INSTANCE.getOnClick(); break;
            case "type:": action = SemanticsActions.INSTANCE.getSetText(); break;
            case "hold:": action = SemanticsActions.INSTANCE.getOnLongClick(); break;
            case "scroll:": case "tapin:": action = null; break;
            default: throw new AssertionError("No step " + step + ": tap:, type:, hold:, scroll:, tapin:, grant: or push:");
        }
        SemanticsNode node = findInWindows(activity.getWindow().getDecorView(), target, action);
        if (node == null) {
            throw new AssertionError("No node shows \"" + target + "\" for step " + step);
        }
        if (kind.equals("tapin:")) {
            node = clickableInside(node, Integer.parseInt(value), step);
        }
        // A disabled control takes no tap or press, as on a device.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()) && !kind.equals("scroll:")) {
            System.out.println("\"" + target + "\" is disabled: step " + step + " does nothing");
            return;
        }
        switch (kind) {
            case "tap:":
            case "tapin:":
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                break;
            case "type:":
                node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(value, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                break;
            case "hold:":
                node.getConfig().get(SemanticsActions.INSTANCE.getOnLongClick()).getAction().invoke();
                break;
            default:
                scroll(node, Float.parseFloat(value), step);
        }
    }

    /**
     * Scrolls the node, or its nearest scrollable ancestor, by the distance: down a vertical list,
     * across one that only scrolls sideways.
     */
    private static void scroll(SemanticsNode node, float pixels, String step) {
        SemanticsNode scrollable = node;
        while (scrollable != null && !scrollable.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
            scrollable = scrollable.getParent();
        }
        if (scrollable == null) {
            throw new AssertionError("Nothing scrolls at the node of step " + step);
        }
        SemanticsConfiguration config = scrollable.getConfig();
        boolean across = !config.contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange())
                && config.contains(SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange());
        config.get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(across ? pixels : 0f, across ? 0f : pixels);
    }

    /** The n-th clickable node inside the node (1 the first, -1 the last), in the printout's order. */
    private static SemanticsNode clickableInside(SemanticsNode node, int n, String step) {
        List<SemanticsNode> clickable = new ArrayList<>();
        for (SemanticsNode child : node.getChildren()) {
            clickables(child, clickable);
        }
        int index = n > 0 ? n - 1 : clickable.size() + n;
        if (n == 0 || index < 0 || index >= clickable.size()) {
            throw new AssertionError("The node has " + clickable.size() + " clickable nodes inside for step " + step);
        }
        return clickable.get(index);
    }

    private static void clickables(SemanticsNode node, List<SemanticsNode> found) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            found.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            clickables(child, found);
        }
    }

    /**
     * Grants the permission, then, if the permission request the activity still waits on asks for
     * it, answers that request as the system's dialog does once the user allows it: each permission
     * asked for as it now stands, through the activity's result (which ends the pending request, so
     * that a later one is made). A request made while another was pending was refused at once, as
     * Android refuses it, and has no dialog to answer.
     */
    private static void grant(Activity activity, String permission) {
        org.robolectric.Shadows.shadowOf(activity.getApplication()).grantPermissions(permission);
        // The system's dialog is an activity started for a result; a request refused at once starts none.
        ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.peekNextStartedActivityForResult();
        String[] asked = request == null || !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.intent.getAction())
                ? null : request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        if (asked == null || !java.util.Arrays.asList(asked).contains(permission) || !pendingPermissionsRequest(activity)) {
            System.out.println("Granted " + permission + "; no request for it was pending");
            return;
        }
        int[] results = new int[asked.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = activity.checkSelfPermission(asked[i]);
        }
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadow.internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
        System.out.println("Granted " + permission + " and answered the pending request");
    }

    /**
     * Delivers a Firebase message with the data ("KEY=VALUE" pairs joined by '&') to the messaging
     * service the manifest declares, as Firebase delivers one to a running app: the service is
     * created and handed the message.
     */
    private static void push(Context context, String data) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String pair : data.split("&")) {
            String[] keyValue = pair.split("=", 2);
            values.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }
        ResolveInfo declared = context.getPackageManager().resolveService(new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0);
        if (declared == null) {
            throw new AssertionError("The manifest declares no messaging service for step push:" + data);
        }
        Class<? extends Service> service;
        try {
            service = Class.forName(declared.serviceInfo.name).asSubclass(Service.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        FirebaseMessagingService messaging = (FirebaseMessagingService) Robolectric.buildService(service).create().get();
        messaging.onMessageReceived(new RemoteMessage.Builder(context.getPackageName() + "@fcm.googleapis.com").setData(values).build());
    }

    /** Whether the activity waits for the answer to a permission request (Android lets one be pending). */
    private static boolean pendingPermissionsRequest(Activity activity) {
        try {
            java.lang.reflect.Field pending = Activity.class.getDeclaredField("mHasCurrentPermissionsRequest");
            pending.setAccessible(true);
            return pending.getBoolean(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The first node, in the topmost window first, that shows the text and has the action (any
     * node where the action is null).
     */
    private static SemanticsNode findInWindows(View decor, String text, SemanticsPropertyKey<?> action) {
        List<View> roots = windowRoots(decor);
        for (int i = roots.size() - 1; i >= 0; i--) {
            SemanticsNode found = find(roots.get(i), text, action);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode find(View view, String text, SemanticsPropertyKey<?> action) {
        SemanticsNode found = null;
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
            found = find(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text, action);
        }
        if (found == null && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; found == null && i < group.getChildCount(); i++) {
                found = find(group.getChildAt(i), text, action);
            }
        }
        return found;
    }

    private static SemanticsNode find(SemanticsNode node, String text, SemanticsPropertyKey<?> action) {
        SemanticsConfiguration config = node.getConfig();
        if ((action == null || config.contains(action)) && shows(config, text)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text, action);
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

package com.ralravan.consumer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * README's start command: runs {@link AppLauncher} under Robolectric through JUnitCore, so that the
 * app starts the way Android starts it, against the backend stand-in. Arguments: an optional deep
 * link URI, then steps, separated by ';': "sign-in" first signs in before the start; then "tap:TEXT",
 * "type:TEXT=VALUE", "hold:TEXT" (a long press), "scroll:TEXT=PIXELS", "tapin:TEXT=N" (the N-th
 * clickable node inside), "grant:PERMISSION" and "push:KEY=VALUE&amp;KEY=VALUE" (a Firebase message),
 * as {@link AppLauncher} runs them. The stand-in's settings (app.data, app.maintenance,
 * app.registered) and the app's own (consumer.internalBuild) are system properties.
 */
public final class StartApp {

    public static void main(String[] args) {
        // The first argument is "URI;STEP;STEP..." (each part optional), as AppLauncher reads them.
        String[] parts = args.length > 0 ? args[0].split(";") : new String[0];
        if (parts.length > 0 && !parts[0].isEmpty()) {
            System.setProperty("app.uri", parts[0]);
            // A web link is on the app's website: its host is the website host the app is set to
            // (consumer.websiteHost), unless one is set already.
            if (parts[0].startsWith("https://") && System.getProperty("consumer.websiteHost") == null) {
                System.setProperty("consumer.websiteHost", java.net.URI.create(parts[0]).getHost());
            }
        }
        if (parts.length > 1) {
            System.setProperty("app.steps", String.join("\n", java.util.Arrays.copyOfRange(parts, 1, parts.length)));
        }
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

package com.ralravan.consumer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * README's start command: runs {@link AppLauncher} under Robolectric through JUnitCore, so that the
 * app starts the way Android starts it, against the backend stand-in. Arguments: an optional deep
 * link URI.
 */
public final class StartApp {

    public static void main(String[] args) {
        if (args.length > 0 && !args[0].isEmpty()) {
            System.setProperty("app.uri", args[0]);
        }
        // The app's settings point its base URLs at the backend stand-in, started here unless
        // consumer.backend is set already.
        if (System.getProperty("consumer.backend") == null) {
            System.setProperty("consumer.backend", new backend.BackendServer(new java.io.File("stubs/backend/data.json"), 0).start().getBaseUrl());
        }
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

package app.session;

import java.io.Closeable;
import java.util.Set;

import app.review.ui2.c0_2;

/**
 * Closeable c0_2 that also exposes a set of subscriptions.
 */
public interface ResourceSession extends c0_2, Closeable {
    Set getSubscriptions();
}

/*
 * Function0 time source; Companion points to SystemClock2, whose SYSTEM_CLOCK is SystemTimeMillis.
 */
package app.chat.ui;

import kotlin.jvm.functions.Function0;

public interface TimeSupplier extends Function0 {
    SystemClock2 Companion = SystemClock2.INSTANCE;
}

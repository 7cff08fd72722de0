/*
 * Formats an int count of milliseconds as minutes, a colon and seconds, with each part padded to
 * at least two characters. For example, 125000 ms gives 2 minutes and 5 seconds.
 */
package app.chat.ui;

import app.chat.compose3.TextFieldContent;
import app.dispatch2.AnnotatedStringBuilder;
import app.regex.StringPadding;

import kotlin.time.DurationUnit;

import time.Duration;

public final class DurationFormatter implements OptionsHolder {
    public final String formatDuration(int value) {
        long duration = TextFieldContent.convertDuration(value, DurationUnit.MILLISECONDS);

        // Minutes are a running total and do not wrap into hours, so 3,725,000 ms gives 62 minutes
        // and 5 seconds.
        long t = Duration.inUnit(duration, DurationUnit.MINUTES);
        long s = Duration.inUnit(duration, DurationUnit.SECONDS) % 60;
        String m = StringPadding.padStart(2, String.valueOf(t));
        String s2 = StringPadding.padStart(2, String.valueOf(s));
        return AnnotatedStringBuilder.concat(m, ":", s2);
    }

    public DurationFormatter() {}
}

/*
 * Singleton OptionMarker that exposes a shared ChatValueMapper, built with 12, as the static
 * config field.
 */
package app.text2;

import app.chat.ui3.OptionMarker;

import app.chat.compose6.ChatValueMapper;

public final class Defaults implements OptionMarker {

    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }

    public static final ChatValueMapper config = new ChatValueMapper(12);
}

/*
 * Builds, once at class initialization, a table from AudioState ordinal to switch case numbers 1
 * through 5 for LOADING, PAUSE, UNSET, IDLE and PLAYING.
 */
package app.chat.audio;

import io.getstream.chat.android.client.audio.AudioState;

public abstract class AudioStateMapping {
    public static final int[] $SwitchMap$io$getstream$chat$android$client$audio$AudioState;

    static {
        int[] map = new int[AudioState.values().length];
        // Each entry is guarded so a constant absent at runtime leaves its slot 0, matching no
        // case, instead of failing initialization.
        try {
            map[AudioState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AudioState.PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AudioState.UNSET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AudioState.IDLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[AudioState.PLAYING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$getstream$chat$android$client$audio$AudioState = map;
    }
}

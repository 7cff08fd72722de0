package ui.compose.theme;

import androidx.compose.runtime.y3_2;

import requests.tasks.ComposeDefaultCallable;

public abstract class LocalChipTokens {
    /**
     * Built from ComposeDefaultCallable(23); each token holder here passes a different number.
     */
    public static final y3_2 local = new y3_2(new ComposeDefaultCallable(23));
}

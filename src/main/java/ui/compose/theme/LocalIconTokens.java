package ui.compose.theme;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.t0_2;

import requests.tasks.ComposeDefaultCallable;

public abstract class LocalIconTokens {
    /**
     * Unlike the other token holders, built through h2_2.e from ComposeDefaultCallable(24).
     */
    public static final t0_2 local = h2_2.e(new ComposeDefaultCallable(24));
}

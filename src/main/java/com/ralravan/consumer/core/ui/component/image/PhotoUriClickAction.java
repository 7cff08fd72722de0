/*
 * Binds a one-argument callback to a fixed Uri so it can be used where a no-argument function is
 * expected; each invoke calls onClick with that same uri and returns Unit.
 */
package com.ralravan.consumer.core.ui.component.image;

import android.net.Uri;

import kotlin.Unit;

public final class PhotoUriClickAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onClick;
    public final Uri uri;

    public PhotoUriClickAction(kotlin.jvm.functions.Function1 onClick, Uri uri) {
        this.onClick = onClick;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(uri);
        return Unit.INSTANCE;
    }
}

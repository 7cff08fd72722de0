package com.ralravan.consumer.core.ui.component.image;

import android.net.Uri;

import app.room.result.r0_2;

public final class PhotoUriClickAction implements bn0.a_2 {
    public final bn0.l_2 onClick;
    public final Uri uri;

    public PhotoUriClickAction(bn0.l_2 onClick, Uri uri) {
        this.onClick = onClick;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(uri);
        return r0_2.a;
    }
}

/*
 * Packages one request for a stored launcher as a no-argument action: invoke builds the argument
 * for its kind, passes it to launcher.a, and returns Unit. Kinds 0 to 5 come from the first
 * constructor. The second constructor ignores its p_2 argument and fixes kind 6, which reaches the
 * default branch.
 */
package ui.lazylist;

import android.content.Intent;
import android.os.Build;

import app.launcher.j_2;

import hg0.a_2;

import chat.permissions.b_2;

import app.ui.collect.p_2;
import kotlin.Unit;

public final class PermissionLauncherAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final j_2 launcher;

    public PermissionLauncherAction(j_2 launcher, int id) {
        this.kind = id;
        this.launcher = launcher;
    }

    public PermissionLauncherAction(j_2 launcher, p_2 ignored) {
        this.kind = 6;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    kotlin.Unit unit = Unit.INSTANCE;
                    launcher.a(unit);
                    return unit;
                }
            case 1:
                {
                    // Both calendar permissions go out together in one array, so they are
                    // requested in a single call.
                    String[] permissions = new String[2];
                    permissions[0] = "android.permission.READ_CALENDAR";
                    permissions[1] = "android.permission.WRITE_CALENDAR";
                    launcher.a(permissions);
                    return Unit.INSTANCE;
                }
            case 2:
                launcher.a("image/*");
                return Unit.INSTANCE;
            case 3:
                {
                    b_2.a.getClass();
                    String[] permissions = b_2.a();
                    launcher.a(permissions);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    b_2.a.getClass();
                    String[] permissions = b_2.c();
                    launcher.a(permissions);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    b_2.a.getClass();
                    // API level 33 and above asks for READ_MEDIA_AUDIO and lower levels ask for
                    // READ_EXTERNAL_STORAGE; for example, a device on API 32 gets the storage
                    // permission.
                    String[] permissions = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_AUDIO"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                    launcher.a(permissions);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Lets the user pick any openable file limited to the listed MIME types.
                    a_2 mimeTypeSource = new a_2(null, 1, null);
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    // The wildcard type lets the MIME_TYPES extra do the narrowing; toArray with a
                    // zero-length array returns a String array sized to the collection from
                    // mimeTypeSource.b().
                    intent.setType("*/*");
                    intent.putExtra("android.intent.extra.MIME_TYPES", ((String[]) mimeTypeSource.b().toArray(new String[0])));
                    intent.addCategory("android.intent.category.OPENABLE");
                    launcher.a(intent);
                    return Unit.INSTANCE;
                }
        }
    }
}

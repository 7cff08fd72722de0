/*
 * Static helpers over Android APIs: reading the SDK extension version for API level 30, and
 * creating and opening a CloseGuard.
 */
package app.platform;

import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

public abstract class GuardUtils {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    public static void noOp() {
    }

    public static void openCloseGuard(CloseGuard closeGuard) {
        // The string names the close call that CloseGuard reports if the guarded resource is
        // released unclosed.
        closeGuard.open("response.body().close()");
    }
}

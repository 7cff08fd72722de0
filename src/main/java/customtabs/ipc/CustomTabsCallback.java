/*
 * Binder interface whose descriptor is built by turning each '$' into '.'.
 */
package customtabs.ipc;

import android.os.IInterface;

public interface CustomTabsCallback extends IInterface {

    String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

}

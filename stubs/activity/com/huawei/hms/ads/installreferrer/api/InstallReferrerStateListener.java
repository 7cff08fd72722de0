package com.huawei.hms.ads.installreferrer.api;

/**
 * Stands in for Huawei's install-referrer listener (com.huawei.hms:ads-installreferrer, not served
 * here). Branch's StoreReferrerHuaweiAppGallery names it, and the JVM needs the type to load that
 * class when MainActivity starts the Branch session; Branch only calls Huawei's client when the
 * client itself is present, which it is not.
 */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}

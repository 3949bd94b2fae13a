/* TEMPORARY scaffold for parallel development: removed once the real class is in the build. */
package com.tv.sonyliv.subscription.inAppPurchage;

public class Purchase {
    public String getDeveloperPayload() {
        return null;
    }
}

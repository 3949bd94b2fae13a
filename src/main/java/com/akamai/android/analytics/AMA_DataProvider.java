/*
 * Data source that hands itself to a visitor, which then reads its pairs through
 * submitInformation.
 */
package com.akamai.android.analytics;

import java.util.HashMap;

public interface AMA_DataProvider {
    void accept(AMA_VisitorInterface visitor);

    HashMap<String, String> submitInformation();
}

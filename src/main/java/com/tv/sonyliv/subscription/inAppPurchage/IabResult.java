/*
 * Holds a response code and a message, both fixed at construction.
 */
package com.tv.sonyliv.subscription.inAppPurchage;

/**
 * Outcome of an in-app billing operation: a response code (0 is success) and a message.
 */
public class IabResult {
    private final int mResponse;
    private final String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }

    public int getResponse() {
        return mResponse;
    }

    /**
     * Only 0 counts as success, so the helper's negative codes and positive codes such as 3 are
     * all failures.
     */
    public boolean isSuccess() {
        return mResponse == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        // For example, code 3 with the message "x" prints as "IabResult: x (response: 3)".
        return "IabResult: " + mMessage + " (response: " + mResponse + ")";
    }
}

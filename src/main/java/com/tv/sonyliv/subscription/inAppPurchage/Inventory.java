package com.tv.sonyliv.subscription.inAppPurchage;

/**
 * The products and purchases that billing reports; the app reads none of it.
 */
public class Inventory {
}

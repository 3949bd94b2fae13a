/*
 * Formats a product price as a currency symbol followed by the amount with ".00" removed.
 */
package com.tv.sonyliv.subscription.view;

import com.tv.sonyliv.subscription.model.ProductsResponse;

public class PaymentUtils {

    /**
     * Uses the rates price when rates exist and the retail price otherwise. The symbol is "₹ " for
     * INR, in any letter case, and "$ " for anything else. For example, INR with a rates price of
     * "149.00" gives "₹ 149". getCurrencyCode must not be null.
     */
    public static String getPrice(ProductsResponse data) {
        if (data.getRates() != null) {
            return getValueForCurrencyCode(data) + trim(data.getRates().getPrice());
        } else {
            if(data.getCurrencyCode().equalsIgnoreCase("INR"))
            return "₹ "+trim(data.getRetailPrice() + "");
            else
            return "$ "+trim(data.getRetailPrice() + "");
        }
    }

    public static String getValueForCurrencyCode(ProductsResponse data) {
        if (data.getCurrencyCode().equalsIgnoreCase("INR")) {
            return "₹ ";
        } else
            return "$ " ;
    }

    private static String trim(String value) {
        if (value.contains(".00")) {
            return value.replace(".00", "");
        }
        return value;
    }
}

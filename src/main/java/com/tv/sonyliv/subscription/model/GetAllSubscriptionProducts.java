/*
 * Top-level Gson model for the product catalogue reply, holding a signature, a message string and
 * a list of ProductsResponse entries parsed element by element with that class's mappings. The
 * getter hands back the stored list itself, and a missing key yields null rather than an empty
 * list.
 */
package com.tv.sonyliv.subscription.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllSubscriptionProducts {

    @SerializedName("signature")
    private String signature;

    @SerializedName("message")
    private String message;

    @SerializedName("productsResponseMessage")
    private List<ProductsResponse> productsResponseMessage;

    public String getMessage() {
        return message;
    }

    public List<ProductsResponse> getProductsResponseMessage() {
        return productsResponseMessage;
    }

    public String getSignature() {
        return signature;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProductsResponseMessage(List<ProductsResponse> productsResponseMessage) {
        this.productsResponseMessage = productsResponseMessage;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public String toString() {
        // The list text comes from each ProductsResponse element's own toString.
        return
                "GetAllSubscriptionProducts{" +
                        "signature = '" + signature + '\'' +
                        ",message = '" + message + '\'' +
                        ",productsResponseMessage = '" + productsResponseMessage + '\'' +
                        "}";
    }
}

/*
 * Holds the server's message for a favourite or watch-later change; the details screen ignores it
 * and reads the list again instead.
 */
package com.tv.sonyliv.movie.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the reply to adding or removing a favourite or watch-later entry.
 */
public class AddFavouriteResponse {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

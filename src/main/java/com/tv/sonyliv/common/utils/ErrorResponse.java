/*
 * Holds the code and message that Gson reads from an error body; having no setters, the fields are
 * filled only by Gson.
 */
package com.tv.sonyliv.common.utils;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an error body of the video service.
 */
public class ErrorResponse {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Prints both fields quoted, so a missing value shows as 'null', e.g. code "401" with no
        // message gives ErrorResponse{code = '401',message = 'null'}.
        return "ErrorResponse{" + "code = '" + code + '\'' + ",message = '" + message + '\'' + "}";
    }
}

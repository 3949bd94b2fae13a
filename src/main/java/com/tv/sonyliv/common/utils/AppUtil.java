/*
 * Stateless helpers; only generateUUID touches outside state, through the SessionManager passed to
 * it.
 */
package com.tv.sonyliv.common.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.UUID;

/**
 * Small helpers shared by the screens: the device UUID, image URLs sized for a view, page ids of
 * menu actions, and input checks.
 */
public class AppUtil {
    /**
     * Where a Cloudinary URL takes its transformation, e.g. ".../image/upload/v1/x.jpg".
     */
    private static final String CLOUDINARY_UPLOAD = "/upload/";

    public AppUtil() {
    }

    /**
     * The device UUID saved in the session store; the first call makes and saves one.
     */
    public String generateUUID(SessionManager sessionManager) {
        String uuid = sessionManager.getUUID();
        // Only null counts as missing, so once a UUID is saved every later call returns that same
        // value.
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sessionManager.saveUUID(uuid);
        }
        return uuid;
    }

    /**
     * The image URL scaled and cropped to height x width pixels by a Cloudinary transformation;
     * a URL that is not a Cloudinary upload comes back unchanged.
     */
    public String getCloudinaryImageUrl(String height, String width, String url) {
        if (TextUtils.isEmpty(url) || !url.contains(CLOUDINARY_UPLOAD)) {
            return url;
        }
        // Splits at the first "/upload/". For example, height "200", width "300" and
        // ".../image/upload/v1/x.jpg" give ".../image/upload/h_200,w_300,c_fill/v1/x.jpg".
        int at = url.indexOf(CLOUDINARY_UPLOAD) + CLOUDINARY_UPLOAD.length();
        return url.substring(0, at) + "h_" + height + ",w_" + width + ",c_fill/" + url.substring(at);
    }

    /**
     * The page id of a menu action such as "sony://page/SONYHOME": its last path segment.
     */
    public String getId(String action) {
        if (action == null) {
            return null;
        }
        // With no slash, lastIndexOf gives -1, so the whole string is returned; a trailing slash
        // gives an empty string.
        return action.substring(action.lastIndexOf('/') + 1);
    }

    public boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * A ten-digit mobile number, without the country code.
     */
    public boolean isValidPhoneNumber(String phoneNumber) {
        // matches requires the whole string to be digits, so spaces, dashes or a leading + make it
        // fail.
        return phoneNumber != null && phoneNumber.matches("\\d{10}");
    }

    public String capitalizeFirstLetter(String text) {
        return makeFirstLetterCaps(text);
    }

    public static String makeFirstLetterCaps(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        // Only the first char is upper-cased and the rest stays as given, so "hELLO" becomes
        // "HELLO".
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}

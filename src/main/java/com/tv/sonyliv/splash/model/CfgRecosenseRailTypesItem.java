/*
 * Describes one rail type parsed by Gson: a rail type string and three flags about caching and
 * user ids. Each flag is a primitive boolean, so any flag whose key is missing reads as false. No
 * flag depends on another here; they are only stored for callers.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class CfgRecosenseRailTypesItem {


    @SerializedName("is_caching_required")
    private boolean isCachingRequired;
    /**
     * The primitive default means a missing is_user_id_required key is treated the same as an
     * explicit false.
     */
    @SerializedName("is_user_id_required")
    private boolean isUserIdRequired;
    /**
     * Separate from is_user_id_required; this class does not link the two flags.
     */
    @SerializedName("pass_user_id")
    private boolean passUserId;
    @SerializedName("rail_type")
    private String railType;

    public String getRailType() {
        return this.railType;
    }

    public boolean isIsCachingRequired() {
        return this.isCachingRequired;
    }

    public boolean isIsUserIdRequired() {
        return this.isUserIdRequired;
    }

    public boolean isPassUserId() {
        return this.passUserId;
    }

    public void setIsCachingRequired(boolean isCachingRequired) {
        this.isCachingRequired = isCachingRequired;
    }

    public void setIsUserIdRequired(boolean isUserIdRequired) {
        this.isUserIdRequired = isUserIdRequired;
    }

    public void setPassUserId(boolean passUserId) {
        this.passUserId = passUserId;
    }

    public void setRailType(String railType) {
        this.railType = railType;
    }

    @Override
    public String toString() {
        // Prints rail_type second, between the caching flag and pass_user_id.
        return "CfgRecosenseRailTypesItem{is_caching_required = '" + this.isCachingRequired + "',rail_type = '" + this.railType + "',pass_user_id = '" + this.passUserId + "',is_user_id_required = '" + this.isUserIdRequired + "'}";
    }
}

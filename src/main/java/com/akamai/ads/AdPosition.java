/*
 * Names where an ad sits relative to the content, with one boolean test per position.
 */
package com.akamai.ads;

public enum AdPosition {
	
	PREROLL,
	MIDROLL,
	POSTROLL;
	
    public boolean isMidroll() {
        return equals(MIDROLL);
    }

    public boolean isPostroll() {
        return equals(POSTROLL);
    }

    public boolean isPreroll() {
        return equals(PREROLL);
    }
}

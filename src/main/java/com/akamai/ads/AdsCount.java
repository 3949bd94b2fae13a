/*
 * Immutable tally of preroll, midroll and postroll ads, with a shared instance for when the counts
 * are not known.
 */
package com.akamai.ads;

public class AdsCount {

	private static final int unknownCount = -1;

	/**
	 * Every count is -1 here, so hasPrerolls and hasPostrolls both return false.
	 */
	public static final AdsCount UKNOWN = new AdsCount(unknownCount, unknownCount, unknownCount);

	private final int midrollCount;

	private final int postrollCount;

	private final int prerollCount;

	public AdsCount(int prerollCount, int midrollCount, int postrollCount) {
		this.prerollCount = prerollCount;
		this.midrollCount = midrollCount;
		this.postrollCount = postrollCount;
	}

	public int getMidrollCount() {
		return midrollCount;
	}

	public int getPostrollCount() {
		return postrollCount;
	}

	public int getPrerollCount() {
		return prerollCount;
	}

	public boolean hasPostrolls() {
		return postrollCount > 0;
	}

	public boolean hasPrerolls() {
		return prerollCount > 0;
	}

	@Override
	public String toString() {
		// For counts 1, 2, 0 this gives "AdsCount: prerolls(1) midrolls(2) postrolls(0)".
		return String.format("AdsCount: prerolls(%d) midrolls(%d) postrolls(%d)", prerollCount, midrollCount,
				postrollCount);

	}
}

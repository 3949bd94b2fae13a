/*
 * Holds the four per-category search results that instantSearch's zip combiner collects into one
 * object for the main-thread handler. Any slot stays null if never set, and the handler checks
 * each one before use.
 */
package com.tv.sonyliv.search.ui.model;

public class GetSearchList {

	public FullSearchResponse getMovieResponse() {
		return movieResponse;
	}

	public FullSearchResponse getShowResponse() {
		return showResponse;
	}

	public FullSearchResponse getSportResponse() {
		return sportResponse;
	}

	public FullSearchResponse getVideoResponse() {
		return videoResponse;
	}

	public void setMovieResponse(FullSearchResponse movieResponse) {
		this.movieResponse = movieResponse;
	}

	public void setShowResponse(FullSearchResponse showResponse) {
		this.showResponse = showResponse;
	}

	public void setSportResponse(FullSearchResponse sportResponse) {
		this.sportResponse = sportResponse;
	}

	public void setVideoResponse(FullSearchResponse videoResponse) {
		this.videoResponse = videoResponse;
	}

	/**
	 * Results for the movies request; the other three fields hold the shows, sport and videos
	 * results.
	 */
	private FullSearchResponse movieResponse;
	private FullSearchResponse showResponse;
	private FullSearchResponse sportResponse;
	private FullSearchResponse videoResponse;
}

/*
 * Runs searches for the full-search screen: it builds request bodies, calls SearchIntractor on the
 * io scheduler and hands results to the view on the Android main thread. getRecommendations maps a
 * category label to a category key, builds a paged request and always calls back the view, passing
 * null on failure. getTrendings builds a single-set request from the app config. instantSearch
 * runs four category searches at once and reports each non-empty one along with a growing headers
 * list. Every subscription goes into the injected CompositeDisposable.
 */
package com.tv.sonyliv.search.ui.presenter;

import android.annotation.SuppressLint;

import com.tv.sonyliv.base.presenter.BasePresenter;
import com.tv.sonyliv.common.model.DeviceDetails;
import com.tv.sonyliv.common.utils.Constants;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.home.model.SearchRequest;
import com.tv.sonyliv.home.model.SearchResponse;
import com.tv.sonyliv.home.model.SearchSetItem;
import com.tv.sonyliv.search.ui.interactor.SearchIntractor;
import com.tv.sonyliv.search.ui.model.FullSearchRequest;
import com.tv.sonyliv.search.ui.model.GetSearchList;
import com.tv.sonyliv.search.ui.view.FullSearchView;
import com.tv.sonyliv.splash.model.ConfigResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FullSearchPresenterImpl<V extends FullSearchView>
		extends BasePresenter<V>
		implements FullSearchPresenter<V> {

	private SearchIntractor mInteractor;
	/**
	 * Collects each subscription this presenter starts, so they can all be disposed together.
	 */
	private CompositeDisposable mCompositeDisposable;
	private SessionManager mSessionManager;
	private PublishSubject publishSubject;
	private ConfigResponse mConfigResponse;

	@Inject
	FullSearchPresenterImpl(CompositeDisposable compositeDisposable,
							SearchIntractor searchIntractor,
							SessionManager sessionManager,
							ConfigResponse configResponse) {
		this.mInteractor = searchIntractor;
		this.mCompositeDisposable = compositeDisposable;
		this.mSessionManager = sessionManager;
		this.mConfigResponse = configResponse;
	}

	/**
	 * Builds a new DeviceDetails on each call. Only the device id varies, taken from the session
	 * UUID; the other fields are fixed strings.
	 */
	private DeviceDetails getDeviceDetails() {
		DeviceDetails deviceDetails = new DeviceDetails();
		deviceDetails.setDeviceId(mSessionManager.getUUID());
		deviceDetails.setMfg("Google Chrome");
		deviceDetails.setModel("Google Chrome");
		deviceDetails.setOs("Android");
		deviceDetails.setOsVer("XXX");
		return deviceDetails;
	}

	/**
	 * Example: ("sport", 2) gives assetCategories "sport", id "sport", page 2 and page size 9. A
	 * null forWhich throws NullPointerException at the String switch.
	 */
	private FullSearchRequest getSearchRequest(String forWhich, int pageNumber) {
		FullSearchRequest fullSearchRequest = new FullSearchRequest();
		fullSearchRequest.setDeviceDetails(getDeviceDetails());

		// "videos" and any unknown key both ask for every category.
		switch (forWhich) {
			case "shows":
				fullSearchRequest.setAssetCategories("show,event,LIV Exclusive");
				break;
			case "sport":
				fullSearchRequest.setAssetCategories("sport");
				break;
			case "movies":
				fullSearchRequest.setAssetCategories("movie");
				break;
			case "videos":
				fullSearchRequest.setAssetCategories("movie,show,event,sport,LIV Exclusive");
				break;
			default:
				fullSearchRequest.setAssetCategories("movie,show,event,sport,LIV Exclusive");
				break;
		}

		// Only the page number and category change between requests; the window stays 9 items
		// starting from no used items.
		fullSearchRequest.setItemsUsed(0);
		fullSearchRequest.setPageNumber(pageNumber);
		fullSearchRequest.setPageSize(9);
		fullSearchRequest.setSearchOperand("none");
		fullSearchRequest.setId(forWhich);
		fullSearchRequest.setSearchable(true);
		return fullSearchRequest;
	}

	/**
	 * Search Zipper implementation with 4 simultaneous network calls
	 *
	 * @param query search String
	 */
	private void instantSearch(String query) {
		// zip emits once, only after each of the four searches has emitted. If any one fails, the
		// combined stream errors, the empty error handler runs, and no category is shown.
		mCompositeDisposable.add(Observable.zip(
				mInteractor.doFullSearch(query,
						getSearchRequest("movies", 0)),
				mInteractor.doFullSearch(query,
						getSearchRequest("shows", 0)),
				mInteractor.doFullSearch(query,
						getSearchRequest("sport", 0)),
				mInteractor.doFullSearch(query,
						getSearchRequest("videos", 0)),
				(movieResponse, showResponse, sportResponse, videoResponse) -> {
					// Packs the four results by category for the main-thread handler.
					GetSearchList getSearchList = new GetSearchList();
					getSearchList.setMovieResponse(movieResponse);
					getSearchList.setShowResponse(showResponse);
					getSearchList.setSportResponse(sportResponse);
					getSearchList.setVideoResponse(videoResponse);
					return getSearchList;
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(list -> {
							// A category reaches the view only if its response exists and has at
							// least one asset. Its header goes into SEARCH_CATEGORIES order: movie
							// [1], show [0], sport [2], video [3].
							if (list != null) {
								if (list.getMovieResponse() != null) {
									if (list.getMovieResponse().getAssets() != null) {
										if (list.getMovieResponse().getAssets().size() > 0) {
											// Show Movie tab
											getView().getMovieRecommendations(list.getMovieResponse());
											// headers is the presenter-wide list and is not
											// cleared here, so it keeps what earlier calls added;
											// the whole list is passed to showHeaders after each
											// addition.
											headers.add(Constants.SEARCH_CATEGORIES[1]);
											getView().showHeaders(headers);
										}
									}
								}
								if (list.getShowResponse() != null) {
									if (list.getShowResponse().getAssets() != null) {
										if (list.getShowResponse().getAssets().size() > 0) {
											// Show Show tab
											getView().getShowRecommendations(list.getShowResponse());
											headers.add(Constants.SEARCH_CATEGORIES[0]);
											getView().showHeaders(headers);
										}
									}
								}
								if (list.getSportResponse() != null) {
									if (list.getSportResponse().getAssets() != null) {
										if (list.getSportResponse().getAssets().size() > 0) {
											// Show Sport tab
											getView().getSportRecommendations(list.getSportResponse());
											headers.add(Constants.SEARCH_CATEGORIES[2]);
											getView().showHeaders(headers);
										}
									}
								}
								if (list.getVideoResponse() != null) {
									if (list.getVideoResponse().getAssets() != null) {
										if (list.getVideoResponse().getAssets().size() > 0) {
											// Show Video tab
											getView().getVideoRecommendations(list.getVideoResponse());
											headers.add(Constants.SEARCH_CATEGORIES[3]);
											getView().showHeaders(headers);
										}
									}
								}
							}
						},
						throwable -> {
						}
				));
	}

	/**
	 * The label is compared ignoring case with SEARCH_CATEGORIES[0..3], giving shows, movies,
	 * sport and videos; an unmatched label stays "shows". Example: a label equal to
	 * SEARCH_CATEGORIES[2] with page 1 requests sport page 1. A null category throws at
	 * equalsIgnoreCase.
	 */
	@SuppressLint("CheckResult")
	@Override
	public void getRecommendations(String query, String category, int pageNumber) {
		String forWhich = "shows";
		if (category.equalsIgnoreCase(Constants.SEARCH_CATEGORIES[0])) {
			forWhich = "shows";
		} else if (category.equalsIgnoreCase(Constants.SEARCH_CATEGORIES[1])) {
			forWhich = "movies";
		} else if (category.equalsIgnoreCase(Constants.SEARCH_CATEGORIES[2])) {
			forWhich = "sport";
		} else if (category.equalsIgnoreCase(Constants.SEARCH_CATEGORIES[3])) {
			forWhich = "videos";
		}

		// The view always hears back with the original label; on error it gets null in place of a
		// response and must handle that.
		mCompositeDisposable.add(mInteractor.doFullSearch(query,
				getSearchRequest(forWhich, pageNumber))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> getView().getInstantRecommendations(category, response),
						throwable -> getView().getInstantRecommendations(category, null)));
	}

	/*
	 * List of headers
	 */
	List<String> headers = new ArrayList<>();

	/**
	 * Requests basic details for one "search" set, page "0" with size 10.
	 */
	@Override
	public void getTrendings() {
		SearchRequest trendingsRequest = new SearchRequest();
		trendingsRequest.setDetailsType("basic");
		trendingsRequest.setDeviceDetails(getDeviceDetails());

		List<SearchSetItem> searchSet = new ArrayList<>();
		SearchSetItem mSearchSetItem = new SearchSetItem();
		// Data is copied only when the config, its app settings and the default search band
		// setting are all present; otherwise it stays unset and the request is still sent.
		if (mConfigResponse != null) {
			if (mConfigResponse.getConfigAppSettings() != null) {
				if (mConfigResponse.getConfigAppSettings().getCfgDefaultSearchBandSetting() != null)
					mSearchSetItem.setData(mConfigResponse.getConfigAppSettings().getCfgDefaultSearchBandSetting().getData());
			}
		}
		mSearchSetItem.setId("search");
		mSearchSetItem.setPageNumber("0");
		mSearchSetItem.setPageSize(10);
		mSearchSetItem.setType("search");
		trendingsRequest.setSearchable(true);
		searchSet.add(mSearchSetItem);
		trendingsRequest.setSearchSet(searchSet);
		// Errors are dropped, so on failure the view gets no callback at all.
		mCompositeDisposable.add(mInteractor.getTrendings(trendingsRequest)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::getTrendingsSuccess, throwable -> {
					//TODO : Handle error mechanism for Trendings
				}));
	}

	/**
	 * Runs on the main thread because of the observeOn above it.
	 */
	void getTrendingsSuccess(List<SearchResponse> trendings) {
		getView().getTrendings(trendings);
	}

}

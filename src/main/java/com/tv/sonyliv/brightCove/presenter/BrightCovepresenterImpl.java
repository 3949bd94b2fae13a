/*
 * Presenter for the video player screen. It builds or forwards requests to BrightCoveInteractor,
 * runs them on the IO scheduler, and delivers the results on the Android main thread to the
 * attached BrightCoveView. Every subscription goes into one shared CompositeDisposable, so
 * disposing or clearing it cancels every request still in flight. The track methods skip Rx
 * entirely and call TrackAnalytics synchronously on the caller's thread. A view must be attached
 * through the base presenter before a result arrives, because the result handlers read it through
 * getView.
 */
package com.tv.sonyliv.brightCove.presenter;

import com.tv.sonyliv.base.presenter.BasePresenter;
import com.tv.sonyliv.brightCove.interactor.BrightCoveInteractor;
import com.tv.sonyliv.brightCove.model.PlayNextRequest;
import com.tv.sonyliv.brightCove.model.PlayNextResponse;
import com.tv.sonyliv.brightCove.view.BrightCoveView;
import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.common.model.DeviceDetails;
import com.tv.sonyliv.common.model.XdrResponse;
import com.tv.sonyliv.home.model.SearchRequest;
import com.tv.sonyliv.home.model.SearchSetItem;
import com.tv.sonyliv.movie.model.DetailRecommendationList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BrightCovepresenterImpl<V extends BrightCoveView> extends BasePresenter<V> implements BrightCovePresenter<V> {

    /**
     * Source of the Observables for recommendations, XDR, and next video.
     */
    private BrightCoveInteractor mInteractor;
    /**
     * Injected container that owns every subscription this presenter starts.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Receives the playback events, with arguments passed through unchanged.
     */
    private TrackAnalytics mTrackAnalytics;

    @Inject
    public BrightCovepresenterImpl(BrightCoveInteractor mInteractor, CompositeDisposable mCompositeDisposable, TrackAnalytics analytics) {
        this.mInteractor = mInteractor;
        this.mCompositeDisposable = mCompositeDisposable;
        this.mTrackAnalytics = analytics;
    }

    /**
     * Builds a new DeviceDetails on each call, filled with fixed literal values. Only
     * getRecommended uses it.
     */
    private DeviceDetails getDeviceDetails() {
        DeviceDetails deviceDetails = new DeviceDetails();
        deviceDetails.setDeviceId("71066286297");
        deviceDetails.setMfg("Google Chrome");
        deviceDetails.setModel("Google Chrome");
        deviceDetails.setOs("Android");
        deviceDetails.setOsVer("XXX");

        return deviceDetails;
    }

    @Override
    public void getRecommended(String assetId, String category) {
        SearchRequest searchRequest = new SearchRequest();
        searchRequest.setDetailsType("basic");
        DeviceDetails deviceDetails = getDeviceDetails();
        searchRequest.setSearchable(true);
        searchRequest.setDeviceDetails(deviceDetails);

        List<SearchSetItem> searchSet = new ArrayList<>();
        SearchSetItem item = new SearchSetItem();
        String searchData = "";
        String type = "reco_asset_based_default";
        // The category is compared ignoring case, and anything that is not sport, show or music
        // uses the movie page. For example, with assetId 123 and category Show, the id becomes
        // reco_similar_shows and the data becomes
        // rails=recommendation&rec_type=Show&page_id=show&item_id=123. A null category throws
        // NullPointerException at toLowerCase.
        if (category.toLowerCase().equalsIgnoreCase("sport")) {
            searchData = "rails=recommendation&item_id=" + assetId + "&page_id=video";
        } else if (category.toLowerCase().equalsIgnoreCase("show")) {
            type = "reco_similar_shows";
            searchData = "rails=recommendation&rec_type=Show&page_id=show&item_id=" + assetId;
        } else if (category.toLowerCase().equalsIgnoreCase("music")) {
            searchData = "rails=recommendation&item_id=" + assetId + "&page_id=music";
        } else {
            searchData = "rails=recommendation&item_id=" + assetId + "&page_id=movie";
        }
        // The first page ("0") is requested with 10 items sorted by display name, and the type is
        // recosense.
        item.setData(searchData);
        item.setId(type);
        item.setPageNumber("0");
        item.setPageSize(10);
        item.setSortOrder("DISPLAY_NAME:ASC");
        item.setType("recosense");
        searchSet.add(item);

        searchRequest.setSearchSet(searchSet);

        // subscribeOn moves the network work onto the IO pool, and observeOn brings the result
        // back to the main thread, where the view can be touched. Adding the Disposable to the
        // composite lets the whole batch be cancelled together.
        mCompositeDisposable.add(mInteractor.getDetailRecommendationList(searchRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(assetsList -> onRecommendationsLoaded(this, assetsList), t -> onRecommendationsError(t)));
    }

    @Override
    public void getXdr(String assetId) {

        // The XDR response is delivered on the main thread to the view's onGetDuration.
        mCompositeDisposable.add(mInteractor.getXdr(assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(xdrResponse -> onXdrLoaded(this, xdrResponse), t -> onXdrError(t)));
    }

    @Override
    public void deleteXDR(String assetId) {

        // The response is passed to onDeleteXdrSuccess and is not forwarded to the view.
        mCompositeDisposable.add(mInteractor.deleteXDr(assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(xdrResponse -> onDeleteXdrSuccess(xdrResponse), t -> onDeleteXdrError(t)));
    }

    /**
     * This and the track methods below forward their arguments directly to the matching
     * TrackAnalytics method.
     */
    @Override
    public void addStart(String type, String assetId, String assetName) {
        mTrackAnalytics.videoAddPlay(type, assetId, assetName);
    }

    @Override
    public void trackVideoStatus(String from, String assetId, String assetName, String channel, String category, int duration, String videoQuality) {
        mTrackAnalytics.videoActionDetails(from, assetId, assetName, channel, category, duration, videoQuality);
    }

    @Override
    public void trackVideoStopExit(String action, String assetId, String assetName, String channel, String category, int duration, int videoDuration) {
        mTrackAnalytics.videoStopPlay(action, assetId, assetName, channel, category, duration, videoDuration);
    }

    @Override
    public void trackPlayVide10Second(String from, String assetId, String assetName, String channel, String category, int duration) {
        mTrackAnalytics.videoPlayStart10Sec(from, assetId, assetName, channel, category, duration);
    }

    /**
     * The interface calls these last two parameters duration and videoDuration. They are passed in
     * the same order under these names.
     */
    @Override
    public void trackStopVideo(String from, String assetId, String assetName, int percentage, int playTime) {
        mTrackAnalytics.videoPlayStop(from, assetId, assetName, percentage, playTime);
    }

    @Override
    public void trackVideoProgress(String from, String assetId, String assetName, String channel, String category, int percentage, int playTime) {
        mTrackAnalytics.videoProgress(from, assetId, assetName, channel, category, percentage, playTime);
    }

    /**
     * The handlers are static, so each takes its presenter as an explicit argument. They declare
     * throws Exception to match RxJava's Consumer.accept, which lets the subscribe lambdas call
     * them directly.
     */
    static void onDeleteXdrSuccess(XdrResponse response) throws Exception {

    }

    static void onDeleteXdrError(Throwable t) throws Exception {

    }

    /**
     * Runs on the main thread because of observeOn. The presenter arrives as a raw type, so
     * getView returns an untyped view and needs this cast.
     */
    static void onRecommendationsLoaded(BrightCovepresenterImpl presenter, List<DetailRecommendationList> assetsList) throws Exception {
        BrightCoveView view = (BrightCoveView) presenter.getView();
        view.getRecommendationList(assetsList);
    }

    static void onRecommendationsError(Throwable t) throws Exception {

    }

    /**
     * The whole XDR response goes to the view's onGetDuration.
     */
    static void onXdrLoaded(BrightCovepresenterImpl presenter, XdrResponse response) throws Exception {
        BrightCoveView view = (BrightCoveView) presenter.getView();
        view.onGetDuration(response);
    }

    static void onXdrError(Throwable t) throws Exception {

    }

    /**
     * The whole next-video response goes to the view's onNextVideo.
     */
    static void onPlayNextLoaded(BrightCovepresenterImpl presenter, PlayNextResponse response) throws Exception {
        BrightCoveView view = (BrightCoveView) presenter.getView();
        view.onNextVideo(response);
    }

    static void onPlayNextError(Throwable t) throws Exception {

    }

    /**
     * The request is sent exactly as the caller built it; unlike getRecommended, no device details
     * are added here. The result follows the same IO-to-main-thread path as the other calls.
     */
    @Override
    public void onPlayNext(PlayNextRequest request) {
        mCompositeDisposable.add(mInteractor.getPlayNextVideo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPlayNextLoaded(this, response), t -> onPlayNextError(t)));

    }
}

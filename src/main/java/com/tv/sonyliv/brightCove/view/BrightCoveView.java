/*
 * Callback contract, on top of BaseView, through which results reach a player screen: the next
 * video to play, an XdrResponse used for duration, and a list of recommendations.
 */
package com.tv.sonyliv.brightCove.view;

import com.tv.sonyliv.base.view.BaseView;
import com.tv.sonyliv.brightCove.model.PlayNextResponse;
import com.tv.sonyliv.common.model.XdrResponse;
import com.tv.sonyliv.movie.model.DetailRecommendationList;

import java.util.List;

public interface BrightCoveView extends BaseView {

    void onNextVideo(PlayNextResponse response);

    void onGetDuration(XdrResponse response);

    void getRecommendationList(List<DetailRecommendationList> recommendationList);
}

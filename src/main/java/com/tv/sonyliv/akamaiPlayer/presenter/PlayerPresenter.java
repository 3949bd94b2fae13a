/*
 * Presenter contract for the player screen: getPlaybackUrl(s) requests playback details for asset
 * s.
 */
package com.tv.sonyliv.akamaiPlayer.presenter;

import com.tv.sonyliv.akamaiPlayer.ui.view.PlayerView;
import com.tv.sonyliv.base.presenter.MVPPresenter;

public interface PlayerPresenter<V extends PlayerView> extends MVPPresenter<V> {
                void getPlaybackUrl(String s);
}

/*
 * Shows a show's episodes as a one-column Leanback grid and reports clicks and selection changes
 * to a listener. onCreate reads the episode list from the arguments. Only when the list is
 * non-empty does it build the grid presenter, card adapter and item listeners, fill the adapter
 * and start the entrance transition. The listener lives in a static field set through
 * setOnClickEpisode, so every instance shares it. A click passes the episode itself, and a
 * selection passes the episode's adapter position.
 */
package com.tv.sonyliv.show.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import androidx.leanback.app.VerticalGridFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridPresenter;

import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.search.ui.model.AssetsItem;
import com.tv.sonyliv.show.model.EpisodeAssetsItem;
import com.tv.sonyliv.show.presenter.CardPresenterSelectorShows;

import java.util.List;

import javax.inject.Inject;

@SuppressLint("ValidFragment")
public class EpisodeResultFragment extends VerticalGridFragment {

    /**
     * One column, so the episodes stack as a vertical list.
     */
    private static final int COLUMNS = 1;
    /**
     * Passed to VerticalGridPresenter as its focus zoom factor.
     */
    private static final int ZOOM_FACTOR = 0;
    private VerticalGridPresenter gridPresenter;
    private ArrayObjectAdapter mAdapter;
    private AssetsItem mAssetItem;
    private List<EpisodeAssetsItem> episodeAssetsItems;
    /**
     * Because it is static, it outlives any single fragment and is replaced by each
     * setOnClickEpisode call. While it is null, clicks and selections are dropped.
     */
    private static onClickEpisodeShowListener lOnClickEpisodeShowListener;
    @Inject
    PrefManager mPreManager;
    private AppUtil mAppUtil;
    private Navigator mNavigator;

    public EpisodeResultFragment() {
    }

    /**
     * Only this constructor sets mAppUtil and mNavigator. The card presenter is later built with
     * whatever mAppUtil holds.
     */
    @SuppressLint("ValidFragment")
    public EpisodeResultFragment(AppUtil mAppUtil, Navigator mNavigator) {
        this.mAppUtil = mAppUtil;
        this.mNavigator = mNavigator;
    }

    public static void setOnClickEpisode(onClickEpisodeShowListener listener) {
        lOnClickEpisodeShowListener = listener;
    }

    private void setupRowAdapter(List<EpisodeAssetsItem> assetItemsAdapters) {

        // A null or empty list leaves the fragment with no grid presenter, no adapter and no item
        // listeners, so nothing is shown.
        if (assetItemsAdapters != null && assetItemsAdapters.size() > 0) {
            gridPresenter = new VerticalGridPresenter(ZOOM_FACTOR, true);
            gridPresenter.setNumberOfColumns(COLUMNS);
            gridPresenter.setKeepChildForeground(true);
            setGridPresenter(gridPresenter);

            CardPresenterSelectorShows presenter = new CardPresenterSelectorShows(mAppUtil, getActivity());
            mAdapter = new ArrayObjectAdapter(presenter);
            setAdapter(mAdapter);

            setOnItemViewClickedListener(new ItemViewClickedListener());
            setOnItemViewSelectedListener(new ItemViewSelectedListener());

            // Must run before startEntranceTransition. The grid then animates in once its items
            // are present.
            prepareEntranceTransition();

            //adds the episode items to the adapter
            for (int index = 0; index < assetItemsAdapters.size(); index++) {
                // Items keep list order, so adapter position n is list index n. For example,
                // selecting the third episode reports position 2.
                mAdapter.add(index, assetItemsAdapters.get(index));
            }
            //starts the entrance transition once the items are added
            new Handler().postDelayed(this::startEntranceTransition, 0);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null here or this throws. If "BUNDLE_SHOW_EPISODE" is absent,
        // the list is null and setupRowAdapter shows nothing.
        episodeAssetsItems = getArguments().getParcelableArrayList("BUNDLE_SHOW_EPISODE");
        setupRowAdapter(episodeAssetsItems);
    }


    /**
     * Callbacks that the grid forwards to the single static listener.
     */
    public interface onClickEpisodeShowListener {
        void onClickShows(EpisodeAssetsItem assetItem);  //on episode row item click listener

        void onSelectedPosition(int position);//on episode row item selected listener
    }

    private final class ItemViewClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {

            // Items that are not episodes are ignored.
            if (item instanceof EpisodeAssetsItem) {
                EpisodeAssetsItem assetItem = (EpisodeAssetsItem) item;
                if (lOnClickEpisodeShowListener != null)
                    lOnClickEpisodeShowListener.onClickShows(assetItem);

            }


        }
    }

    private final class ItemViewSelectedListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                                   RowPresenter.ViewHolder rowViewHolder, Row row) {

            // indexOf returns -1 when the item is not in the adapter, such as a null item when the
            // selection clears. That -1 is passed on unchanged.
            int index = mAdapter.indexOf(item);
            if (lOnClickEpisodeShowListener != null)
                lOnClickEpisodeShowListener.onSelectedPosition(index);
        }
    }
}

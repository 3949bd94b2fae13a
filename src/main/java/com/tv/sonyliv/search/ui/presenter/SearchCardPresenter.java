/*
 * Binds search result AssetsItem data onto the SearchResultView cards that onCreateView creates.
 * The constructor reads the card size once from dimension resources. The header given at
 * construction decides, on every bind, whether the landscape image or the thumbnail is loaded.
 * Each bind sets the card's focus and card mode, builds a sized image URL through AppUtil, applies
 * the stored size and sets the subscription badge from the item and PrefManager.
 */
package com.tv.sonyliv.search.ui.presenter;

import android.content.Context;
import androidx.leanback.widget.BaseCardView;

import com.tv.sonyliv.R;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.Constants;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.search.ui.model.AssetsItem;
import com.tv.sonyliv.search.ui.view.SearchResultView;
import com.tv.sonyliv.show.model.EpisodeAssetsItem;

/**
 * {@link AbstractCardPresenter} for search result cards.
 */
public class SearchCardPresenter extends AbstractCardPresenter<SearchResultView> {

    private int mCardWidth;
    private int mCardHeight;
    private PrefManager mPrefManger;
    private String mHeader;


    private AppUtil mAppUtil;

    SearchCardPresenter(AppUtil appUtil, String header, Context context, PrefManager manger) {
        super(context);
        // getDimension returns pixels as a float, so the cast drops the fraction; for example,
        // 240.75 becomes 240.
        mCardWidth = (int) context.getResources().getDimension(R.dimen.band_home_width);
        mCardHeight = (int) context.getResources().getDimension(R.dimen.band_home_height);
        this.mAppUtil = appUtil;
        this.mHeader = header;
        mPrefManger = manger;
    }

    @Override
    public void onBindViewHolder(AssetsItem content, SearchResultView cardView) {
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        cardView.setCardType(BaseCardView.CARD_TYPE_INFO_OVER);
        cardView.setInfoVisibility(BaseCardView.CARD_REGION_VISIBLE_ALWAYS);

        // mHeader must not be null here. A header equal to SEARCH_CATEGORIES[1], ignoring case,
        // selects the landscape image; any other header selects the thumbnail.
        String imageUrl = mHeader.equalsIgnoreCase(Constants.SEARCH_CATEGORIES[1]) ?
                          content.getAssetLandscapeImage() : content.getThumbnailUrl();

        // Both pixel offsets are passed as decimal strings, each already cut to a whole pixel by
        // getDimensionPixelOffset.
        cardView.setRowImage(mAppUtil.getCloudinaryImageUrl(
                String.valueOf(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_98)),
                String.valueOf(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_170)),
                imageUrl));

        cardView.setMainImageDimensions(mCardWidth, mCardHeight);
        cardView.setSubscriptionType(content.getSubscriptionMode(),
                content.getId(),mPrefManger);
    }

    @Override
    protected SearchResultView onCreateView() {
        return new SearchResultView(getContext());
    }

    @Override
    public void onBindViewHolder(EpisodeAssetsItem item, SearchResultView cardView) {

    }
}

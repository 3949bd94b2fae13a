/*
 * Shows plain String items as SearchTypeView title cards in a Leanback row. onCreateViewHolder
 * builds each card and gives it a focus listener that swaps its background drawable. It also reads
 * the card size into shared fields and records the holder in rowViewHolders, which
 * getRowViewHolders exposes. onBindViewHolder then sets the title and applies that size. It
 * therefore relies on at least one holder having been created first, because the size fields stay
 * 0 until then.
 */
package com.tv.sonyliv.search.ui.presenter;

import android.content.Context;
import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tv.sonyliv.R;
import com.tv.sonyliv.home.presenter.BannerPresenter;
import com.tv.sonyliv.search.ui.view.SearchTypeView;

import java.util.ArrayList;
import java.util.List;

public class SearchTypePresenter extends Presenter
{

    private static final String TAG = BannerPresenter.class.getSimpleName();

    private int mCardWidth;
    private int mCardHeight;
    private Context mContext;

    private List<ViewHolder> rowViewHolders = new ArrayList<>();

    /**
     * Returns the live list itself. Holders are added to it in onCreateViewHolder, and this class
     * never removes them.
     */
    public List<ViewHolder> getRowViewHolders() {
        return rowViewHolders;
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object o)
    {

        // Any item that is not a String throws ClassCastException here.
        String content = (String) o;

        SearchTypeView searchTypeView = (SearchTypeView) viewHolder.view;

        searchTypeView.setTitle(content);
        searchTypeView.setMainImageDimensions(mCardWidth, mCardHeight);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        mContext = parent.getContext();

        final SearchTypeView cardView = new SearchTypeView(mContext) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);

                RelativeLayout layout = relativeLayout;
            }
        };

        cardView.requestFocus();
        cardView.setFocusable(true);
        cardView.setCardType(BaseCardView.CARD_TYPE_INFO_OVER);
        cardView.setInfoVisibility(BaseCardView.CARD_REGION_VISIBLE_ALWAYS);
        // Both sizes come from the same resources on every call, so overwriting them for each new
        // card leaves them unchanged after the first.
        mCardWidth = (int) mContext.getResources().getDimension(R.dimen.search_type_width);
        mCardHeight = (int) mContext.getResources().getDimension(R.dimen.episode_height);


        // Long titles are cut with an ellipsis at the end; the null check skips this when the
        // layout has no title view.
        TextView title = (TextView) cardView.findViewById(R.id.title);
        if (title != null) {
            title.setEllipsize(TextUtils.TruncateAt.END);
        }


        // This shared field holds the layout of the most recently created card only.
        relativeLayout = (RelativeLayout) cardView.findViewById(R.id.relativeLayout);

        cardView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Both branches pass false, so focus changes only the background drawable and the
                // title keeps its unselected colour.
                if (hasFocus) {
                    cardView.setBackgroundResource(R.drawable.rectangle_btn_select);
                    cardView.refreshTitleBackground(false);
                } else {
                    cardView.setBackgroundResource(R.drawable.episode_bg_deselect);
                    cardView.refreshTitleBackground(false);
                }
            }
        });

        ViewHolder viewHolder = new ViewHolder(cardView);
        rowViewHolders.add(viewHolder);

        return viewHolder;
    }

    private RelativeLayout relativeLayout;


    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }
}

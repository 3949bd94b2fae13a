/*
 * Creates and binds focusable Leanback cards of type PremiumView that show ProductsResponse items.
 * onCreateViewHolder builds each card, reads the card size from resources and wires a focus
 * highlight. onBindViewHolder then pushes the product and that size into the card. The size fields
 * and mInfoField are shared: each card creation overwrites them, and later binds and every card's
 * setSelected read whatever the latest card set.
 */
package com.tv.sonyliv.subscription.presenter;

import android.content.Context;
import androidx.leanback.widget.Presenter;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tv.sonyliv.R;
import com.tv.sonyliv.home.presenter.BannerPresenter;
import com.tv.sonyliv.subscription.model.ProductsResponse;
import com.tv.sonyliv.subscription.view.PremiumView;

public class PremiumPresenter extends Presenter {

    private static final String TAG = BannerPresenter.class.getSimpleName();
    private int mCardWidth, mCardHeight;
    private Context mContext;
    /**
     * Holds the info field of the most recently created card only; every card's setSelected checks
     * this shared field, not its own.
     */
    private View mInfoField;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        mContext = parent.getContext();
        final PremiumView cardView = new PremiumView(mContext) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
                // The title background is refreshed only once some card has been created with an
                // info_field view; until then selection changes only call the superclass.
                if (mInfoField != null)
                    refreshTitleBackground(selected);
            }
        };
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        cardView.setCardType(1);
        cardView.setInfoVisibility(0);
        // getDimension returns pixels as a float, and the cast truncates it; both sizes are
        // recomputed on every card creation.
        mCardWidth = (int) mContext.getResources().getDimension(R.dimen.dp_410);
        mCardHeight = (int) mContext.getResources().getDimension(R.dimen.dp_250);
        TextView titleTextView = (TextView) cardView.findViewById(R.id.title);
        if (titleTextView != null) {
            titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        }
        mInfoField = (View) cardView.findViewById(R.id.info_field);
        cardView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The focus colour plus 5 px padding on each side shows as a coloured frame
                    // around the content; losing focus clears both, so the two settings must
                    // change together.
                    cardView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.button_active_color));
                    cardView.setPadding(5, 5, 5, 5);
                } else {
                    cardView.setBackground(null);
                    cardView.setPadding(0, 0, 0, 0);
                }
            }
        });
        return new ViewHolder(cardView);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // The cast assumes the adapter holds only ProductsResponse items; any other item type
        // throws ClassCastException here.
        ProductsResponse movie = (ProductsResponse) item;
        PremiumView premiumView = ((PremiumView) viewHolder.view);
        premiumView.setUiData(movie);
        premiumView.setMainImageDimensions(mCardWidth, mCardHeight);
    }


    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }
}

/*
 * Renders each menu entry as a focusable MenuViews tile inside a Leanback row. onCreateViewHolder
 * builds the tile, records the Context and the dimension-derived card size into fields, and
 * installs a focus listener; onBindViewHolder later reads those fields to title the tile and pick
 * its icon through getDrawableImage, so a bind depends on a prior create having set them. A null
 * item becomes the Search tile, and ItemsItem entries are mapped to icons by their id.
 */
package com.tv.sonyliv.home.presenter;

import android.content.Context;
import android.os.Build;
import androidx.annotation.RequiresApi;
import androidx.leanback.widget.Presenter;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tv.sonyliv.R;
import com.tv.sonyliv.home.view.MenuViews;
import com.tv.sonyliv.splash.model.ItemsItem;

public class MenuPresenter extends Presenter {
    private static final String TAG = "MenuPresenter";
    /**
     * Set in onCreateViewHolder from the parent and reused by every bind and icon lookup; it stays
     * null until the first view holder is created.
     */
    private Context mContext;
    private int mCardWidth;
    private int mCardHeight;
    private View mInfoField;

    /**
     * Resolves a menu id to a drawable resource id by name at runtime; getIdentifier returns 0
     * when no drawable of that name exists, and a null id throws NullPointerException in the
     * string switch.
     */
    private int getDrawableImage(String nameImage) {

        switch (nameImage) {
            case "HOME":
                return mContext.getResources().getIdentifier("menu_home",
                        "drawable", mContext.getPackageName());

            case "TV_SHOWS":
                return mContext.getResources().getIdentifier("menu_shows",
                        "drawable", mContext.getPackageName());

            case "SPORTS":
                return mContext.getResources().getIdentifier("menu_sports",
                        "drawable", mContext.getPackageName());

            case "MOVIES":
                return mContext.getResources().getIdentifier("menu_movies",
                        "drawable", mContext.getPackageName());

          case "PREMIUM_OFFERINGS":
                return mContext.getResources().getIdentifier("menu_premium",
                         "drawable", mContext.getPackageName());


            case "SIGNIN":
                return mContext.getResources().getIdentifier("menu_account",
                        "drawable", mContext.getPackageName());

            case "LIVECHANNEL":
                return mContext.getResources().getIdentifier("menu_live",
                        "drawable", mContext.getPackageName());

            case "SETTINGS":
                return mContext.getResources().getIdentifier("menu_more",
                        "drawable", mContext.getPackageName());

            // Any id not listed above falls back to menu_live, so an unrecognised menu id still
            // gets an image.
            default:
                return mContext.getResources().getIdentifier("menu_live",
                        "drawable", mContext.getPackageName());
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // A null item stands for the Search entry, which has no ItemsItem; it gets a fixed title
        // and icon and, unlike the other branch, no explicit image dimensions.
        if (item == null) {
            MenuViews cardView = (MenuViews) viewHolder.view;
            cardView.setTitle("Search");
            cardView.setRowImage(mContext.getResources().getDrawable(R.drawable.menu_search));
        } else {
            // Items of any other type are not bound at all, so the tile keeps whatever title and
            // image it already had.
            if (item instanceof ItemsItem) {
                ItemsItem text = (ItemsItem) item;
                MenuViews cardView = (MenuViews) viewHolder.view;
                cardView.setTitle(text.getTitleKey());
                cardView.setMainImageDimensions(mCardWidth, mCardHeight);
                Log.d("Menu ID", text.getId());
                cardView.setRowImage(ContextCompat.getDrawable(mContext, getDrawableImage(text.getId())));
            }
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        // no op
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        mContext = parent.getContext();
        final MenuViews cardView = new MenuViews(mContext) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
            }
        };
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        cardView.setCardType(1);
        // 0 is View.VISIBLE, so the info area is shown.
        cardView.setInfoVisibility(0);
        // getDimension returns a float in pixels and the int cast truncates it, e.g. 120.75
        // becomes 120.
        mCardWidth = (int) mContext.getResources().getDimension(R.dimen.menu_width);
        mCardHeight = (int) mContext.getResources().getDimension(R.dimen.menu_height);
        TextView mTitle = cardView.findViewById(R.id.title);
        if (mTitle != null) {
            mTitle.setEllipsize(TextUtils.TruncateAt.END);
        }
        mInfoField = cardView.findViewById(R.id.info_field);

        // Focus toggles a highlight background plus 5-pixel padding; the padding insets the
        // content so the coloured background shows as a frame, and losing focus removes both.
        cardView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cardView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.button_active_color));
                    cardView.setPadding(5,5,5,5);
                } else {
                    cardView.setBackground(null);
                    cardView.setPadding(0,0,0,0);
                }
            }
        });
        return new Presenter.ViewHolder(cardView);
    }
}

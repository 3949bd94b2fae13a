/*
 * A focusable Leanback card for one Home menu tile; it inflates its layout once and has setters
 * for the icon, the title and the icon size.
 */
package com.tv.sonyliv.home.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.BaseCardView;

import com.tv.sonyliv.R;

/**
 * Tile of Home's menu row: an icon over the menu title.
 */
public class MenuViews extends BaseCardView {
    private final ImageView mRowImage;
    private final TextView mTitle;

    public MenuViews(Context context) {
        super(context, null, R.attr.imageCardViewStyle);
        // Both flags are set so the tile can take focus from the D-pad and in touch mode alike.
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Inflating into this view makes the card the parent of the layout, so the lookups below
        // must come after the inflate.
        LayoutInflater.from(context).inflate(R.layout.menu_item_layout, this);
        mRowImage = findViewById(R.id.row_image);
        mTitle = findViewById(R.id.title);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setRowImage(Drawable drawable) {
        mRowImage.setImageDrawable(drawable);
    }

    public void setMainImageDimensions(int width, int height) {
        // Edits the existing layout params and sets them back, which lays the view out again at
        // the new size; the image must already have params, as inflation gives it.
        ViewGroup.LayoutParams lp = mRowImage.getLayoutParams();
        lp.width = width;
        lp.height = height;
        mRowImage.setLayoutParams(lp);
    }
}

/*
 * A Leanback card that shows one episode: a thumbnail, an episode title, a formatted air date, the
 * show title and a description. The constructors inflate episode_video_item into the card and look
 * up the child views once. After that, the caller fills the card through the setters. Focus
 * colouring is not automatic: the caller passes the focus state to refreshTitleBackground.
 */
package com.tv.sonyliv.show.ui.view;

import android.content.Context;
import androidx.leanback.widget.BaseCardView;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tv.sonyliv.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EpisodeVideoView extends BaseCardView {


    private RelativeLayout outerSelection;
    private TextView mEpisode;
    private TextView mEpisodeDate;
    private TextView mDecription;
    private TextView mShowItemTitle;
    private ImageView mRowImage;


    public EpisodeVideoView(Context context) {
        this(context, null);
    }

    public EpisodeVideoView(Context context, AttributeSet attrs) {
        // Falls back to the Leanback image card style attribute when the XML gives no style.
        this(context, attrs, R.attr.imageCardViewStyle);
    }

    public EpisodeVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildRecentCardVIew(attrs, defStyleAttr, R.style.Widget_Leanback_ImageCardView);
    }

    private void buildRecentCardVIew(AttributeSet attrs, int defStyle, int defStyleRes) {

        setFocusable(true);
        setFocusableInTouchMode(true);
        // With this card as the root, inflate attaches the layout's children to the card and
        // returns the card itself, so the lookups below search this card's children.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.episode_video_item, this);
        CardView cardView = rootView.findViewById(R.id.card_view);
        // Clears the CardView's default background fill.
        cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        mEpisode = rootView.findViewById(R.id.title);
        mEpisodeDate = rootView.findViewById(R.id.txt_date);
        mShowItemTitle = rootView.findViewById(R.id.txt_show_item_title);
        mDecription = rootView.findViewById(R.id.txt_description);
        mRowImage = rootView.findViewById(R.id.row_image);
        outerSelection = rootView.findViewById(R.id.row_image_outer);
        cardView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Returning false lets the framework apply alpha directly to each draw call rather than
        // through an offscreen layer.
        return false;
    }

    public void refreshTitleBackground(boolean hasFocus) {
        // The views are set in the constructor, so this guard only matters if the layout lacks the
        // title view.
        if (mEpisode == null) return;
        // Focused cards get white text on button_active_color; unfocused cards get
        // home_screen_title_color on featured_color.
        int textColor = hasFocus ? R.color.white : R.color.home_screen_title_color;
        int backgroundColor = hasFocus ? R.color.button_active_color : R.color.featured_color;
        mEpisode.setTextColor(ContextCompat.getColor(getContext(), textColor));
        mEpisode.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    public void setDescription(CharSequence description) {
        if (mDecription == null) return;
        mDecription.setText(description);
    }

    public void setEpisode(CharSequence title) {
        if (mEpisode == null) return;
        mEpisode.setText(title);
    }

    /**
     * Hides the date row for null, empty, blank or literal "null" input. Otherwise it rewrites a
     * day-month-year date with numeric fields into the day, abbreviated month name and year, using
     * the default locale.
     */
    public void setEpisodeDate(String episodeDate) {
        if (TextUtils.isEmpty(episodeDate)) {
            mEpisodeDate.setVisibility(GONE);
        } else {
            // The trim catches whitespace-only values, and the comparison catches the text "null"
            // in any letter case.
            if (episodeDate.trim().isEmpty() || episodeDate.trim().equalsIgnoreCase("null")) {
                mEpisodeDate.setVisibility(GONE);
            } else {
                // A new formatter is built on each call. Input that does not match dd-MM-yyyy
                // throws a ParseException, which the catch below handles.
                SimpleDateFormat originalFormat = new SimpleDateFormat("dd-MM-yyyy");
                Date date1;
                try {
                    date1 = originalFormat.parse(episodeDate);
                    SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");
                    mEpisodeDate.setText(targetFormat.format(date1));
                    mEpisodeDate.setVisibility(VISIBLE);
                    // Puts the dot icon on the left of the date text.
                    mEpisodeDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dot_circle, 0, 0, 0);
                } catch (Exception e) {
                    // On a parse failure the raw input is shown unchanged, and the visibility and
                    // icon keep whatever state they had before.
                    mEpisodeDate.setText(episodeDate);
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Glide loads the image asynchronously and shows the thumb_background colour until it arrives.
     * RESOURCE caches the decoded, transformed image on disk rather than the source data.
     */
    public void setRowImage(String uri) {
        Glide.with(getContext())
                .load(uri)
                .placeholder(R.color.thumb_background)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(mRowImage);
    }

    /**
     * Keeps only the text after the last hyphen, trimmed. For example, "Show - Season 2 - Episode
     * 4" becomes "Episode 4". A null or empty title leaves the previous text in place.
     */
    public void setShowTitle(CharSequence title) {
        if (!TextUtils.isEmpty(title)) {
            if (title.toString().contains("-")) {
                String[] splitChar = title.toString().split("-");
                mShowItemTitle.setText(splitChar[splitChar.length - 1].trim());
            } else {
                mShowItemTitle.setText(title);
            }
        }
    }

}

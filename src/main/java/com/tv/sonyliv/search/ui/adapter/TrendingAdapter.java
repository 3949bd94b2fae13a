/*
 * Lists the titles of the assets inside the first SearchResponse of the given list, ignoring any
 * later responses. One highlighted row, tracked in focusedItem, is drawn bold. D-pad up and down
 * on the RecyclerView move the highlight, and so does a click, which also passes that row's asset
 * to the listener. Whenever the highlight moves, both the old and the new row are repainted with
 * notifyItemChanged.
 */
package com.tv.sonyliv.search.ui.adapter;

import android.graphics.Typeface;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tv.sonyliv.R;
import com.tv.sonyliv.home.model.AssetsItem;
import com.tv.sonyliv.home.model.SearchResponse;
import com.tv.sonyliv.search.ui.fragment.ui.TrendingsFragment;

import java.util.List;

public class TrendingAdapter extends RecyclerView.Adapter<TrendingAdapter.ViewHolder> {
    private List<SearchResponse> mVideoSettings;
    /**
     * Index of the highlighted row. It starts at 0, and key moves keep it inside 0 to
     * getItemCount()-1.
     */
    private int focusedItem = 0;
    /**
     * Set only by the two-argument constructor.
     */
    private TrendingsFragment.OnItemClickListener mOnItemClickListner;

    public TrendingAdapter(List<SearchResponse> mVideoSettings) {
        this.mVideoSettings = mVideoSettings;
    }

    public TrendingAdapter(List<SearchResponse> videoSettings, TrendingsFragment.OnItemClickListener onItemClickListner) {
        this.mVideoSettings = videoSettings;
        this.mOnItemClickListner = onItemClickListner;
    }

    /**
     * Moves the highlight by direction only if the result is a valid row. For example, with
     * focusedItem 2 and direction -1 the highlight moves to row 1 and the method returns true. At
     * row 0 the same move gives -1, which is rejected, so false is returned and the key is left
     * for default focus handling.
     */
    private boolean tryMoveSelection(RecyclerView.LayoutManager lm, int direction) {
        int tryFocusItem = focusedItem + direction;

        if (tryFocusItem >= 0 && tryFocusItem < getItemCount()) {
            // The old row is notified before the index changes so it is rebound as normal text,
            // and the new row is notified after so it is rebound as bold.
            notifyItemChanged(focusedItem);
            focusedItem = tryFocusItem;
            notifyItemChanged(focusedItem);
            lm.scrollToPosition(focusedItem);
            return true;
        }
        return false;
    }

    public int getFoucsedPosition() {
        return focusedItem;
    }

    @Override
    public int getItemCount() {
        // Counts only the assets of the first response, so the list must hold at least one element
        // or get(0) throws.
        return mVideoSettings.get(0).getAssets().size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Returning true consumes the key, and false lets the RecyclerView handle it as usual.
        recyclerView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();

                // Only key-down events move the highlight; key-up events and other keys fall
                // through to false.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            return tryMoveSelection(lm, 1);
                        case KeyEvent.KEYCODE_DPAD_UP:
                            return tryMoveSelection(lm, -1);
                    }
                }

                return false;
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull TrendingAdapter.ViewHolder holder, int position) {
        holder.mSettingItem.setText(mVideoSettings.get(0).getAssets().get(position).getTitle());
        holder.mSettingItem.setTypeface(Typeface.defaultFromStyle(position == focusedItem ? Typeface.BOLD : Typeface.NORMAL));
        // Both views carry the row's asset as their tag, so a click can recover the asset from a
        // view's tag.
        holder.mSettingItem.setTag(mVideoSettings.get(0).getAssets().get(position));
        holder.mConstrainLayout.setTag(mVideoSettings.get(0).getAssets().get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.trending_item,
                parent, false);
        return new ViewHolder(v);
    }

    /**
     * Puts the highlight back on the first row and rebinds every row so the bold text follows.
     */
    public void setFocusCount() {
        focusedItem = 0;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.setting_item_text)
        TextView mSettingItem;

        @BindView(R.id.content_layout)
        ConstraintLayout mConstrainLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The highlight moves to the clicked row's layout position, then the asset stored in
            // the clicked view's tag is passed to the listener.
            itemView.setOnClickListener(view -> {
                // Updating old as well as new positions
                notifyItemChanged(focusedItem);
                focusedItem = getLayoutPosition();
                notifyItemChanged(focusedItem);
                mOnItemClickListner.onItemClick((AssetsItem) view.getTag());

            });

        }

    }
}

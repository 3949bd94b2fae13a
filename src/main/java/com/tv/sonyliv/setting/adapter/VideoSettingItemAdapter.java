/*
 * Shows a list of string options for one setting, marks the saved option with a check mark, and
 * tracks one highlighted row that D-pad keys or clicks move. focusedItem holds the highlighted
 * position, with -1 meaning none. The RecyclerView key listener, row clicks, removeFocus and
 * setFocusCount all change it and request redraws, so onBindViewHolder recomputes each row's
 * selected state. setSeletectedItem stores the highlighted option through PrefManager for the
 * given setting type, makes it the new saved value and reports it to the single static listener.
 */
package com.tv.sonyliv.setting.adapter;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tv.sonyliv.R;
import com.tv.sonyliv.common.utils.PrefManager;

public class VideoSettingItemAdapter extends RecyclerView.Adapter<VideoSettingItemAdapter.ViewHolder> {
    /**
     * Index of the highlighted row, or -1 when nothing is highlighted; every bound row compares
     * its position against it.
     */
    private int focusedItem = -1;
    private String mVideoSettings[];
    /**
     * The saved option text; a row shows its check mark only when its text equals this value
     * exactly.
     */
    private String mSavedState;
    /**
     * Static, so one listener is shared by every adapter instance and the last registration wins.
     */
    private static OnItemSelectedListener onItemSelectedListener;



    public VideoSettingItemAdapter(String[] videoSettings, String total) {
        this.mVideoSettings = videoSettings;
        this.mSavedState = total;
        setFocusedPosition();
    }

    private void setFocusedPosition() {
    }

    public static void setOnItemSelectedListener(OnItemSelectedListener itemSelectedListener) {
        onItemSelectedListener = itemSelectedListener;
    }

    /**
     * Moves the highlight by direction (+1 or -1) only while the result stays in 0..count-1.
     * Example: with three options and focusedItem 2, a down press gives 3, so nothing changes and
     * false lets the key go on; from -1 a down press gives 0 and highlights the first row.
     */
    private boolean tryMoveSelection(RecyclerView.LayoutManager lm, int direction) {
        int nextSelectItem = focusedItem + direction;

        // If still within valid bounds, move the selection, notify to redraw, and scroll
        if (nextSelectItem >= 0 && nextSelectItem < getItemCount()) {
            // Both the old and the new position are refreshed, so the previous row loses its
            // selected look and the new one gains it.
            notifyItemChanged(focusedItem);
            focusedItem = nextSelectItem;
            notifyItemChanged(focusedItem);
            lm.scrollToPosition(focusedItem);
            return true;
        }

        return false;
    }

    @Override
    public int getItemCount() {
        return mVideoSettings.length;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only ACTION_DOWN of the up and down keys is consumed; key-up events and other keys
        // return false so the rest of the view hierarchy still sees them.
        recyclerView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();

                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                        return tryMoveSelection(lm, 1);
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                        return tryMoveSelection(lm, -1);
                    }
                }
                return false;
            }
        });
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // equals is called on the option text, so a null saved value simply leaves every check
        // mark hidden.
        if (mVideoSettings[position].equals(mSavedState)) {
            holder.mDone.setVisibility(View.VISIBLE);
        } else {
            holder.mDone.setVisibility(View.GONE);
        }
        holder.mSettingItem.setText(mVideoSettings[position]);
        // Set selected state
        holder.itemView.setSelected(focusedItem == position);
        // The check mark follows the row's highlighted state as well.
        holder.mDone.setSelected(focusedItem == position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_setting_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Rebinds every row so none stays drawn as selected.
     */
    public void removeFocus() {
        focusedItem = -1;
        notifyDataSetChanged();
    }

    /**
     * Highlights the first row wherever the highlight was before.
     */
    public void setFocusCount() {
        focusedItem = 0;
        notifyDataSetChanged();
    }

    /**
     * Writes the highlighted option to the preference picked by mSettingType: 0 video quality, 1
     * subtitle, 2 audio type. Any other type skips the write but still updates mSavedState and
     * notifies the listener. It reads mVideoSettings[focusedItem], so a row must be highlighted
     * before this is called.
     */
    public void setSeletectedItem(PrefManager mPreManager, int mSettingType) {
        switch (mSettingType) {
            case 0:
                mPreManager.saveVideoQuality(mVideoSettings[focusedItem]);
                break;
            case 1:
                mPreManager.saveSubTitle(mVideoSettings[focusedItem]);
                break;
            case 2:
                mPreManager.saveAudioType(mVideoSettings[focusedItem]);
                break;
        }
        mSavedState = mVideoSettings[focusedItem];
        onItemSelectedListener.onItemSelected(focusedItem,mVideoSettings[focusedItem]);
        // A full rebind moves the check mark from the old saved row to the new one.
        notifyDataSetChanged();

    }



    /**
     * Inner, not static, so the click handler can change the adapter's focusedItem and call its
     * notify methods.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.content_layout)
        ConstraintLayout mConstrainLayout;

        @BindView(R.id.setting_item_text)
        TextView mSettingItem;

        @BindView(R.id.done)
        ImageView mDone;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Handle item click and set the selection
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Redraw the old selection and the new
                    notifyItemChanged(focusedItem);
                    // getLayoutPosition gives the clicked row's position in the current layout, so
                    // the highlight lands on the row the user clicked.
                    focusedItem = getLayoutPosition();
                    notifyItemChanged(focusedItem);
                }
            });
        }
    }

    /**
     * Receives the index and text of the option that was just saved.
     */
    public interface OnItemSelectedListener{
        void onItemSelected(int mFocusedItem,String selectedItem);
    }
}

/*
 * Builds its keys in code in the constructor, one TextView per entry of KEYS in a six-column
 * GridLayout, and sends every key click through onKey. Typed characters build up in one
 * StringBuilder, which deleteSearchText and getSearchText also use, and each edit that changes it
 * is reported by notifyTextChanged. A listener may be set at any time; before that, edits still
 * change the text but go unreported.
 */
package com.tv.sonyliv.search.ui.fragment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tv.sonyliv.R;

/**
 * On-screen keyboard of the search screen: a grid of focusable keys that builds the search text.
 * Every change of the text goes to OnMyTextChangedListener.onTextChanged, the OK key to clickOk.
 */
public class CustomEasyTVKeyboard extends LinearLayout {

    public interface OnMyTextChangedListener {
        void onTextChanged(String text);

        void clickOk();
    }

    private static final String KEY_SPACE = "SPACE";
    private static final String KEY_DELETE = "DEL";
    private static final String KEY_OK = "OK";
    /**
     * Order fixes the grid: the 36 one-character keys fill six rows of six, and SPACE, DEL and OK
     * each take two columns, making a seventh row of 2+2+2 = 6.
     */
    private static final String[] KEYS = {
            "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r",
            "s", "t", "u", "v", "w", "x", "y", "z", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0",
            KEY_SPACE, KEY_DELETE, KEY_OK};
    private static final int COLUMNS = 6;

    /**
     * Owned only by this view; it starts empty and nothing here resets it, so the text persists
     * when the listener is replaced.
     */
    private final StringBuilder mSearchText = new StringBuilder();
    private GridLayout mRvKeyList;
    private OnMyTextChangedListener mOnMyTextChangedListener;

    public CustomEasyTVKeyboard(Context context) {
        this(context, null);
    }

    public CustomEasyTVKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRvKeyList = new GridLayout(context);
        mRvKeyList.setColumnCount(COLUMNS);
        int size = getResources().getDimensionPixelSize(R.dimen.keyboard_key_size);
        for (String key : KEYS) {
            TextView keyView = new TextView(context);
            keyView.setText(key);
            keyView.setGravity(Gravity.CENTER);
            keyView.setFocusable(true);
            keyView.setBackgroundResource(R.drawable.search_focus_bg);
            keyView.setTextColor(ContextCompat.getColor(context, R.color.keyboard_key_text));
            keyView.setOnClickListener(v -> onKey(key));
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            // Keys longer than one character are the labelled keys; they get double width to match
            // the two-column span set below.
            lp.width = key.length() > 1 ? size * 2 : size;
            lp.height = size;
            if (key.length() > 1) {
                lp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 2);
            }
            mRvKeyList.addView(keyView, lp);
        }
        addView(mRvKeyList);
    }

    /**
     * OK and DEL add no character of their own to the text; any other key appends its label, with
     * SPACE mapped to a blank.
     */
    private void onKey(String key) {
        if (KEY_OK.equals(key)) {
            if (mOnMyTextChangedListener != null) {
                mOnMyTextChangedListener.clickOk();
            }
            return;
        }
        if (KEY_DELETE.equals(key)) {
            deleteSearchText();
            return;
        }
        mSearchText.append(KEY_SPACE.equals(key) ? " " : key);
        notifyTextChanged();
    }

    private void notifyTextChanged() {
        if (mOnMyTextChangedListener != null) {
            mOnMyTextChangedListener.onTextChanged(mSearchText.toString());
        }
    }

    public void setmOnMyTextChangedListener(OnMyTextChangedListener listener) {
        this.mOnMyTextChangedListener = listener;
    }

    public String getSearchText() {
        return mSearchText.toString();
    }

    /**
     * Deletes the last character, if any, and reports the shorter text.
     */
    public void deleteSearchText() {
        // On empty text nothing changes and no listener call is made, so DEL on an empty field is
        // silent.
        if (mSearchText.length() > 0) {
            mSearchText.deleteCharAt(mSearchText.length() - 1);
            notifyTextChanged();
        }
    }

    /**
     * The group holding the key views; a focused key's parent.
     */
    public ViewGroup getRvKeyList() {
        return mRvKeyList;
    }
}

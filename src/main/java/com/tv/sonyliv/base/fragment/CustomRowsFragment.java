package com.tv.sonyliv.base.fragment;

import androidx.leanback.app.RowsFragment;

/**
 * The rows of cards that the screens place in their layouts.
 */
public class CustomRowsFragment extends RowsFragment {
}

/*
 * Holds the one view a presenter reports to; getView returns null until onAttachView has been
 * called.
 */
package com.tv.sonyliv.base.presenter;

import com.tv.sonyliv.base.view.BaseView;

/**
 * Keeps the view a presenter reports to.
 */
public class BasePresenter<V extends BaseView> implements MVPPresenter<V> {
    private V mView;

    @Override
    public void onAttachView(V view) {
        mView = view;
    }

    @Override
    public V getView() {
        return mView;
    }
}

/*
 * Contract for presenters in the MVP setup: a view is attached through onAttachView and read back
 * through getView.
 */
package com.tv.sonyliv.base.presenter;

import com.tv.sonyliv.base.view.BaseView;

public interface MVPPresenter<V extends BaseView> {

    void onAttachView(V view);

    V getView();
}

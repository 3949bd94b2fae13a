/*
 * Looks up the two buttons and the status text of PromotionActivity by id under a root view,
 * assigns them to its fields, and clears them on unbind.
 */
package com.tv.sonyliv.promotion;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tv.sonyliv.R;

public class PromotionActivity_ViewBinding implements Unbinder {
    private PromotionActivity target;

    @UiThread
    public PromotionActivity_ViewBinding(PromotionActivity target) {
        // Without an explicit root, the lookup uses the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PromotionActivity_ViewBinding(PromotionActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type.
        target.mSignInButton = Utils.findRequiredViewAsType(source, R.id.signin_btn, "field 'mSignInButton'", Button.class);
        target.mSkipButton = Utils.findRequiredViewAsType(source, R.id.skip_btn, "field 'mSkipButton'", Button.class);
        target.mStatusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'mStatusText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PromotionActivity target = this.target;
        // target is set to null on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSignInButton = null;
        target.mSkipButton = null;
        target.mStatusText = null;
    }
}

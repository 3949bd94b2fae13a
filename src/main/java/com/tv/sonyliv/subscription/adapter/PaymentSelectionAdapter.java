/*
 * Supplies one row per payment mode to a list widget. Each row is inflated from payment_modes_list
 * and shows the mode's title rendered from HTML. The list and the activity are given at
 * construction and kept by reference. getView recycles rows by storing a ViewHolderClass in each
 * row's tag, so the title TextView is looked up once per inflated row.
 */
package com.tv.sonyliv.subscription.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tv.sonyliv.R;
import com.tv.sonyliv.subscription.model.payment.PaymentModesItem;

import java.util.List;

public class PaymentSelectionAdapter extends BaseAdapter {

    private Activity mContext;
    List<PaymentModesItem> mPaymentModesList;

    public PaymentSelectionAdapter(List<PaymentModesItem> mPaymentModesList, Activity mContext) {
        this.mPaymentModesList = mPaymentModesList;
        this.mContext = mContext;
    }

    /**
     * The list must be non-null here, because size() is called on it without the check that
     * getView makes.
     */
    @Override
    public int getCount() {
        return mPaymentModesList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolderClass holder;

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The row is inflated with a null parent, so the layout root's layout params are not
            // resolved against viewGroup.
            view = inflater.inflate(R.layout.payment_modes_list, null);

            holder = new ViewHolderClass(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolderClass) view.getTag();
        }

        if(mPaymentModesList!=null && mPaymentModesList.size()>0){
            holder.mPaymentModeTitel.setText(Html.fromHtml(mPaymentModesList.get(position).getTitle()));
        }

        return view;
    }

    public class ViewHolderClass {

        public TextView mPaymentModeTitel;

        public ViewHolderClass(View v) {
            mPaymentModeTitel = (TextView) v.findViewById(R.id.paymentModeTitel);
        }
    }
}

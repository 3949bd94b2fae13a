package com.velnodex.android.hls.analytic.advert;

import android.text.TextUtils;

/**
 * This wraps the pricing data.
 */
public class Pricing
{
    private final String mCurrency;     // indicates currency, optional
    private final PricingModel mPricingModel;   // indicates the pricing model
    private final String mValue;        // indicates pricing value

    /**
     * Constructor
     *
     * @param value         pricing value
     * @param currency      pricing currency
     * @param pricingModel  pricing model
     */
    public Pricing(String value, String currency, String pricingModel)
    {
        // Kept as the raw string and not parsed or checked.
        this.mValue = value;
        this.mCurrency = (TextUtils.isEmpty(currency)) ? ("") : (currency);
        // A null or empty model defaults to CPC. Any other text must match a constant name
        // exactly, so "cpm" makes valueOf throw IllegalArgumentException.
        this.mPricingModel =
            PricingModel.valueOf((TextUtils.isEmpty(pricingModel)) ? ("CPC") : (pricingModel));
    }

    /**
     * @return the currency for which the ad pricing is defined
     */
    public String getCurrency()
    {
        return mCurrency;
    }

    /**
     * @return specifies the pricing model for the creative.
     */
    public PricingModel getPricingModel()
    {
        return mPricingModel;
    }

    /**
     * @return the ad pricing value
     */
    public String getValue()
    {
        return mValue;
    }

    /**
     * inner enum class to represent the various pricing models
     */
    public static enum PricingModel
    {
        CPC,
        CPM,
        CPE,
        CPV
    }

}

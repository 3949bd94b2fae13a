/*
 * Collects what is sent to place an order: the ids dmaID, channelPartnerID, serviceID and
 * appServiceID, the service type, a confirming mobile number, a coupon code and amount, the price
 * charged, a start date, an auto-payment flag and a nested PaymentMethodInfoMsg. Gson writes each
 * field under the key in its annotation and writes the payment info as a nested JSON object. The
 * accessors hold no logic.
 */
package com.tv.sonyliv.subscription.model.payment;

import com.google.gson.annotations.SerializedName;

public class PlaceOrderRequest {

	@SerializedName("dmaID")
	private String dmaID;

	@SerializedName("channelPartnerID")
	private String channelPartnerID;

	@SerializedName("serviceID")
	private String serviceID;

	@SerializedName("serviceType")
	private String serviceType;

	@SerializedName("mobileNumConfirmPurchase")
	private String mobileNumConfirmPurchase;

	@SerializedName("couponCode")
	private String couponCode;

	/**
	 * couponAmount and priceCharged are long, so an unset value is 0 and Gson still writes it as
	 * 0, unlike a null string, which is left out. A fractional amount such as 10.5 cannot be
	 * stored.
	 */
	@SerializedName("couponAmount")
	private long couponAmount;

	/**
	 * startDate is a plain string; nothing here checks its format.
	 */
	@SerializedName("startDate")
	private String startDate;

	/**
	 * A primitive boolean, so Gson writes it even when unset, as false, unless
	 * setMakeAutoPayment(true) was called.
	 */
	@SerializedName("makeAutoPayment")
	private boolean makeAutoPayment;

	@SerializedName("priceCharged")
	private long priceCharged;

	@SerializedName("appServiceID")
	private String appServiceID;

	/**
	 * Null unless set; Gson then leaves the key out under default settings, and otherwise writes
	 * the PaymentMethodInfoMsg as a nested object.
	 */
	@SerializedName("paymentmethodInfo")
	private PaymentMethodInfoMsg paymentmethodInfo;

	public String getAppServiceID() {
		return appServiceID;
	}

	public String getChannelPartnerID(){
		return channelPartnerID;
	}

	public long getCouponAmount() {
		return couponAmount;
	}

	public String getCouponCode() {
		return couponCode;
	}

	public String getDmaID(){
		return dmaID;
	}

	public String getMobileNumConfirmPurchase(){
		return mobileNumConfirmPurchase;
	}

	public PaymentMethodInfoMsg getPaymentmethodInfo(){
		return paymentmethodInfo;
	}

	public long getPriceCharged() {
		return priceCharged;
	}

	public String getServiceID(){
		return serviceID;
	}

	public String getServiceType(){
		return serviceType;
	}

	public String getStartDate() {
		return startDate;
	}

	public boolean isMakeAutoPayment() {
		return makeAutoPayment;
	}

	public void setAppServiceID(String appServiceID) {
		this.appServiceID = appServiceID;
	}

	public void setChannelPartnerID(String channelPartnerID) {
		this.channelPartnerID = channelPartnerID;
	}

	public void setCouponAmount(long couponAmount) {
		this.couponAmount = couponAmount;
	}

	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}

	public void setDmaID(String dmaID) {
		this.dmaID = dmaID;
	}

	public void setMakeAutoPayment(boolean makeAutoPayment) {
		this.makeAutoPayment = makeAutoPayment;
	}

	public void setMobileNumConfirmPurchase(String mobileNumConfirmPurchase) {
		this.mobileNumConfirmPurchase = mobileNumConfirmPurchase;
	}

	public void setPaymentmethodInfo(PaymentMethodInfoMsg paymentmethodInfo) {
		this.paymentmethodInfo = paymentmethodInfo;
	}

	public void setPriceCharged(long priceCharged) {
		this.priceCharged = priceCharged;
	}

	public void setServiceID(String serviceID) {
		this.serviceID = serviceID;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	/**
	 * paymentmethodInfo prints through PaymentMethodInfoMsg.toString, while the long and boolean
	 * fields print without quotes.
	 */
	@Override
	public String toString() {
		return "PlaceOrderRequest{" +
				"dmaID='" + dmaID + '\'' +
				", channelPartnerID='" + channelPartnerID + '\'' +
				", serviceID='" + serviceID + '\'' +
				", serviceType='" + serviceType + '\'' +
				", mobileNumConfirmPurchase='" + mobileNumConfirmPurchase + '\'' +
				", couponCode='" + couponCode + '\'' +
				", couponAmount=" + couponAmount +
				", startDate='" + startDate + '\'' +
				", makeAutoPayment=" + makeAutoPayment +
				", priceCharged=" + priceCharged +
				", appServiceID='" + appServiceID + '\'' +
				", paymentmethodInfo=" + paymentmethodInfo +
				'}';
	}
}

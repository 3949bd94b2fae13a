/*
 * Groups a label, an amount, a transaction id and a transaction message as strings, and is sent
 * nested under "paymentmethodInfo" inside PlaceOrderRequest.
 */
package com.tv.sonyliv.subscription.model.payment;

import com.google.gson.annotations.SerializedName;

public class PaymentMethodInfoMsg {

	@SerializedName("label")
	private String label;

	/**
	 * amount is kept as a string, unlike the long amounts in PlaceOrderRequest, so a value such as
	 * 199L must become "199" to be stored here.
	 */
	@SerializedName("amount")
	private String amount;

	@SerializedName("txID")
	private String txID;

	@SerializedName("txMsg")
	private String txMsg;

	public String getAmount(){
		return amount;
	}

	public String getLabel(){
		return label;
	}

	public String getTxID(){
		return txID;
	}

	public String getTxMsg(){
		return txMsg;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setTxID(String txID) {
		this.txID = txID;
	}

	public void setTxMsg(String txMsg) {
		this.txMsg = txMsg;
	}

	@Override
	public String toString(){
		return 
			"PaymentMethodInfoMsg{" + 
			"label='" + label + '\'' + 
			", amount='" + amount + '\'' + 
			", txID='" + txID + '\'' + 
			", txMsg='" + txMsg + '\'' + 
			"}";
		}
}

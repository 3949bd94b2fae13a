/*
 * Groups a Mobile and a Web object under one JSON value; either is null when its key is absent.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class Dimension {

	@SerializedName("mobile")
	private Mobile mobile;

	@SerializedName("web")
	private Web web;

	public Mobile getMobile() {
		return mobile;
	}

	public Web getWeb() {
		return web;
	}

	public void setMobile(Mobile mobile) {
		this.mobile = mobile;
	}

	public void setWeb(Web web) {
		this.web = web;
	}

	@Override
	public String toString() {
		// Prints web before mobile, the reverse of field order.
		return
				"Dimension{" +
						"web = '" + web + '\'' +
						",mobile = '" + mobile + '\'' +
						"}";
	}
}

/*
 * Request body that Gson writes to JSON under the key named in each annotation, asking whether the
 * user is subscribed. The primitive iscontent is always written and defaults to false. Under
 * Gson's default settings, a string left null is dropped from the output.
 */
package com.tv.sonyliv.subscription.model;

import com.google.gson.annotations.SerializedName;

public class IsSubscribedRequest{

	/**
	 * The key is all lowercase, unlike the camel-case keys beside it; the annotation value, not
	 * the field name, fixes this spelling in the JSON.
	 */
	@SerializedName("iscontent")
	private boolean iscontent;

	@SerializedName("showName")
	private String showName;

	@SerializedName("channelPartnerID")
	private String channelPartnerID;

	@SerializedName("id")
	private String id;

	@SerializedName("type")
	private String type;

	public String getChannelPartnerID() {
		return channelPartnerID;
	}

	public String getId() {
		return id;
	}

	public String getShowName() {
		return showName;
	}

	public String getType() {
		return type;
	}

	public boolean isIscontent() {
		return iscontent;
	}

	public void setChannelPartnerID(String channelPartnerID) {
		this.channelPartnerID = channelPartnerID;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIscontent(boolean iscontent) {
		this.iscontent = iscontent;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return
				"IsSubscribedRequest{" +
						"iscontent = '" + iscontent + '\'' +
						",showName = '" + showName + '\'' +
						",channelPartnerID = '" + channelPartnerID + '\'' +
						",id = '" + id + '\'' +
						",type = '" + type + '\'' +
						"}";
	}
}

/*
 * Gathers widget settings read from JSON: an enable flag, an event id, a source, a widget type, a
 * full-screen link and a nested Dimension object. Gson builds the Dimension from the "dimension"
 * key. If that key is missing, the field is null and getDimension returns null. enableShowt reads
 * false when its key is missing.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class ShowtConfiguration{

	@SerializedName("eventId")
	private String eventId;

	@SerializedName("dimension")
	private Dimension dimension;

	@SerializedName("source")
	private String source;

	@SerializedName("enableShowt")
	private boolean enableShowt;

	@SerializedName("fullScreenLink")
	private String fullScreenLink;

	@SerializedName("widgetType")
	private String widgetType;

	public Dimension getDimension(){
		return dimension;
	}

	public String getEventId(){
		return eventId;
	}

	public String getFullScreenLink(){
		return fullScreenLink;
	}

	public String getSource(){
		return source;
	}

	public String getWidgetType(){
		return widgetType;
	}

	public boolean isEnableShowt(){
		return enableShowt;
	}

	public void setDimension(Dimension dimension){
		this.dimension = dimension;
	}

	public void setEnableShowt(boolean enableShowt){
		this.enableShowt = enableShowt;
	}

	public void setEventId(String eventId){
		this.eventId = eventId;
	}

	public void setFullScreenLink(String fullScreenLink){
		this.fullScreenLink = fullScreenLink;
	}

	public void setSource(String source){
		this.source = source;
	}

	public void setWidgetType(String widgetType){
		this.widgetType = widgetType;
	}

	@Override
 	public String toString(){
		// The nested dimension prints through its own toString, and a null one prints as 'null'.
		return 
			"ShowtConfiguration{" + 
			"eventId = '" + eventId + '\'' + 
			",enableShowt = '" + enableShowt + '\'' + 
			",source = '" + source + '\'' + 
			",dimension = '" + dimension + '\'' + 
			",fullScreenLink = '" + fullScreenLink + '\'' + 
			",widgetType = '" + widgetType + '\'' + 
			"}";
		}
}

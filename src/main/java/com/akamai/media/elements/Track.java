/*
 * Describes one track of a Media item by its URL, source language, kind and type; the implicit
 * constructor leaves all four null until they are set.
 */
package com.akamai.media.elements;

public class Track {
	private String src;
	private String srcLanguage;
	private String kind;
	private String type;
	
	public String getKind() {
		return kind;
	}
	public String getSrc() {
		return src;
	}
	public String getSrcLanguage() {
		return srcLanguage;
	}
	public String getType() {
		return type;
	}
	public void setKind(String kind) {
		this.kind = kind;
	}
	public void setSrc(String src) {
		this.src = src;
	}
	public void setSrcLanguage(String srcLanguage) {
		this.srcLanguage = srcLanguage;
	}
	public void setType(String type) {
		this.type = type;
	}
}

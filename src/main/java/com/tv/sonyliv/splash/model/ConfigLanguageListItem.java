/*
 * Holds one language entry, an id and a name, that Gson reads from the keys cfg_lang_id and
 * cfg_lang_name; either is null when its key is missing, and toString prints both for logging.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class ConfigLanguageListItem {

	@SerializedName("cfg_lang_id")
	private String cfgLangId;

	@SerializedName("cfg_lang_name")
	private String cfgLangName;

	public String getCfgLangId() {
		return cfgLangId;
	}

	public String getCfgLangName() {
		return cfgLangName;
	}

	public void setCfgLangId(String cfgLangId) {
		this.cfgLangId = cfgLangId;
	}

	public void setCfgLangName(String cfgLangName) {
		this.cfgLangName = cfgLangName;
	}

	@Override
	public String toString() {
		return 
			"ConfigLanguageListItem{" + 
			"cfg_lang_id = '" + cfgLangId + '\'' + 
			",cfg_lang_name = '" + cfgLangName + '\'' + 
			"}";
		}
}

/*
 * Wraps one nested CfgInsertIo object under the cfg_insert_io key; toString prints it through that
 * object's own toString, or as null.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class CfgAppCampaign {

	@SerializedName("cfg_insert_io")
	private CfgInsertIo cfgInsertIo;

	public CfgInsertIo getCfgInsertIo(){
		return cfgInsertIo;
	}

	public void setCfgInsertIo(CfgInsertIo cfgInsertIo){
		this.cfgInsertIo = cfgInsertIo;
	}

	@Override
 	public String toString(){
		return 
			"CfgAppCampaign{" + 
			"cfg_insert_io = '" + cfgInsertIo + '\'' + 
			"}";
		}
}

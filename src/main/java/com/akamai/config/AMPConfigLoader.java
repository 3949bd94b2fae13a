/*
 * Loads the shared Config, in one of two ways. In background mode, an AsyncTask downloads the
 * file, parses it as XML or JSON and then notifies the listener from onPostExecute. In foreground
 * mode, the argument is parsed directly as JSON text and the listener is called at once.
 */
package com.akamai.config;

import android.os.AsyncTask;

import com.akamai.media.hls.httpdownloaders.StringHttpDownloader;

public class AMPConfigLoader extends AsyncTask<String, Void, Boolean>{

	private ConfigLoaderListener mListener;

	public AMPConfigLoader(ConfigLoaderListener listener) {
		mListener = listener;
	}

	@Override
	protected Boolean doInBackground(String... params) {
		String configPath = params[0];

		StringHttpDownloader httpDownloader = new StringHttpDownloader();
		String xmlData = httpDownloader.loadFile(configPath, null, false);
		if (xmlData != null) {

			// init sets configURL to configPath, so for JSON the same URL is fetched a second time
			// and that second body is what gets parsed.
			Config.getConfig().init(configPath);
			if(Config.getConfig().isJsonFormat){
				String jsonData = httpDownloader.loadFile(Config.getConfig().configURL, null, false);
				Config.getConfig().parseJsonConfig(jsonData);
			} else {
				Config.getConfig().parseXMLConfig(configPath, xmlData);
			}
			Config.getConfig().configLoaded = true;
		}
		// True is returned even when the download gives null. The listener is still notified, but
		// configLoaded stays false.
		return true;
	}
	
	public void loadConfig(String configPath, boolean backgroundMode) {
		if (backgroundMode) {
			this.execute(configPath);
		} else {
			// Here the argument is treated as the JSON payload itself, not as a path.
			Config.getConfig().parseJsonConfig(configPath);
			Config.getConfig().configLoaded = true;

			if (mListener != null) {
				mListener.configLoaded();
			}
		}
	}

	protected void onPostExecute(Boolean result) {
		if (mListener != null) {
			mListener.configLoaded();
		}
		super.onPostExecute(result);
	}

	/**
	 * Interface to notify the activity when loading the config is done
	 */
	public interface ConfigLoaderListener {

		public void configLoaded();
	}
}

/*
 * Builds the data source factories used to fetch media: an HTTP factory whose user agent comes
 * from RequestPreSettings and whose default request headers come from the caller, wrapped in a
 * DefaultDataSourceFactory. Both factories share the given bandwidth meter.
 */
package com.akamai.media.exowrapper2;

import android.content.Context;

import com.akamai.config.RequestPreSettings;
import com.akamai.exoplayer2.upstream.DataSource;
import com.akamai.exoplayer2.upstream.DefaultBandwidthMeter;
import com.akamai.exoplayer2.upstream.DefaultDataSourceFactory;
import com.akamai.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.akamai.exoplayer2.upstream.HttpDataSource;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DemoApplication {

  public static DataSource.Factory buildDataSourceFactory(Context context,DefaultBandwidthMeter bandwidthMeter, HashMap<String,String> extraHeaders) {
    return new DefaultDataSourceFactory(context, bandwidthMeter,
        buildHttpDataSourceFactory(context,bandwidthMeter, extraHeaders));
  }

  public static HttpDataSource.Factory buildHttpDataSourceFactory(Context context,DefaultBandwidthMeter bandwidthMeter, HashMap<String,String> extraHeaders) {
      DefaultHttpDataSourceFactory defaulFactory = new DefaultHttpDataSourceFactory(RequestPreSettings.getPresettingsInstance().getUserAgent(), bandwidthMeter);

      if (extraHeaders != null) {
          Iterator it = extraHeaders.entrySet().iterator();
          while (it.hasNext()) {
              Map.Entry pair = (Map.Entry)it.next();
              defaulFactory.setDefaulRequestProperty(pair.getKey().toString(), pair.getValue().toString());
              // Each entry is removed after it is copied, so the caller's map is empty afterwards
              // and passing the same map again adds no headers.
              it.remove();
          }
      }

      return defaulFactory;
  }

  // Prefer extension decoders?
  public static boolean useExtensionRenderers() {
    return "withExtensions".equals("");
  }
}

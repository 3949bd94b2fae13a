/*
 * Loads player configuration from the local API server through AMPConfigLoader and checks what
 * lands in the process-wide Config singleton. freshConfig clears that singleton before each test.
 * load() starts the loader, then alternately drains the Robolectric main looper and sleeps until
 * the completion callback fires. Each test then reads fields of the singleton: JSON and XML
 * sources fill different modules, a missing file still calls the listener but leaves configLoaded
 * false, and an AMPConfig assigned in code replaces what was loaded.
 */
package com.akamai.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AMPConfigLoaderTest {
    static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
        base = "http://" + System.getProperty("apiserver.address", "127.0.0.1");
    }

    @Before
    public void freshConfig() {
        // Without this, fields from an earlier test's load would stay in the singleton and could
        // satisfy later assertions.
        com.akamai.config.Config.getConfig().clearConfig();
    }

    private com.akamai.config.Config load(String url) throws InterruptedException {
        // A one-element array because the lambda cannot assign a local variable; the loader's
        // callback flips it to true.
        final boolean[] loaded = new boolean[1];
        new AMPConfigLoader(() -> loaded[0] = true).loadConfig(url, true);
        // Up to 200 rounds of 25 ms, about 5 s. Each round idles the looper so callbacks posted to
        // the main thread run, and the sleep lets work off the main thread progress.
        for (int i = 0; i < 200 && !loaded[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The callback fires even for a missing file, so this checks only that the loader
        // finished, not that it succeeded.
        assertTrue("config not loaded", loaded[0]);
        return com.akamai.config.Config.getConfig();
    }

    @Test
    public void aConfigBuiltInCodeReplacesTheOneLoadedBefore() throws Exception {
        load(base + "/akamai/config/player.json");
        AMPConfig built = new AMPConfig();
        built.setFeedData("built in code");
        // Writes the built config into the singleton, overwriting the feedData that player.json
        // filled in.
        built.assignConfigToPlayer();
        assertEquals("built in code", com.akamai.config.Config.getConfig().feedData);
    }

    @Test
    public void jsonConfigFillsTheModulesAndExpandsTheAdTagExpressions() throws Exception {
        com.akamai.config.Config config = load(base + "/akamai/config/player.json");

        assertTrue(config.configLoaded);
        assertTrue(config.isJsonFormat);
        assertEquals("Local show", config.media.getTitle());
        assertEquals(base + "/akamai/ma/config.xml", config.mediaAnalyticsData.getMediaAnalyticsBeacon());
        assertEquals("Drama", config.mediaAnalyticsData.getMediaAnalyticsDimensions().get("category"));
        assertEquals("UA-LOCAL-1", config.googleAnalyticsData.getTrackingId());
        assertTrue(config.adsInfo.imaData.getAdsEnabled());
        String tag = config.adsInfo.imaData.getAdTagUrl();
        // The tag must be the VAST address followed by t= and one or more digits. quote() escapes
        // the dots and ? of the base so only the digit run is a pattern; ...vast.xml?t=1234
        // matches.
        assertTrue(tag, tag.matches(java.util.regex.Pattern.quote(base + "/akamai/ads/vast.xml?t=") + "\\d+"));
    }

    @Test
    public void xmlConfigFillsAdsAnalyticsAndControlBar() throws Exception {
        com.akamai.config.Config config = load(base + "/akamai/config/player.xml");

        assertFalse(config.isJsonFormat);
        assertTrue(config.adsInfo.imaData.getAdsEnabled());
        assertEquals(base + "/akamai/ads/vast.xml", config.adsInfo.imaData.getAdTagUrl());
        assertEquals(base + "/akamai/ma/config.xml", config.mediaAnalyticsData.getMediaAnalyticsBeacon());
        assertEquals("Local show", config.mediaAnalyticsData.getMediaAnalyticsDimensions().get("title"));
        assertEquals(4000, config._controlBarShowTime);
        assertTrue(config._autoHideControlBar);
    }

    @Test
    public void aMissingConfigLeavesTheConfigUnloadedButTellsTheListener() throws Exception {
        com.akamai.config.Config config = load(base + "/akamai/config/missing.json");

        // load() has already asserted that the listener was told, so only configLoaded is left to
        // check.
        assertFalse(config.configLoaded);
    }
}

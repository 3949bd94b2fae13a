/* Stand-in for the IMA SDK (Google Interactive Media Ads, not served): a plain local ad service. */
package com.google.ads.interactivemedia.v3.api;

/**
 * Holds nothing, unlike the SDK's, which carries settings such as the language.
 */
public class ImaSdkSettings {
}

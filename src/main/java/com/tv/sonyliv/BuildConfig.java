package com.tv.sonyliv;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tv.sonyliv";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "2.1";
  public static final String API_HOST_URL = "https://api.videoservice.example";
  public static final String API_APPGRID_SESSION_BASE_URL = "https://api.one.accedo.tv";
  public static final String CONFIG_URL = "/metadata";
  public static final String LOGIN_URL = "/api/v3/auth/login";
  public static final String SESSION_URL = "/session";
  public static final String API_GET_ASSETS = "/api/v4/vod/asset/details";
  public static final String API_SETTING = "/asset";
  public static final String API_PLAY_BACK_URL = "/api/v4/vod/asset/playbackUrl";
  public static final String API_USER_FAVORITES_LIST = "/api/lists/favorites";
  public static final String API_USER_WATCH_LATER_LIST = "/api/lists/watchlater";
  public static final String API_USER_FAVORITES = "/api/lists";
  public static final String API_GET_PAYMENT_MODES = "/api/v1/subscription/getPaymentModes";
  public static final String API_SEARCH = "/api/v4/vod/search";
  public static final String API_FULL_SEARCH = "/api/v4/vod/videos/search/full";
  public static final String API_XDR = "/api/v1/xdr";
  public static final String API_NEXT_VIDEO = "/api/v4/vod/videos/nextandpreviousEpisode";
  public static final String GET_PACKAGE_FOR_ASSETS = "/api/subscription/getPackagesForAssets";
  public static final String GET_SUBSCRIPTION_HISTORY = "/api/subscription/getSubscriptionHistory";
  public static final String GET_ACTIVE_SUBSCRIPTIONS = "/api/subscription/getActiveSubscriptions";
  public static final String IS_SUBSCRIBED = "/api/subscription/isSubscribed";
  public static final String GET_ALL_SUBSCRIPTIONS = "/api/subscription/getAllSubscriptions";
  public static final String GET_DMA_DETAILS = "/api/auth/getDMADetails";
  public static final String LOG_OUT = "/api/v1/auth/external/logout";
  public static final String GET_USER_DETAILS = "/api/user/profile";
  public static final String CREATE_OTP = "/api/auth/createOTP";
  public static final String CONFIRM_OTP = "/api/auth/confirmOTP";
  public static final String GET_SUBSCRIPTION_PRODUCTS = "/api/subscription/getProducts";
  public static final String API_APPLY_COUPON = "/api/subscription/applyCoupon";
  public static final String API_PLACE_ORDER = "/api/subscription/placeOrder";
  public static final String GET_CUSTOM_BAND_ASSETS = "/api/configuration/asset_band_details";
  public static final String SEARCH_ACCOUNT = "/api/auth/searchAccount";
  public static final String REMOVE_SUBSCRIPTION = "/api/v4/subscription/removeSubscription";
}

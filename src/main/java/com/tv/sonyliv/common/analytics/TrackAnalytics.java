/*
 * Reports user actions in the TV app to Google Tag Manager. Each public method builds a key/value
 * map with DataLayer.mapOf and passes it, with a fixed event name, to createGtmDataLayer, which
 * pushes it onto the data layer of the TagManager instance looked up from the stored Context. Some
 * methods fill the map from their arguments or from a Details, AssetsItem or GetUserDetails object
 * and stamp the current local time. Others send the literal text "{{dynamic}}" for every key and
 * take no arguments. A few helpers (successfulVerfication, error) take the event name from the
 * caller and are reused by thin wrappers. Nothing but the Context is kept between calls, and the
 * methods can be called in any order.
 */
package com.tv.sonyliv.common.analytics;

import android.content.Context;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.tv.sonyliv.account.model.GetUserDetails;
import com.tv.sonyliv.search.ui.model.AssetsItem;
import com.tv.sonyliv.show.model.Details;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

/**
 * Holds no event state between calls. An instance can be created wherever a Context is available,
 * and each method sends at most one event at once.
 */
public class TrackAnalytics {

    /**
     * Read on every push to look up the TagManager instance. It is never null-checked, so whatever
     * Context the constructor received reaches TagManager.getInstance unchanged.
     */
    private Context mContext;

    public TrackAnalytics(Context context) {
        mContext = context;
    }

    /**
     * Every event passes through here, so this is the single point where data leaves for Tag
     * Manager. The TagManager instance is looked up again on each push rather than cached. The map
     * is handed to pushEvent together with the event name, and container triggers match on that
     * exact string, so changing a name in a caller changes which tags fire.
     */
    private void createGtmDataLayer(String eventName, Map<String, Object> additionalParams) {
        TagManager.getInstance(mContext).getDataLayer().pushEvent(eventName, additionalParams);
    }

    // navigationmenuclick_All_Pages_1
    public void navigationMenuClick(String navitainTab, String userStatus) {
        // Both arguments go into the map as given, without the "" + conversion used elsewhere, so
        // a null is pushed as null rather than as the text "null". The timestamp uses a new
        // SimpleDateFormat in the default time zone: day-month-year and a 24-hour clock, so 2 p.m.
        // shows as hour 14.
        Map<String, Object> tagMap = DataLayer.mapOf(
                "action_navigation_header", navitainTab,
                "label_navigation_header", userStatus,
                "timestamp", "" + new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime())
        );
        createGtmDataLayer("navigationmenuclick_All_Pages_1", tagMap);
    }

    // OTP_VerificationPage_1
    public void otpVerfication() {
        // Only a timestamp is sent. The three verification-page events differ only in the event
        // name they pass to successfulVerfication.
        successfulVerfication("otp_verification_OTP_VerificationPage_1");
    }

    // Mobile_VerificationPage_1
    public void successfulMobileVerfication() {
        successfulVerfication("successful_mobile_verification_Mobile_VerificationPage_1");
    }

    // OTP_VerificationPage_2
    public void resentOtpVerfication() {
        successfulVerfication("resend_otp_button_OTP_VerificationPage_2");
    }

    // Thank_YouPage_1
    public void startWatchingButton() {
        // Both values are the literal text "{{dynamic}}", so every call pushes identical data and
        // the event records nothing about the page or moment it came from.
        Map<String, Object> tagMap = DataLayer.mapOf(
                "label_page_url", "{{dynamic}}",
                "timestamp", "{{dynamic}}"
        );
        createGtmDataLayer("start_watching_button_click_Thank_YouPage_1", tagMap);
    }

    // Detail_Page_5
    public void likeIcon() {
        // Pushes thirteen keys, all set to the placeholder. unLikeIcon and watchLater push the
        // same thirteen keys with the same values, so in the pushed data only the event name tells
        // these three apart.
        Map<String, Object> tagMap = DataLayer.mapOf(
                "action_video_name", "{{dynamic}}",
                "label_video_id", "{{dynamic}}",
                "timestamp", "{{dynamic}}",

                // Asset
                "AssetTitle", "{{dynamic}}",
                "AssetID", "{{dynamic}}",
                "AssetGenre", "{{dynamic}}",
                "AssetLink", "{{dynamic}}",
                "AssetType", "{{dynamic}}",
                "AssetValue", "{{dynamic}}",

                // Video
                "VideoID", "{{dynamic}}",
                "VideoTitle", "{{dynamic}}",
                "VideoLength", "{{dynamic}}",
                "VideoGenre", "{{dynamic}}"
        );
        createGtmDataLayer("like_icon_click_Detail_Page_5", tagMap);
    }

    // Detail_Page_6
    public void unLikeIcon() {
        Map<String, Object> tagMap = DataLayer.mapOf(
                "action_video_name", "{{dynamic}}",
                "label_video_id", "{{dynamic}}",
                "timestamp", "{{dynamic}}",

                // Asset
                "AssetTitle", "{{dynamic}}",
                "AssetID", "{{dynamic}}",
                "AssetGenre", "{{dynamic}}",
                "AssetLink", "{{dynamic}}",
                "AssetType", "{{dynamic}}",
                "AssetValue", "{{dynamic}}",

                // Video
                "VideoID", "{{dynamic}}",
                "VideoTitle", "{{dynamic}}",
                "VideoLength", "{{dynamic}}",
                "VideoGenre", "{{dynamic}}"
        );
        createGtmDataLayer("unlike_icon_click_Detail_Page_6", tagMap);
    }

    // Detail_Page_7
    public void watchLater() {
        Map<String, Object> tagMap = DataLayer.mapOf(
                "action_video_name", "{{dynamic}}",
                "label_video_id", "{{dynamic}}",
                "timestamp", "{{dynamic}}",

                // Asset
                "AssetTitle", "{{dynamic}}",
                "AssetID", "{{dynamic}}",
                "AssetGenre", "{{dynamic}}",
                "AssetLink", "{{dynamic}}",
                "AssetType", "{{dynamic}}",
                "AssetValue", "{{dynamic}}",

                // Video
                "VideoID", "{{dynamic}}",
                "VideoTitle", "{{dynamic}}",
                "VideoLength", "{{dynamic}}",
                "VideoGenre", "{{dynamic}}"
        );
        createGtmDataLayer("watch_later_icon_Detail_Page_7", tagMap);
    }

    // Detail_Page_9
    public void viewIconDetailPage() {
        // Unlike the like, unlike and watch-later events, the video name sits under
        // label_video_name, and there is no label_video_id key. The remaining asset and video keys
        // are the same placeholders.
        Map<String, Object> tagMap = DataLayer.mapOf(
                "label_video_name", "{{dynamic}}",
                "timestamp", "{{dynamic}}",
                // Asset
                "AssetTitle", "{{dynamic}}",
                "AssetID", "{{dynamic}}",
                "AssetGenre", "{{dynamic}}",
                "AssetLink", "{{dynamic}}",
                "AssetType", "{{dynamic}}",
                "AssetValue", "{{dynamic}}",

                "VideoID", "{{dynamic}}",
                "VideoTitle", "{{dynamic}}",
                "VideoLength", "{{dynamic}}",
                "VideoGenre", "{{dynamic}}"
        );
        createGtmDataLayer("view_icon_Detail_Page_9", tagMap);
    }

    // Detail_Page_11
    public void setReminderDetailPage() {
        // Setting a reminder and removing one (next method) push the same three placeholder keys.
        // The event name is the only difference between them.
        Map<String, Object> tagMap = DataLayer.mapOf(
                "action_show_name", "{{dynamic}}",
                "label_show_timing", "{{dynamic}}",
                "timestamp", "{{dynamic}}"
        );
        createGtmDataLayer("set_reminder_icon_Detail_Page_11", tagMap);
    }

    // Detail_Page_12
    public void setRemoveReminderDetailPage() {
        Map<String, Object> tagMap = DataLayer.mapOf(
                "action_show_name", "{{dynamic}}",
                "label_show_timing", "{{dynamic}}",
                "timestamp", "{{dynamic}}"
        );
        createGtmDataLayer("remove_reminder_Detail_Page_12", tagMap);
    }

    // Detail_Page_16
    public void setAlreadyRentedDetailPage(Details details) {
        // The "" + prefix turns each getter's result into a String, so a null title or id arrives
        // as the text "null", and a duration arrives as its string form. VideoGenre is the
        // exception: the raw getGenre() value is passed, so it keeps its own type and a null stays
        // null. A null details argument throws NullPointerException at the first getter.
        Map<String, Object> tagMap = DataLayer.mapOf(
                "action_video_name", "" + details.getTitle(),
                "label_video_id", "" + details.getVid(),
                "timestamp", "" + new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()),
                "VideoGenre", details.getGenre(),
                "AssetTitle", "" + details.getTitle(),
                "AssetGenre", "" + details.getGenre(),
                "AssetLink", "",
                "AssetType", "" + details.getType(),
                "AssetValue", "",
                "AssetID", "" + details.getId(),
                "VideoID", "" + details.getVid(),
                "VideoLength", "" + details.getDuration(),
                "VideoTitle", "" + details.getTitle()
        );
        createGtmDataLayer("already_rented_button_Detail_Page_16", tagMap);
    }

    // Detail_Page_15
    public void setRentNowDetailPage(Details details) {
        // Builds exactly the same thirteen-key map from the same Details fields as
        // setAlreadyRentedDetailPage. Only the event name differs, so the two button presses are
        // told apart by name alone.
        Map<String, Object> tagMap = DataLayer.mapOf(
                "action_video_name", "" + details.getTitle(),
                "label_video_id", "" + details.getVid(),
                "timestamp", "" + new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()),
                "VideoGenre", details.getGenre(),
                "AssetTitle", "" + details.getTitle(),
                "AssetGenre", "" + details.getGenre(),
                "AssetLink", "",
                "AssetType", "" + details.getType(),
                "AssetValue", "",
                "AssetID", "" + details.getId(),
                "VideoID", "" + details.getVid(),
                "VideoLength", "" + details.getDuration(),
                "VideoTitle", "" + details.getTitle()
        );
        createGtmDataLayer("rent_now_button_Detail_Page_15", tagMap);
    }

    // Detail_Page_17
    public void setVideoActionDetailPage(Details details) {
        // action_video_action_value is always empty here. videoActionDetails pushes under the same
        // event name with a caller-supplied action and uses label_video_name instead of
        // action_video_name. AssetGenre is listed twice with the same expression, and a Map keeps
        // one value per key, so the result has a single AssetGenre entry.
        Map<String, Object> tagMap = DataLayer.mapOf(
                "action_video_action_value", "",
                "action_video_name", "" + details.getTitle(),
                "timestamp", "" + new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()),
                "AssetTitle", "" + details.getTitle(),
                "AssetID", "" + details.getId(),
                "AssetLink", "",
                "AssetType", "" + details.getType(),
                "AssetValue", "",
                "VideoID", "" + details.getVid(),
                "AssetGenre", "" + details.getGenre(),
                "VideoLength", "" + details.getDuration(),
                "AssetGenre", "" + details.getGenre(),
                "VideoTitle", "" + details.getTitle()
        );
        createGtmDataLayer("video_actions_Detail_Page_17", tagMap);
    }

    // Detail_Page_14
    public void setHavePremiumAccountDetailPage() {
        // Has the same thirteen keys as the Details-based rent events, but every value is fixed to
        // "{{dynamic}}". The method takes no argument, so nothing about the actual title reaches
        // the data layer.
        Map<String, Object> tagMap = DataLayer.mapOf(
                "action_video_name", "{{dynamic}}",
                "label_video_id", "{{dynamic}}",
                "timestamp", "{{dynamic}}",
                // Video
                "VideoGenre", "{{dynamic}}",
                // Asset
                "AssetTitle", "{{dynamic}}",
                "AssetGenre", "{{dynamic}}",
                "AssetLink", "{{dynamic}}",
                "AssetType", "{{dynamic}}",
                "AssetValue", "{{dynamic}}",
                "AssetID", "{{dynamic}}",

                "VideoID", "{{dynamic}}",
                "VideoLength", "{{dynamic}}",
                "VideoTitle", "{{dynamic}}"
        );
        createGtmDataLayer("have_premium_account_button_Detail_Page_14", tagMap);
    }

    // Payment_DetailsPage_3
    public void setProceedToPayDetailPage() {
        // Payment method, revised price and the list of available methods are all placeholders.
        // Each call sends identical values whatever the user picked.
        Map<String, Object> tagMap = DataLayer.mapOf(
                "label_selected_payment_method", "{{dynamic}}",
                "timestamp", "{{dynamic}}",
                "revised_pack_price", "{{dynamic}}",
                "list_of_avail_payment_methods", "{{dynamic}}"
        );
        createGtmDataLayer("proceed_to_pay_Payment_DetailsPage_3", tagMap);
    }

    // All_Pages_12
    public void pushNotification() {
        Map<String, Object> tagMap = DataLayer.mapOf(
                "action_push_notification_status", "{{dynamic}}",
                "label_push_notification_msg", "{{dynamic}}",
                "timestamp", "{{dynamic}}"
        );
        createGtmDataLayer("push_notification_All_Pages_12", tagMap);
    }

    // All_Pages_6
    public void seAllClick(String bandTitle, String pageUrl) {
        // bandTitle is converted to text for both action_band_title and BandTitle, so a null title
        // shows as "null" in each. pageUrl is passed raw, and a null stays null.
        Map<String, Object> tagMap = DataLayer.mapOf(
                "action_band_title", "" + bandTitle,
                "label_page_url", pageUrl,
                "timestamp", "" + new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()),
                "BandTitle", "" + bandTitle
        );
        createGtmDataLayer("see_all_click_All_Pages_6", tagMap);
    }

    // All_Pages_8
    public void editClickAllPage() {
        Map<String, Object> tagMap = DataLayer.mapOf(
                "action_page_type", "{{dynamic}}",
                "label_edit_tab", "{{dynamic}}",
                "timestamp", "{{dynamic}}"
        );
        createGtmDataLayer("edit_click_All_Pages_8", tagMap);
    }

    // All_Pages_10
    public void searchIcon() {
        // The only key is a placeholder timestamp. Search-icon events can therefore only be told
        // apart by when Tag Manager receives them.
        Map<String, Object> tagMap = DataLayer.mapOf(
                "timestamp", "{{dynamic}}"
        );
        createGtmDataLayer("search_icon_click_All_Pages_10", tagMap);
    }

    // All_Pages_9
    public void deletetIconAllPage() {
        // Shares its three placeholder keys with editClickAllPage. The two events are told apart
        // only by their names.
        Map<String, Object> tagMap = DataLayer.mapOf(
                "action_page_type", "{{dynamic}}",
                "label_edit_tab", "{{dynamic}}",
                "timestamp", "{{dynamic}}"
        );
        createGtmDataLayer("delete_icon_click_All_Pages_9", tagMap);
    }

    // All_Pages_15
    public void launchApp(String userType) {
        // userType is passed as given, so a null stays null. The timestamp has no "" prefix, which
        // changes nothing because format already returns a String.
        Map<String, Object> tagMap = DataLayer.mapOf(
                "user_type", userType,
                "timestamp", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime())
        );
        createGtmDataLayer("app_launch_AllPages_15", tagMap);
    }

    // All_Pages_17
    public void videoPlayStop(String videoID, String videoTitle , String videoGenre , int videoLength , int videoWatchedTime) {
        // videoLength and videoWatchedTime are autoboxed to Integer, so they reach the data layer
        // as numbers. The Details-based methods send VideoLength as a string instead. Only video
        // fields, the timestamp and actual_watch_time are sent, with no asset keys.
        Map<String, Object> tagMap = DataLayer.mapOf(
                "timestamp", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()),
                // Video
                "VideoID", videoID,
                "VideoTitle", videoTitle,
                "VideoLength", videoLength,
                "VideoGenre", videoGenre,
                // time
                "actual_watch_time", videoWatchedTime
        );
        createGtmDataLayer("video_stop_All_Pages_17", tagMap);
    }

    /**
     * Sends no timestamp. Pageid is always empty, and user_type is the fixed text "ANDROID TV"
     * rather than the signed-in status that other events report.
     */
    public void trackExitApp() {
        Map<String, Object> tagMap = DataLayer.mapOf(
                "Pageid", "",
                "user_type", "ANDROID TV"
        );
        createGtmDataLayer("app_exit_AllPages_23", tagMap);
    }

    // All_Pages_11
    public void searchResult(AssetsItem item) {
        // Asset fields come from the chosen search result and are converted to text, so null
        // fields become "null". The search value and page URL stay placeholders. A null item
        // throws NullPointerException at getTitle.
        Map<String, Object> tagMap = DataLayer.mapOf(
                "action_search_result_value", "{{dynamic}}",
                "label_page_url", "{{dynamic}}",
                "timestamp", "" + new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()),
                "AssetTitle", "" + item.getTitle(),
                "AssetGenre", "" + item.getGenre(),
                "AssetLink", "",
                "AssetType", "" + item.getType(),
                "AssetID", "" + item.getId()
        );
        createGtmDataLayer("search_result_All_Pages_11", tagMap);
    }

    // All_Pages_16
    public void videoPlayStart10Sec(String videoID, String assetID, String assetTitle , String assetType, String videoGenre , int videoLength) {
        // assetTitle fills both AssetTitle and VideoTitle, and videoGenre fills both AssetGenre
        // and VideoGenre, so the asset and video halves always match. VideoLength is an Integer.
        // Gender, age, AssetLink and AssetValue are sent empty.
        Map<String, Object> tagMap = DataLayer.mapOf(
                //Asset
                "AssetTitle", assetTitle,
                "AssetID", assetID,
                "AssetType", assetType,
                "AssetGenre", videoGenre,

                //Video
                "VideoID", videoID,
                "VideoTitle", assetTitle,
                "VideoLength", videoLength,
                "VideoGenre", videoGenre,

                "AssetLink", "",
                "AssetValue", "",

                "timestamp", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()),
                "gender", "",
                "age", ""
        );
        createGtmDataLayer("videoplaystart_10secondsafter_All_Pages_16", tagMap);
    }

    // All_Pages_21
    public void videoAddPlay(String adID, String adType, String userType) {
        // adType is stored under the key adposition, so whatever the caller passes as the ad type
        // is reported as the ad position.
        Map<String, Object> tagMap = DataLayer.mapOf(
                "adid", adID,
                "timestamp", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()),
                "adposition", adType,
                "user_type", userType
        );
        createGtmDataLayer("video_adplay_All_Pages_21", tagMap);
    }

    //Detail_Page_17
    public void videoActionDetails(String videoID, String assetID, String assetTitle,
                                   String assetType, String videoGenre,
                                   int videoLength, String videoAction) {

        // Shares the event name video_actions_Detail_Page_17 with setVideoActionDetailPage. This
        // version reports the caller's videoAction and puts the title under label_video_name, so a
        // report on that event receives both map shapes.
        Map<String, Object> tagMap = DataLayer.mapOf(

                "action_video_action_value", videoAction,
                "label_video_name", assetTitle,
                "timestamp", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()),

                //Asset
                "AssetTitle", assetTitle,
                "AssetID", assetID,
                "AssetLink", "",
                "AssetType", assetType,
                "AssetValue", "",

                //Video
                "VideoID", videoID,
                "AssetGenre", videoGenre,
                "VideoLength", videoLength,
                "VideoGenre", videoGenre,
                "VideoTitle", assetTitle

        );
        createGtmDataLayer("video_actions_Detail_Page_17", tagMap);
    }


    //Detail_Page_19
    public void videoProgress(String videoID, String assetID, String assetTitle, String assetType, String videoGenre, int videoLength, int videoPercentage) {

        // The percentage becomes text with a percent sign: videoPercentage 75 is sent as "75%". No
        // range check is made, so 150 would go out as "150%". AssetValue here is the placeholder
        // "{{dynamic}}", while the sibling video events send an empty string.
        Map<String, Object> tagMap = DataLayer.mapOf(
                "action_percentage_value", videoPercentage + "%",
                "label_video_name", assetTitle,
                "timestamp", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()),

                //Asset
                "AssetTitle", assetTitle,
                "AssetID", assetID,
                "AssetLink", "",
                "AssetType", assetType,
                "AssetValue", "{{dynamic}}",

                //Video
                "VideoID", videoID,
                "AssetGenre", videoGenre,
                "VideoLength", videoLength,
                "VideoGenre", videoGenre,
                "VideoTitle", assetTitle

        );
        createGtmDataLayer("video_progress_Detail_Page_19", tagMap);
    }


    //Detail_Page_18
    public void videoStopPlay(String videoID, String assetID, String assetTitle,
                              String assetType, String videoGenre,
                              int videoLength, int videoWatchTime) {

        // label_video_name is given twice with the same value, and the Map keeps a single entry
        // for it. The event name video_actions_Detail_Page_18 is distinct from both the
        // Detail_Page_17 action event and video_stop_All_Pages_17, which videoPlayStop pushes with
        // fewer fields.
        Map<String, Object> tagMap = DataLayer.mapOf(
                "label_video_name", assetTitle,
                "actual_watch_time", videoWatchTime,

                "label_video_name", assetTitle,
                "timestamp", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()),

                //Asset
                "AssetTitle", assetTitle,
                "AssetID", assetID,
                "AssetLink", "",
                "AssetType", assetType,
                "AssetValue", "",

                //Video
                "VideoID", videoID,
                "AssetGenre", videoGenre,
                "VideoLength", videoLength,
                "VideoGenre", videoGenre,
                "VideoTitle", assetTitle

        );
        createGtmDataLayer("video_actions_Detail_Page_18", tagMap);
    }


    // Detail_Page_8
    public void premiumAccount(Details details) {
        // Mixes raw and converted getters. action_video_name, AssetType, VideoTitle and VideoGenre
        // carry the getter results unchanged, so nulls stay null. The other Details fields are
        // prefixed with "" and become strings, with null shown as "null".
        Map<String, Object> tagMap = DataLayer.mapOf(
                "action_video_name", details.getTitle(),
                "label_video_id", "" + details.getVid(),
                "timestamp", "" + new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()),
                // Asset
                "AssetTitle", "" + details.getTitle(),
                "AssetID", "" + details.getId(),
                "AssetGenre", "" + details.getGenre(),
                "AssetLink", "",
                "AssetType", details.getType(),
                "AssetValue", "",
                //Video
                "VideoID", "" + details.getVid(),
                "VideoTitle", details.getTitle(),
                "VideoLength", "" + details.getDuration(),
                "VideoGenre", details.getGenre()
        );
        createGtmDataLayer("get_premium_account_Detail_Page_8", tagMap);
    }


    // Page 22
    public void watchForFree(Details details) {
        // Getter results are passed unchanged, so AssetID keeps whatever type getId returns. CPID,
        // AssetLink and AssetValue are empty. watchNow, premiumDetails and signIntoWatchDetails
        // build this same seven-key map and differ only in event name.
        Map<String, Object> tagMap = DataLayer.mapOf(
                // Asset
                "AssetTitle", details.getTitle(),
                "AssetID", details.getId(),
                "AssetGenre", details.getGenre(),
                "AssetLink", "",
                "AssetValue", "",
                "AssetType", details.getType(),
                "CPID", ""
        );
        // The event name is pushed exactly as written, spaces included, so a trigger must match
        // that exact string to fire.
        createGtmDataLayer("Watch_for Free_Detail Page_22", tagMap);

    }


    // Page 21
    public void watchNow(Details details) {
        Map<String, Object> tagMap = DataLayer.mapOf(
                // Asset
                "AssetTitle", details.getTitle(),
                "AssetID", details.getId(),
                "AssetGenre", details.getGenre(),
                "AssetLink", "",
                "AssetValue", "",
                "AssetType", details.getType(),
                "CPID", ""
        );
        createGtmDataLayer("watch_now_DetailPage_21", tagMap);

    }


    // Page 22
    public void premiumDetails(Details details) {
        Map<String, Object> tagMap = DataLayer.mapOf(
                // Asset
                "AssetTitle", details.getTitle(),
                "AssetID", details.getId(),
                "AssetGenre", details.getGenre(),
                "AssetLink", "",
                "AssetValue", "",
                "AssetType", details.getType(),
                "CPID", ""
        );
        createGtmDataLayer("Go_Premium_Detail Page_22", tagMap);

    }


    // Page 20
    public void signIntoWatchDetails(Details details) {
        Map<String, Object> tagMap = DataLayer.mapOf(
                // Asset
                "AssetTitle", details.getTitle(),
                "AssetID", details.getId(),
                "AssetGenre", details.getGenre(),
                "AssetLink", "",
                "AssetValue", "",
                "AssetType", details.getType(),
                "CPID", ""
        );
        createGtmDataLayer("sign_intowatch_Detail_Page_20", tagMap);

    }


    /**
     * Pushes thirteen placeholder keys, with label_date_selected in place of a video id. Every
     * call sends identical data under date_selector_Detail_Page_10, and the method takes no
     * argument for the chosen date.
     */
    public void dateSelectorDetailPage() {
        Map<String, Object> tagMap = DataLayer.mapOf(
                "action_video_name", "{{dynamic}}",
                "label_date_selected", "{{dynamic}}",
                "timestamp", "{{dynamic}}",

                //Asset
                "AssetLink", "{{dynamic}}",

                "VideoLength", "{{dynamic}}",
                "VideoGenre", "{{dynamic}}",
                "VideoID", "{{dynamic}}",
                "AssetTitle", "{{dynamic}}",
                "AssetValue", "{{dynamic}}",
                "AssetID", "{{dynamic}}",
                "AssetGenre", "{{dynamic}}",
                "AssetType", "{{dynamic}}",
                "VideoTitle", "{{dynamic}}"

        );
        createGtmDataLayer("date_selector_Detail_Page_10", tagMap);
    }

    /**
     * type and index are converted with + "", so index 3 is sent as "3" and a null type as "null".
     * title goes in unconverted as BandTitle.
     */
    public void bandSwipeAllPage(String type, int index, String title) {
        Map<String, Object> tagMap = DataLayer.mapOf(
                "action_banner_swipe_type", type + "",
                "label_banner_swipe_index", index + "",
                "timestamp", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()),
                "BandTitle", title
        );
        createGtmDataLayer("band_swipe_All_Pages_7", tagMap);
    }

    /**
     * Sends only asset fields and no timestamp. The four arguments go in unconverted, with
     * assetGener stored under AssetGenre.
     */
    public void assetClick(String assetID, String assetTitle, String assetGener, String assetType) {
        Map<String, Object> tagMap = DataLayer.mapOf(

                "AssetTitle", assetTitle,
                "AssetID", assetID,
                "AssetGenre", assetGener,
                // Asset
                "AssetLink", "",
                "AssetType", assetType,
                "AssetValue", ""

        );
        createGtmDataLayer("assetclick_All_Pages_19", tagMap);
    }

    /**
     * Takes no arguments and pushes fourteen "{{dynamic}}" values, including BandTitle and
     * label_video_click_url, so every thumbnail click looks the same in the data layer.
     */
    public void videoThumbnailClick() {
        Map<String, Object> tagMap = DataLayer.mapOf(

                "action_video_name", "{{dynamic}}",
                "label_video_click_url", "{{dynamic}}",
                "BandTitle", "{{dynamic}}",
                "timestamp", "{{dynamic}}",
                "VideoTitle", "{{dynamic}}",
                "AssetTitle", "{{dynamic}}",
                "AssetID", "{{dynamic}}",
                "AssetGenre", "{{dynamic}}",
                "AssetLink", "{{dynamic}}",
                "AssetType", "{{dynamic}}",
                "AssetValue", "{{dynamic}}",
                "VideoGenre", "{{dynamic}}",
                "VideoLength", "{{dynamic}}",
                "VideoID", "{{dynamic}}"
        );
        createGtmDataLayer("videothumbnailclick_All_Pages_5", tagMap);
    }

    /**
     * Only a timestamp is sent, so sign-out events carry no user details.
     */
    public void signOut() {
        Map<String, Object> tagMap = DataLayer.mapOf(

                "timestamp", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime())
        );
        createGtmDataLayer("sign_out_All_Pages_14", tagMap);
    }


    /**
     * Public, so callers can reuse it with any event name; the three verification methods pass
     * their own names. A null event is handed to pushEvent unchanged.
     */
    public void successfulVerfication(String event) {
        Map<String, Object> tagMap = DataLayer.mapOf(
                "timestamp", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime())
        );
        createGtmDataLayer(event, tagMap);
    }

    /**
     * The event name comes from key, so one map layout serves several error events. error + ""
     * makes a null message arrive as "null", and action_sign_in_mode is always empty.
     */
    public void error(String key, String error) {
        Map<String, Object> tagMap = DataLayer.mapOf(
                "action_sign_in_mode", "",
                "label_error_code", error + "",
                "timestamp", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime())
        );
        createGtmDataLayer(key, tagMap);
    }

    /**
     * Reports a failed sign-in through error, with the message as the error code.
     */
    public void errorneouSign(String errorMessage) {
        error("errorneous_sign_in_Sign_inPage_2", errorMessage);
    }

    /**
     * Same pattern for the OTP page: only the event name differs from the sign-in error.
     */
    public void errorOnOtpVerfication(String errorMessage) {
        error("erroneous_otp_OTP_VerificationPage_3", errorMessage);
    }

    /**
     * Mobile-number failures reuse the same three-key error map under their own event name.
     */
    public void errorOnMobileVerfication(String message) {
         error("erroneous_mobile_verification_Mobile_VerificationPage_2", message);
    }

    public void signInClick(GetUserDetails getUserDetails) {
        // An event is sent only when the response code parses to 1. "1" and "01" both qualify, and
        // any other number pushes nothing. A non-numeric or null code makes Integer.parseInt throw
        // NumberFormatException before any map is built.
        if (Integer.parseInt(getUserDetails.getResponseCode()) == 1) {
            // The age key receives the date of birth as text, not a computed age. user_type and
            // subscription_status are fixed to "signed_in" and "active" for every successful
            // response. expiry_date is empty, and birth date and gender are converted so missing
            // values appear as "null".
            Map<String, Object> tagMap = DataLayer.mapOf(
                    "action_sign_in_mode", "",
                    "timestamp", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime()),
                    "expiry_date", "",
                    "user_type", "signed_in",
                    "subscription_status", "active",
                    "age", "" + getUserDetails.getContactMessage().getDateOfBirth(),
                    "gender", "" + getUserDetails.getContactMessage().getGender()
            );
            createGtmDataLayer("sign_in_click_Sign_inPage_1", tagMap);
        }
    }



}

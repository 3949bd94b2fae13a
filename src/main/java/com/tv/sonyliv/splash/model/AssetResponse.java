/*
 * Maps one flat JSON object of text values onto a plain Java object. Gson reads each key named in
 * a @SerializedName annotation into the matching private String field, and the rest of the program
 * reads those values back through the getters. No method here combines, checks or derives values,
 * so each getter returns exactly what the parse or the last setter call left in its field. The
 * setters let code build or patch an instance by hand, and toString renders the whole state as one
 * line keyed by the JSON names. Instances are plain mutable objects with no synchronization, so
 * coordinating threads that share one while setters run is up to the caller.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so Java supplies a public no-argument one and every field starts as
 * null. Gson can create the object through that constructor and then writes the fields directly by
 * reflection rather than through the setters, so logic placed in a setter would not run during
 * parsing.
 */
public class AssetResponse {

    /**
     * Every field follows the same pattern. The annotation string is the exact, case-sensitive
     * JSON key, and the Java name is free to differ from it, so renaming a field keeps parsing
     * intact while editing the annotation changes which key is read. A key missing from the JSON,
     * or present with a JSON null, leaves the field null. A JSON number or boolean under the key
     * is read in as its text, while an object or array there makes Gson reject the whole parse
     * because the field type is String.
     */
    @SerializedName("about_us")
    private String aboutUs;
    @SerializedName("akamai_apple_certificate")
    private String akamaiAppleCertificate;
    @SerializedName("angry_bird_cstm_banner")
    private String angryBirdCstmBanner;
    /**
     * Fields whose keys mention banner, masthead, logo or icon are still plain Strings; this class
     * neither parses, loads nor checks what they hold, and it treats them no differently from any
     * other field.
     */
    @SerializedName("asset_banner_offerings_promo")
    private String assetBannerOfferingsPromo;
    @SerializedName("asset_custom_page_banner")
    private String assetCustomPageBanner;
    /**
     * This field and the White one below are two unrelated keys, as are the other Black/White
     * pairs further down. Nothing in this class picks one from the other or supplies a fallback
     * when one is null, so the choice belongs to whoever calls the getters.
     */
    @SerializedName("asset_img_live_black")
    private String assetImgLiveBlack;
    @SerializedName("asset_img_live_white")
    private String assetImgLiveWhite;
    @SerializedName("asset_img_menu_channel")
    private String assetImgMenuChannel;
    /**
     * The _default key is read into its own field. If the JSON carries only
     * asset_img_menu_channel_default, assetImgMenuChannel stays null, and no code here copies one
     * value into the other; the same holds for the sports pair below.
     */
    @SerializedName("asset_img_menu_channel_default")
    private String assetImgMenuChannelDefault;
    @SerializedName("asset_img_menu_favorite")
    private String assetImgMenuFavorite;
    @SerializedName("asset_img_menu_movie")
    private String assetImgMenuMovie;
    /**
     * The _focused key is a separate entry from asset_img_menu_movie, and the two are filled
     * independently; a response may fill one, both or neither.
     */
    @SerializedName("asset_img_menu_movie_focused")
    private String assetImgMenuMovieFocused;
    /**
     * The key mixes snake_case with a camelCase tail, and the match is case-sensitive, so
     * asset_img_menu_onnow would not fill this field. Because the annotation gives the exact key,
     * a field naming policy set on the Gson instance does not alter how this or any other
     * annotated field here is matched.
     */
    @SerializedName("asset_img_menu_onNow")
    private String assetImgMenuOnNow;
    @SerializedName("asset_img_menu_purchases")
    private String assetImgMenuPurchases;
    @SerializedName("asset_img_menu_rental")
    private String assetImgMenuRental;
    @SerializedName("asset_img_menu_setting")
    private String assetImgMenuSetting;
    @SerializedName("asset_img_menu_signIn")
    private String assetImgMenuSignIn;
    @SerializedName("asset_img_menu_sports")
    private String assetImgMenuSports;
    @SerializedName("asset_img_menu_sports_default")
    private String assetImgMenuSportsDefault;
    @SerializedName("asset_img_menu_tvListing")
    private String assetImgMenuTvListing;
    @SerializedName("asset_img_menu_tvShow")
    private String assetImgMenuTvShow;
    @SerializedName("asset_img_menu_tvShow_focused")
    private String assetImgMenuTvShowFocused;
    @SerializedName("asset_img_menu_watchHistory")
    private String assetImgMenuWatchHistory;
    @SerializedName("asset_img_premium_offering")
    private String assetImgPremiumOffering;
    /**
     * Each tab item has a plain key and a _selected key, and they are read independently. A
     * response carrying only one key of a pair leaves the other field null; nothing here checks
     * that both are present.
     */
    @SerializedName("asset_img_tabitem_home")
    private String assetImgTabitemHome;
    @SerializedName("asset_img_tabitem_home_selected")
    private String assetImgTabitemHomeSelected;
    @SerializedName("asset_img_tabitem_movies")
    private String assetImgTabitemMovies;
    @SerializedName("asset_img_tabitem_movies_selected")
    private String assetImgTabitemMoviesSelected;
    @SerializedName("asset_img_tabitem_premium")
    private String assetImgTabitemPremium;
    @SerializedName("asset_img_tabitem_premium_selected")
    private String assetImgTabitemPremiumSelected;
    @SerializedName("asset_img_tabitem_shows")
    private String assetImgTabitemShows;
    @SerializedName("asset_img_tabitem_shows_selected")
    private String assetImgTabitemShowsSelected;
    @SerializedName("asset_img_tabitem_sports")
    private String assetImgTabitemSports;
    @SerializedName("asset_img_tabitem_sports_selected")
    private String assetImgTabitemSportsSelected;
    @SerializedName("azhar_cstm_banner")
    private String azharCstmBanner;
    @SerializedName("azhar_movie_trailer_cstm_banner")
    private String azharMovieTrailerCstmBanner;
    /**
     * Here the field name equals the key, so the annotation only matters if the field is renamed
     * or a naming policy is set on the Gson instance. Several later fields follow the same plain
     * camelCase keys.
     */
    @SerializedName("bbcearthIconBlack")
    private String bbcearthIconBlack;
    @SerializedName("bbcearthIconWhite")
    private String bbcearthIconWhite;
    @SerializedName("chromecastPlaceHolderImage")
    private String chromecastPlaceHolderImage;
    @SerializedName("clintTest")
    private String clintTest;
    @SerializedName("config_sonyliv_certificate")
    private String configSonylivCertificate;
    @SerializedName("copa2016_cstm_banner")
    private String copa2016CstmBanner;
    /**
     * The trailing digit is part of the key, not an index. This field and the next one are two
     * unrelated scalar fields, and no list, array or loop over them exists in this class.
     */
    @SerializedName("cstm_bnr_1")
    private String cstmBnr1;
    @SerializedName("cstm_bnr_2")
    private String cstmBnr2;
    @SerializedName("cstm_dilwale_masthead")
    private String cstmDilwaleMasthead;
    @SerializedName("dkd_banner")
    private String dkdBanner;
    @SerializedName("dkd_cstm_banner")
    private String dkdCstmBanner;
    @SerializedName("dkdLogoBlack")
    private String dkdLogoBlack;
    @SerializedName("dkdLogoWhite")
    private String dkdLogoWhite;
    /**
     * The key dkd_sound2 and the key sound_dkd further down are separate keys with separate
     * fields. A value sent under one is never visible through the other's getter.
     */
    @SerializedName("dkd_sound2")
    private String dkdSound2;
    @SerializedName("downloadIconBlack")
    private String downloadIconBlack;
    @SerializedName("downloadIconWhite")
    private String downloadIconWhite;
    @SerializedName("dr_bhanumati_on_duty_banner")
    private String drBhanumatiOnDutyBanner;
    @SerializedName("el_clasico")
    private String elClasico;
    /**
     * The key differs from the field name enUS in both letter case and the underscore, so matching
     * rests entirely on the annotation. The value is still a single String, not a map or nested
     * object.
     */
    @SerializedName("en_US")
    private String enUS;
    /**
     * The underscore before the digits in the key is dropped from the field name. The binding
     * comes only from the annotation, so differences like this between key and field name have no
     * effect on parsing.
     */
    @SerializedName("euro_2016")
    private String euro2016;
    @SerializedName("fa_cup_cstm_banner")
    private String faCupCstmBanner;
    @SerializedName("family_time_with_kapil_zapper")
    private String familyTimeWithKapilZapper;
    @SerializedName("fan_cstm_banner")
    private String fanCstmBanner;
    @SerializedName("faq")
    private String faq;
    @SerializedName("filmfare_2015_banner")
    private String filmfare2015Banner;
    @SerializedName("fitness_icon_default")
    private String fitnessIconDefault;
    @SerializedName("fitness_icon_white")
    private String fitnessIconWhite;
    @SerializedName("help")
    private String help;
    @SerializedName("hi")
    private String hi;
    @SerializedName("hollywood_movies_banner")
    private String hollywoodMoviesBanner;
    @SerializedName("indian_idol_mic")
    private String indianIdolMic;
    @SerializedName("ios_device_mapping")
    private String iosDeviceMapping;
    @SerializedName("jio_logo")
    private String jioLogo;
    @SerializedName("kapil_se_mil")
    private String kapilSeMil;
    @SerializedName("livFoodIconBlack")
    private String livFoodIconBlack;
    @SerializedName("livFoodIconWhite")
    private String livFoodIconWhite;
    @SerializedName("livKids_icon_black")
    private String livKidsIconBlack;
    @SerializedName("livKids_icon_white")
    private String livKidsIconWhite;
    @SerializedName("live_channel_masthead")
    private String liveChannelMasthead;
    @SerializedName("livmusicIconBlack")
    private String livmusicIconBlack;
    @SerializedName("livmusicIconWhite")
    private String livmusicIconWhite;
    /**
     * The key logo and the key splash_logo further down fill different fields. A null in one is
     * not replaced by the other anywhere in this class.
     */
    @SerializedName("logo")
    private String logo;
    @SerializedName("lost_and_found_cstm_banner")
    private String lostAndFoundCstmBanner;
    @SerializedName("max_awards")
    private String maxAwards;
    @SerializedName("mclbanner_custom")
    private String mclbannerCustom;
    @SerializedName("menuFavoriteIconBlack")
    private String menuFavoriteIconBlack;
    @SerializedName("menuPausenplayIconWhite")
    private String menuPausenplayIconWhite;
    @SerializedName("menu_web_indiaidol_default")
    private String menuWebIndiaidolDefault;
    @SerializedName("movie_subscribe")
    private String movieSubscribe;
    @SerializedName("nbabanner_custom")
    private String nbabannerCustom;
    @SerializedName("newsBlackIcon")
    private String newsBlackIcon;
    @SerializedName("newsWhiteIcon")
    private String newsWhiteIcon;
    @SerializedName("power_couple_cstm_banner")
    private String powerCoupleCstmBanner;
    @SerializedName("premium_offerings_banner_web")
    private String premiumOfferingsBannerWeb;
    @SerializedName("privacy_policy")
    private String privacyPolicy;
    @SerializedName("promotionLandingBackground")
    private String promotionLandingBackground;
    /**
     * The key is entirely lower case, while the neighbouring promotionLandingBackground key is
     * camelCase. Since matching is case-sensitive, a camelCase spelling of this key in the JSON
     * would leave the field null.
     */
    @SerializedName("promotionlandingshade")
    private String promotionlandingshade;
    @SerializedName("rocky_handsome_banner")
    private String rockyHandsomeBanner;
    @SerializedName("socialShareLogo")
    private String socialShareLogo;
    @SerializedName("sound_dkd")
    private String soundDkd;
    @SerializedName("splash_logo")
    private String splashLogo;
    @SerializedName("sri_ind_masthead")
    private String sriIndMasthead;
    @SerializedName("subscriptionInfoIcon")
    private String subscriptionInfoIcon;
    @SerializedName("sultan_banner")
    private String sultanBanner;
    /**
     * The key terms_of_service and the key terms_of_use two fields down are read separately. The
     * class neither merges them nor prefers one when the other is null.
     */
    @SerializedName("terms_of_service")
    private String termsOfService;
    @SerializedName("terms_of_use")
    private String termsOfUse;
    @SerializedName("testGifSample")
    private String testGifSample;
    @SerializedName("the_kapil_sharma_show_cstm_banner")
    private String theKapilSharmaShowCstmBanner;
    @SerializedName("titli_movie_banner")
    private String titliMovieBanner;
    @SerializedName("tvod_arrow_image")
    private String tvodArrowImage;
    @SerializedName("valentine_day_banner")
    private String valentineDayBanner;
    /**
     * No field is static or transient, so every field takes part in both Gson parsing and Gson
     * serialization. Gson's default toJson leaves out any field that is still null, so a fresh
     * instance with nothing set serializes to an empty object.
     */
    @SerializedName("weekend_free_banner")
    private String weekendFreeBanner;

    /**
     * Each getter returns the stored reference as is: null when the key was absent or null in the
     * JSON, an empty string when the JSON held one, with no trimming, defaulting or format
     * checking in between. Callers must handle null themselves.
     */
    public String getAboutUs() {
        return aboutUs;
    }

    public String getAkamaiAppleCertificate() {
        return akamaiAppleCertificate;
    }

    public String getAngryBirdCstmBanner() {
        return angryBirdCstmBanner;
    }

    public String getAssetBannerOfferingsPromo() {
        return assetBannerOfferingsPromo;
    }

    public String getAssetCustomPageBanner() {
        return assetCustomPageBanner;
    }

    /**
     * The Black and White getters read independent fields. Code choosing a variant by theme must
     * check each for null itself, because a present White value says nothing about whether the
     * Black one was sent.
     */
    public String getAssetImgLiveBlack() {
        return assetImgLiveBlack;
    }

    public String getAssetImgLiveWhite() {
        return assetImgLiveWhite;
    }

    public String getAssetImgMenuChannel() {
        return assetImgMenuChannel;
    }

    public String getAssetImgMenuChannelDefault() {
        return assetImgMenuChannelDefault;
    }

    public String getAssetImgMenuFavorite() {
        return assetImgMenuFavorite;
    }

    public String getAssetImgMenuMovie() {
        return assetImgMenuMovie;
    }

    /**
     * The _focused getter returns a separate key's value. Nothing in this class switches between
     * plain and focused values by any UI state, so callers pick which getter to use.
     */
    public String getAssetImgMenuMovieFocused() {
        return assetImgMenuMovieFocused;
    }

    public String getAssetImgMenuOnNow() {
        return assetImgMenuOnNow;
    }

    public String getAssetImgMenuPurchases() {
        return assetImgMenuPurchases;
    }

    public String getAssetImgMenuRental() {
        return assetImgMenuRental;
    }

    public String getAssetImgMenuSetting() {
        return assetImgMenuSetting;
    }

    public String getAssetImgMenuSignIn() {
        return assetImgMenuSignIn;
    }

    public String getAssetImgMenuSports() {
        return assetImgMenuSports;
    }

    public String getAssetImgMenuSportsDefault() {
        return assetImgMenuSportsDefault;
    }

    public String getAssetImgMenuTvListing() {
        return assetImgMenuTvListing;
    }

    public String getAssetImgMenuTvShow() {
        return assetImgMenuTvShow;
    }

    public String getAssetImgMenuTvShowFocused() {
        return assetImgMenuTvShowFocused;
    }

    public String getAssetImgMenuWatchHistory() {
        return assetImgMenuWatchHistory;
    }

    public String getAssetImgPremiumOffering() {
        return assetImgPremiumOffering;
    }

    public String getAssetImgTabitemHome() {
        return assetImgTabitemHome;
    }

    /**
     * The _selected getters mirror the plain tab item getters above. Each pair may come back with
     * one value and one null, since the two keys are parsed independently.
     */
    public String getAssetImgTabitemHomeSelected() {
        return assetImgTabitemHomeSelected;
    }

    public String getAssetImgTabitemMovies() {
        return assetImgTabitemMovies;
    }

    public String getAssetImgTabitemMoviesSelected() {
        return assetImgTabitemMoviesSelected;
    }

    public String getAssetImgTabitemPremium() {
        return assetImgTabitemPremium;
    }

    public String getAssetImgTabitemPremiumSelected() {
        return assetImgTabitemPremiumSelected;
    }

    public String getAssetImgTabitemShows() {
        return assetImgTabitemShows;
    }

    public String getAssetImgTabitemShowsSelected() {
        return assetImgTabitemShowsSelected;
    }

    public String getAssetImgTabitemSports() {
        return assetImgTabitemSports;
    }

    public String getAssetImgTabitemSportsSelected() {
        return assetImgTabitemSportsSelected;
    }

    public String getAzharCstmBanner() {
        return azharCstmBanner;
    }

    public String getAzharMovieTrailerCstmBanner() {
        return azharMovieTrailerCstmBanner;
    }

    public String getBbcearthIconBlack() {
        return bbcearthIconBlack;
    }

    public String getBbcearthIconWhite() {
        return bbcearthIconWhite;
    }

    public String getChromecastPlaceHolderImage() {
        return chromecastPlaceHolderImage;
    }

    public String getClintTest() {
        return clintTest;
    }

    public String getConfigSonylivCertificate() {
        return configSonylivCertificate;
    }

    public String getCopa2016CstmBanner() {
        return copa2016CstmBanner;
    }

    /**
     * getCstmBnr1 and getCstmBnr2 read the keys cstm_bnr_1 and cstm_bnr_2. Their ordering in
     * toString is reversed relative to the getters, which matters only to someone reading log
     * output.
     */
    public String getCstmBnr1() {
        return cstmBnr1;
    }

    public String getCstmBnr2() {
        return cstmBnr2;
    }

    public String getCstmDilwaleMasthead() {
        return cstmDilwaleMasthead;
    }

    public String getDkdBanner() {
        return dkdBanner;
    }

    public String getDkdCstmBanner() {
        return dkdCstmBanner;
    }

    public String getDkdLogoBlack() {
        return dkdLogoBlack;
    }

    public String getDkdLogoWhite() {
        return dkdLogoWhite;
    }

    public String getDkdSound2() {
        return dkdSound2;
    }

    public String getDownloadIconBlack() {
        return downloadIconBlack;
    }

    public String getDownloadIconWhite() {
        return downloadIconWhite;
    }

    public String getDrBhanumatiOnDutyBanner() {
        return drBhanumatiOnDutyBanner;
    }

    public String getElClasico() {
        return elClasico;
    }

    public String getEnUS() {
        return enUS;
    }

    public String getEuro2016() {
        return euro2016;
    }

    public String getFaCupCstmBanner() {
        return faCupCstmBanner;
    }

    public String getFamilyTimeWithKapilZapper() {
        return familyTimeWithKapilZapper;
    }

    public String getFanCstmBanner() {
        return fanCstmBanner;
    }

    public String getFaq() {
        return faq;
    }

    public String getFilmfare2015Banner() {
        return filmfare2015Banner;
    }

    public String getFitnessIconDefault() {
        return fitnessIconDefault;
    }

    public String getFitnessIconWhite() {
        return fitnessIconWhite;
    }

    public String getHelp() {
        return help;
    }

    public String getHi() {
        return hi;
    }

    public String getHollywoodMoviesBanner() {
        return hollywoodMoviesBanner;
    }

    public String getIndianIdolMic() {
        return indianIdolMic;
    }

    public String getIosDeviceMapping() {
        return iosDeviceMapping;
    }

    public String getJioLogo() {
        return jioLogo;
    }

    public String getKapilSeMil() {
        return kapilSeMil;
    }

    public String getLivFoodIconBlack() {
        return livFoodIconBlack;
    }

    public String getLivFoodIconWhite() {
        return livFoodIconWhite;
    }

    public String getLivKidsIconBlack() {
        return livKidsIconBlack;
    }

    public String getLivKidsIconWhite() {
        return livKidsIconWhite;
    }

    public String getLiveChannelMasthead() {
        return liveChannelMasthead;
    }

    public String getLivmusicIconBlack() {
        return livmusicIconBlack;
    }

    public String getLivmusicIconWhite() {
        return livmusicIconWhite;
    }

    public String getLogo() {
        return logo;
    }

    public String getLostAndFoundCstmBanner() {
        return lostAndFoundCstmBanner;
    }

    public String getMaxAwards() {
        return maxAwards;
    }

    public String getMclbannerCustom() {
        return mclbannerCustom;
    }

    public String getMenuFavoriteIconBlack() {
        return menuFavoriteIconBlack;
    }

    public String getMenuPausenplayIconWhite() {
        return menuPausenplayIconWhite;
    }

    public String getMenuWebIndiaidolDefault() {
        return menuWebIndiaidolDefault;
    }

    public String getMovieSubscribe() {
        return movieSubscribe;
    }

    public String getNbabannerCustom() {
        return nbabannerCustom;
    }

    public String getNewsBlackIcon() {
        return newsBlackIcon;
    }

    public String getNewsWhiteIcon() {
        return newsWhiteIcon;
    }

    public String getPowerCoupleCstmBanner() {
        return powerCoupleCstmBanner;
    }

    public String getPremiumOfferingsBannerWeb() {
        return premiumOfferingsBannerWeb;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getPromotionLandingBackground() {
        return promotionLandingBackground;
    }

    public String getPromotionlandingshade() {
        return promotionlandingshade;
    }

    public String getRockyHandsomeBanner() {
        return rockyHandsomeBanner;
    }

    public String getSocialShareLogo() {
        return socialShareLogo;
    }

    /**
     * Returns the sound_dkd value only. Code expecting the dkd_sound2 value must call getDkdSound2
     * instead, since the two fields are never linked.
     */
    public String getSoundDkd() {
        return soundDkd;
    }

    /**
     * Returns only the splash_logo value, with no fallback to getLogo when it is null.
     */
    public String getSplashLogo() {
        return splashLogo;
    }

    public String getSriIndMasthead() {
        return sriIndMasthead;
    }

    public String getSubscriptionInfoIcon() {
        return subscriptionInfoIcon;
    }

    public String getSultanBanner() {
        return sultanBanner;
    }

    public String getTermsOfService() {
        return termsOfService;
    }

    public String getTermsOfUse() {
        return termsOfUse;
    }

    public String getTestGifSample() {
        return testGifSample;
    }

    public String getTheKapilSharmaShowCstmBanner() {
        return theKapilSharmaShowCstmBanner;
    }

    public String getTitliMovieBanner() {
        return titliMovieBanner;
    }

    public String getTvodArrowImage() {
        return tvodArrowImage;
    }

    public String getValentineDayBanner() {
        return valentineDayBanner;
    }

    /**
     * Last getter, kept in the same order as the field declarations. The toString listing below
     * follows a different order.
     */
    public String getWeekendFreeBanner() {
        return weekendFreeBanner;
    }

    /**
     * Each setter replaces the field with no validation and accepts null. Gson does not call
     * setters while parsing, so they only matter for code that builds or edits an instance
     * afterwards. A value set here is what the matching getter, toString and any later Gson
     * serialization under the annotated key will see.
     */
    public void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public void setAkamaiAppleCertificate(String akamaiAppleCertificate) {
        this.akamaiAppleCertificate = akamaiAppleCertificate;
    }

    public void setAngryBirdCstmBanner(String angryBirdCstmBanner) {
        this.angryBirdCstmBanner = angryBirdCstmBanner;
    }

    public void setAssetBannerOfferingsPromo(String assetBannerOfferingsPromo) {
        this.assetBannerOfferingsPromo = assetBannerOfferingsPromo;
    }

    public void setAssetCustomPageBanner(String assetCustomPageBanner) {
        this.assetCustomPageBanner = assetCustomPageBanner;
    }

    public void setAssetImgLiveBlack(String assetImgLiveBlack) {
        this.assetImgLiveBlack = assetImgLiveBlack;
    }

    public void setAssetImgLiveWhite(String assetImgLiveWhite) {
        this.assetImgLiveWhite = assetImgLiveWhite;
    }

    public void setAssetImgMenuChannel(String assetImgMenuChannel) {
        this.assetImgMenuChannel = assetImgMenuChannel;
    }

    public void setAssetImgMenuChannelDefault(String assetImgMenuChannelDefault) {
        this.assetImgMenuChannelDefault = assetImgMenuChannelDefault;
    }

    public void setAssetImgMenuFavorite(String assetImgMenuFavorite) {
        this.assetImgMenuFavorite = assetImgMenuFavorite;
    }

    public void setAssetImgMenuMovie(String assetImgMenuMovie) {
        this.assetImgMenuMovie = assetImgMenuMovie;
    }

    public void setAssetImgMenuMovieFocused(String assetImgMenuMovieFocused) {
        this.assetImgMenuMovieFocused = assetImgMenuMovieFocused;
    }

    public void setAssetImgMenuOnNow(String assetImgMenuOnNow) {
        this.assetImgMenuOnNow = assetImgMenuOnNow;
    }

    public void setAssetImgMenuPurchases(String assetImgMenuPurchases) {
        this.assetImgMenuPurchases = assetImgMenuPurchases;
    }

    public void setAssetImgMenuRental(String assetImgMenuRental) {
        this.assetImgMenuRental = assetImgMenuRental;
    }

    public void setAssetImgMenuSetting(String assetImgMenuSetting) {
        this.assetImgMenuSetting = assetImgMenuSetting;
    }

    public void setAssetImgMenuSignIn(String assetImgMenuSignIn) {
        this.assetImgMenuSignIn = assetImgMenuSignIn;
    }

    public void setAssetImgMenuSports(String assetImgMenuSports) {
        this.assetImgMenuSports = assetImgMenuSports;
    }

    public void setAssetImgMenuSportsDefault(String assetImgMenuSportsDefault) {
        this.assetImgMenuSportsDefault = assetImgMenuSportsDefault;
    }

    public void setAssetImgMenuTvListing(String assetImgMenuTvListing) {
        this.assetImgMenuTvListing = assetImgMenuTvListing;
    }

    public void setAssetImgMenuTvShow(String assetImgMenuTvShow) {
        this.assetImgMenuTvShow = assetImgMenuTvShow;
    }

    public void setAssetImgMenuTvShowFocused(String assetImgMenuTvShowFocused) {
        this.assetImgMenuTvShowFocused = assetImgMenuTvShowFocused;
    }

    public void setAssetImgMenuWatchHistory(String assetImgMenuWatchHistory) {
        this.assetImgMenuWatchHistory = assetImgMenuWatchHistory;
    }

    public void setAssetImgPremiumOffering(String assetImgPremiumOffering) {
        this.assetImgPremiumOffering = assetImgPremiumOffering;
    }

    public void setAssetImgTabitemHome(String assetImgTabitemHome) {
        this.assetImgTabitemHome = assetImgTabitemHome;
    }

    public void setAssetImgTabitemHomeSelected(String assetImgTabitemHomeSelected) {
        this.assetImgTabitemHomeSelected = assetImgTabitemHomeSelected;
    }

    public void setAssetImgTabitemMovies(String assetImgTabitemMovies) {
        this.assetImgTabitemMovies = assetImgTabitemMovies;
    }

    public void setAssetImgTabitemMoviesSelected(String assetImgTabitemMoviesSelected) {
        this.assetImgTabitemMoviesSelected = assetImgTabitemMoviesSelected;
    }

    public void setAssetImgTabitemPremium(String assetImgTabitemPremium) {
        this.assetImgTabitemPremium = assetImgTabitemPremium;
    }

    public void setAssetImgTabitemPremiumSelected(String assetImgTabitemPremiumSelected) {
        this.assetImgTabitemPremiumSelected = assetImgTabitemPremiumSelected;
    }

    public void setAssetImgTabitemShows(String assetImgTabitemShows) {
        this.assetImgTabitemShows = assetImgTabitemShows;
    }

    public void setAssetImgTabitemShowsSelected(String assetImgTabitemShowsSelected) {
        this.assetImgTabitemShowsSelected = assetImgTabitemShowsSelected;
    }

    public void setAssetImgTabitemSports(String assetImgTabitemSports) {
        this.assetImgTabitemSports = assetImgTabitemSports;
    }

    public void setAssetImgTabitemSportsSelected(String assetImgTabitemSportsSelected) {
        this.assetImgTabitemSportsSelected = assetImgTabitemSportsSelected;
    }

    public void setAzharCstmBanner(String azharCstmBanner) {
        this.azharCstmBanner = azharCstmBanner;
    }

    public void setAzharMovieTrailerCstmBanner(String azharMovieTrailerCstmBanner) {
        this.azharMovieTrailerCstmBanner = azharMovieTrailerCstmBanner;
    }

    public void setBbcearthIconBlack(String bbcearthIconBlack) {
        this.bbcearthIconBlack = bbcearthIconBlack;
    }

    public void setBbcearthIconWhite(String bbcearthIconWhite) {
        this.bbcearthIconWhite = bbcearthIconWhite;
    }

    public void setChromecastPlaceHolderImage(String chromecastPlaceHolderImage) {
        this.chromecastPlaceHolderImage = chromecastPlaceHolderImage;
    }

    public void setClintTest(String clintTest) {
        this.clintTest = clintTest;
    }

    public void setConfigSonylivCertificate(String configSonylivCertificate) {
        this.configSonylivCertificate = configSonylivCertificate;
    }

    public void setCopa2016CstmBanner(String copa2016CstmBanner) {
        this.copa2016CstmBanner = copa2016CstmBanner;
    }

    public void setCstmBnr1(String cstmBnr1) {
        this.cstmBnr1 = cstmBnr1;
    }

    public void setCstmBnr2(String cstmBnr2) {
        this.cstmBnr2 = cstmBnr2;
    }

    public void setCstmDilwaleMasthead(String cstmDilwaleMasthead) {
        this.cstmDilwaleMasthead = cstmDilwaleMasthead;
    }

    public void setDkdBanner(String dkdBanner) {
        this.dkdBanner = dkdBanner;
    }

    public void setDkdCstmBanner(String dkdCstmBanner) {
        this.dkdCstmBanner = dkdCstmBanner;
    }

    public void setDkdLogoBlack(String dkdLogoBlack) {
        this.dkdLogoBlack = dkdLogoBlack;
    }

    public void setDkdLogoWhite(String dkdLogoWhite) {
        this.dkdLogoWhite = dkdLogoWhite;
    }

    /**
     * Writes only the dkd_sound2 field. The sound_dkd field, set by setSoundDkd further down,
     * keeps whatever value it had.
     */
    public void setDkdSound2(String dkdSound2) {
        this.dkdSound2 = dkdSound2;
    }

    public void setDownloadIconBlack(String downloadIconBlack) {
        this.downloadIconBlack = downloadIconBlack;
    }

    public void setDownloadIconWhite(String downloadIconWhite) {
        this.downloadIconWhite = downloadIconWhite;
    }

    public void setDrBhanumatiOnDutyBanner(String drBhanumatiOnDutyBanner) {
        this.drBhanumatiOnDutyBanner = drBhanumatiOnDutyBanner;
    }

    public void setElClasico(String elClasico) {
        this.elClasico = elClasico;
    }

    public void setEnUS(String enUS) {
        this.enUS = enUS;
    }

    public void setEuro2016(String euro2016) {
        this.euro2016 = euro2016;
    }

    public void setFaCupCstmBanner(String faCupCstmBanner) {
        this.faCupCstmBanner = faCupCstmBanner;
    }

    public void setFamilyTimeWithKapilZapper(String familyTimeWithKapilZapper) {
        this.familyTimeWithKapilZapper = familyTimeWithKapilZapper;
    }

    public void setFanCstmBanner(String fanCstmBanner) {
        this.fanCstmBanner = fanCstmBanner;
    }

    public void setFaq(String faq) {
        this.faq = faq;
    }

    public void setFilmfare2015Banner(String filmfare2015Banner) {
        this.filmfare2015Banner = filmfare2015Banner;
    }

    public void setFitnessIconDefault(String fitnessIconDefault) {
        this.fitnessIconDefault = fitnessIconDefault;
    }

    public void setFitnessIconWhite(String fitnessIconWhite) {
        this.fitnessIconWhite = fitnessIconWhite;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public void setHi(String hi) {
        this.hi = hi;
    }

    public void setHollywoodMoviesBanner(String hollywoodMoviesBanner) {
        this.hollywoodMoviesBanner = hollywoodMoviesBanner;
    }

    public void setIndianIdolMic(String indianIdolMic) {
        this.indianIdolMic = indianIdolMic;
    }

    public void setIosDeviceMapping(String iosDeviceMapping) {
        this.iosDeviceMapping = iosDeviceMapping;
    }

    public void setJioLogo(String jioLogo) {
        this.jioLogo = jioLogo;
    }

    public void setKapilSeMil(String kapilSeMil) {
        this.kapilSeMil = kapilSeMil;
    }

    public void setLivFoodIconBlack(String livFoodIconBlack) {
        this.livFoodIconBlack = livFoodIconBlack;
    }

    public void setLivFoodIconWhite(String livFoodIconWhite) {
        this.livFoodIconWhite = livFoodIconWhite;
    }

    public void setLivKidsIconBlack(String livKidsIconBlack) {
        this.livKidsIconBlack = livKidsIconBlack;
    }

    public void setLivKidsIconWhite(String livKidsIconWhite) {
        this.livKidsIconWhite = livKidsIconWhite;
    }

    public void setLiveChannelMasthead(String liveChannelMasthead) {
        this.liveChannelMasthead = liveChannelMasthead;
    }

    public void setLivmusicIconBlack(String livmusicIconBlack) {
        this.livmusicIconBlack = livmusicIconBlack;
    }

    public void setLivmusicIconWhite(String livmusicIconWhite) {
        this.livmusicIconWhite = livmusicIconWhite;
    }

    /**
     * Changes only logo. splashLogo and every other logo- or icon-named field keep their values,
     * since no setter here touches more than its own field.
     */
    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLostAndFoundCstmBanner(String lostAndFoundCstmBanner) {
        this.lostAndFoundCstmBanner = lostAndFoundCstmBanner;
    }

    public void setMaxAwards(String maxAwards) {
        this.maxAwards = maxAwards;
    }

    public void setMclbannerCustom(String mclbannerCustom) {
        this.mclbannerCustom = mclbannerCustom;
    }

    public void setMenuFavoriteIconBlack(String menuFavoriteIconBlack) {
        this.menuFavoriteIconBlack = menuFavoriteIconBlack;
    }

    public void setMenuPausenplayIconWhite(String menuPausenplayIconWhite) {
        this.menuPausenplayIconWhite = menuPausenplayIconWhite;
    }

    public void setMenuWebIndiaidolDefault(String menuWebIndiaidolDefault) {
        this.menuWebIndiaidolDefault = menuWebIndiaidolDefault;
    }

    public void setMovieSubscribe(String movieSubscribe) {
        this.movieSubscribe = movieSubscribe;
    }

    public void setNbabannerCustom(String nbabannerCustom) {
        this.nbabannerCustom = nbabannerCustom;
    }

    public void setNewsBlackIcon(String newsBlackIcon) {
        this.newsBlackIcon = newsBlackIcon;
    }

    public void setNewsWhiteIcon(String newsWhiteIcon) {
        this.newsWhiteIcon = newsWhiteIcon;
    }

    public void setPowerCoupleCstmBanner(String powerCoupleCstmBanner) {
        this.powerCoupleCstmBanner = powerCoupleCstmBanner;
    }

    public void setPremiumOfferingsBannerWeb(String premiumOfferingsBannerWeb) {
        this.premiumOfferingsBannerWeb = premiumOfferingsBannerWeb;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setPromotionLandingBackground(String promotionLandingBackground) {
        this.promotionLandingBackground = promotionLandingBackground;
    }

    public void setPromotionlandingshade(String promotionlandingshade) {
        this.promotionlandingshade = promotionlandingshade;
    }

    public void setRockyHandsomeBanner(String rockyHandsomeBanner) {
        this.rockyHandsomeBanner = rockyHandsomeBanner;
    }

    public void setSocialShareLogo(String socialShareLogo) {
        this.socialShareLogo = socialShareLogo;
    }

    /**
     * Writes only the sound_dkd field. After setSoundDkd("a") and setDkdSound2("b"), getSoundDkd
     * returns "a" and getDkdSound2 returns "b".
     */
    public void setSoundDkd(String soundDkd) {
        this.soundDkd = soundDkd;
    }

    public void setSplashLogo(String splashLogo) {
        this.splashLogo = splashLogo;
    }

    public void setSriIndMasthead(String sriIndMasthead) {
        this.sriIndMasthead = sriIndMasthead;
    }

    public void setSubscriptionInfoIcon(String subscriptionInfoIcon) {
        this.subscriptionInfoIcon = subscriptionInfoIcon;
    }

    public void setSultanBanner(String sultanBanner) {
        this.sultanBanner = sultanBanner;
    }

    public void setTermsOfService(String termsOfService) {
        this.termsOfService = termsOfService;
    }

    public void setTermsOfUse(String termsOfUse) {
        this.termsOfUse = termsOfUse;
    }

    public void setTestGifSample(String testGifSample) {
        this.testGifSample = testGifSample;
    }

    public void setTheKapilSharmaShowCstmBanner(String theKapilSharmaShowCstmBanner) {
        this.theKapilSharmaShowCstmBanner = theKapilSharmaShowCstmBanner;
    }

    public void setTitliMovieBanner(String titliMovieBanner) {
        this.titliMovieBanner = titliMovieBanner;
    }

    public void setTvodArrowImage(String tvodArrowImage) {
        this.tvodArrowImage = tvodArrowImage;
    }

    public void setValentineDayBanner(String valentineDayBanner) {
        this.valentineDayBanner = valentineDayBanner;
    }

    /**
     * As with every setter, passing null here makes Gson's default serializer omit the key
     * entirely rather than write a JSON null, so a round trip through toJson and fromJson still
     * ends with the field null.
     */
    public void setWeekendFreeBanner(String weekendFreeBanner) {
        this.weekendFreeBanner = weekendFreeBanner;
    }

    /**
     * Builds one line from every field, each labelled by its JSON key rather than its Java field
     * name, in an order unrelated to the declaration order. Reading the output against the class
     * therefore means searching by key. A new field shows up here only if a line is added by hand;
     * nothing checks that the listing stays complete.
     */
    @Override
    public String toString() {
        // The first entry has no leading comma, and every later one starts with one. Each value
        // sits between single quotes with no escaping, and a null field prints as 'null', which
        // looks the same as a field holding the text null. Example: with hi set to "x" and logo
        // left null, the output contains ,hi = 'x' and ,logo = 'null'.
        return "AssetResponse{" +
                "angry_bird_cstm_banner = '" + angryBirdCstmBanner + '\'' +
                ",ios_device_mapping = '" + iosDeviceMapping + '\'' +
                ",hi = '" + hi + '\'' +
                ",newsBlackIcon = '" + newsBlackIcon + '\'' +
                ",lost_and_found_cstm_banner = '" + lostAndFoundCstmBanner + '\'' +
                ",mclbanner_custom = '" + mclbannerCustom + '\'' +
                ",weekend_free_banner = '" + weekendFreeBanner + '\'' +
                ",about_us = '" + aboutUs + '\'' +
                ",faq = '" + faq + '\'' +
                ",asset_img_tabitem_movies = '" + assetImgTabitemMovies + '\'' +
                ",sri_ind_masthead = '" + sriIndMasthead + '\'' +
                ",filmfare_2015_banner = '" + filmfare2015Banner + '\'' +
                ",downloadIconBlack = '" + downloadIconBlack + '\'' +
                ",fan_cstm_banner = '" + fanCstmBanner + '\'' +
                ",tvod_arrow_image = '" + tvodArrowImage + '\'' +
                ",asset_img_menu_tvShow = '" + assetImgMenuTvShow + '\'' +
                ",asset_img_tabitem_home = '" + assetImgTabitemHome + '\'' +
                ",downloadIconWhite = '" + downloadIconWhite + '\'' +
                ",indian_idol_mic = '" + indianIdolMic + '\'' +
                ",the_kapil_sharma_show_cstm_banner = '" + theKapilSharmaShowCstmBanner + '\'' +
                ",chromecastPlaceHolderImage = '" + chromecastPlaceHolderImage + '\'' +
                ",socialShareLogo = '" + socialShareLogo + '\'' +
                ",asset_img_menu_sports = '" + assetImgMenuSports + '\'' +
                ",en_US = '" + enUS + '\'' +
                ",promotionlandingshade = '" + promotionlandingshade + '\'' +
                ",asset_img_menu_watchHistory = '" + assetImgMenuWatchHistory + '\'' +
                ",hollywood_movies_banner = '" + hollywoodMoviesBanner + '\'' +
                ",livFoodIconBlack = '" + livFoodIconBlack + '\'' +
                ",rocky_handsome_banner = '" + rockyHandsomeBanner + '\'' +
                ",asset_img_menu_channel = '" + assetImgMenuChannel + '\'' +
                ",asset_img_menu_tvListing = '" + assetImgMenuTvListing + '\'' +
                ",asset_img_tabitem_shows_selected = '" + assetImgTabitemShowsSelected + '\'' +
                ",asset_img_tabitem_premium_selected = '" + assetImgTabitemPremiumSelected + '\'' +
                ",asset_img_tabitem_premium = '" + assetImgTabitemPremium + '\'' +
                ",bbcearthIconWhite = '" + bbcearthIconWhite + '\'' +
                ",kapil_se_mil = '" + kapilSeMil + '\'' +
                ",asset_img_tabitem_sports = '" + assetImgTabitemSports + '\'' +
                ",livmusicIconWhite = '" + livmusicIconWhite + '\'' +
                ",asset_img_menu_movie_focused = '" + assetImgMenuMovieFocused + '\'' +
                ",asset_img_menu_rental = '" + assetImgMenuRental + '\'' +
                ",asset_img_menu_onNow = '" + assetImgMenuOnNow + '\'' +
                ",sound_dkd = '" + soundDkd + '\'' +
                ",help = '" + help + '\'' +
                ",fitness_icon_default = '" + fitnessIconDefault + '\'' +
                ",family_time_with_kapil_zapper = '" + familyTimeWithKapilZapper + '\'' +
                ",cstm_dilwale_masthead = '" + cstmDilwaleMasthead + '\'' +
                ",asset_img_tabitem_sports_selected = '" + assetImgTabitemSportsSelected + '\'' +
                ",asset_img_live_black = '" + assetImgLiveBlack + '\'' +
                ",max_awards = '" + maxAwards + '\'' +
                ",akamai_apple_certificate = '" + akamaiAppleCertificate + '\'' +
                ",dkd_sound2 = '" + dkdSound2 + '\'' +
                ",el_clasico = '" + elClasico + '\'' +
                ",terms_of_use = '" + termsOfUse + '\'' +
                ",menuFavoriteIconBlack = '" + menuFavoriteIconBlack + '\'' +
                ",asset_custom_page_banner = '" + assetCustomPageBanner + '\'' +
                ",livKids_icon_white = '" + livKidsIconWhite + '\'' +
                ",copa2016_cstm_banner = '" + copa2016CstmBanner + '\'' +
                ",azhar_movie_trailer_cstm_banner = '" + azharMovieTrailerCstmBanner + '\'' +
                ",livKids_icon_black = '" + livKidsIconBlack + '\'' +
                ",logo = '" + logo + '\'' +
                ",subscriptionInfoIcon = '" + subscriptionInfoIcon + '\'' +
                ",nbabanner_custom = '" + nbabannerCustom + '\'' +
                ",azhar_cstm_banner = '" + azharCstmBanner + '\'' +
                ",dkd_banner = '" + dkdBanner + '\'' +
                ",menuPausenplayIconWhite = '" + menuPausenplayIconWhite + '\'' +
                ",asset_img_tabitem_home_selected = '" + assetImgTabitemHomeSelected + '\'' +
                ",dkdLogoWhite = '" + dkdLogoWhite + '\'' +
                ",fa_cup_cstm_banner = '" + faCupCstmBanner + '\'' +
                ",dkdLogoBlack = '" + dkdLogoBlack + '\'' +
                ",testGifSample = '" + testGifSample + '\'' +
                ",asset_img_menu_tvShow_focused = '" + assetImgMenuTvShowFocused + '\'' +
                ",fitness_icon_white = '" + fitnessIconWhite + '\'' +
                ",asset_img_menu_favorite = '" + assetImgMenuFavorite + '\'' +
                ",asset_img_premium_offering = '" + assetImgPremiumOffering + '\'' +
                ",clintTest = '" + clintTest + '\'' +
                ",config_sonyliv_certificate = '" + configSonylivCertificate + '\'' +
                ",asset_img_menu_channel_default = '" + assetImgMenuChannelDefault + '\'' +
                ",premium_offerings_banner_web = '" + premiumOfferingsBannerWeb + '\'' +
                ",asset_img_menu_sports_default = '" + assetImgMenuSportsDefault + '\'' +
                ",asset_img_tabitem_movies_selected = '" + assetImgTabitemMoviesSelected + '\'' +
                ",asset_banner_offerings_promo = '" + assetBannerOfferingsPromo + '\'' +
                ",asset_img_tabitem_shows = '" + assetImgTabitemShows + '\'' +
                ",dkd_cstm_banner = '" + dkdCstmBanner + '\'' +
                ",livFoodIconWhite = '" + livFoodIconWhite + '\'' +
                ",live_channel_masthead = '" + liveChannelMasthead + '\'' +
                ",dr_bhanumati_on_duty_banner = '" + drBhanumatiOnDutyBanner + '\'' +
                ",asset_img_live_white = '" + assetImgLiveWhite + '\'' +
                ",asset_img_menu_purchases = '" + assetImgMenuPurchases + '\'' +
                ",newsWhiteIcon = '" + newsWhiteIcon + '\'' +
                ",livmusicIconBlack = '" + livmusicIconBlack + '\'' +
                ",power_couple_cstm_banner = '" + powerCoupleCstmBanner + '\'' +
                ",valentine_day_banner = '" + valentineDayBanner + '\'' +
                ",titli_movie_banner = '" + titliMovieBanner + '\'' +
                ",terms_of_service = '" + termsOfService + '\'' +
                ",bbcearthIconBlack = '" + bbcearthIconBlack + '\'' +
                ",euro_2016 = '" + euro2016 + '\'' +
                ",splash_logo = '" + splashLogo + '\'' +
                ",sultan_banner = '" + sultanBanner + '\'' +
                ",cstm_bnr_2 = '" + cstmBnr2 + '\'' +
                ",cstm_bnr_1 = '" + cstmBnr1 + '\'' +
                ",asset_img_menu_signIn = '" + assetImgMenuSignIn + '\'' +
                ",asset_img_menu_movie = '" + assetImgMenuMovie + '\'' +
                ",menu_web_indiaidol_default = '" + menuWebIndiaidolDefault + '\'' +
                ",asset_img_menu_setting = '" + assetImgMenuSetting + '\'' +
                ",privacy_policy = '" + privacyPolicy + '\'' +
                ",jio_logo = '" + jioLogo + '\'' +
                ",movie_subscribe = '" + movieSubscribe + '\'' +
                ",promotionLandingBackground = '" + promotionLandingBackground + '\'' +
                "}";
    }
}

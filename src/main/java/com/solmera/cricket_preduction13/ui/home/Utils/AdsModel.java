/*
 * Holds the ad configuration the server returns as JSON. Gson fills each field from the key named
 * in its @SerializedName, and @Expose keeps the field in when Gson is set to honour that
 * annotation. The accessors read and write fields with no checks, so a key missing from the reply
 * leaves its field null. That includes the Integer fields, which throw if unboxed to int while
 * null. CustomInterstitialAds reads the network choice and the interstitial keys from an instance
 * of this class held in SplashActivity.adsModel.
 */
package com.solmera.cricket_preduction13.ui.home.Utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsModel {

    /**
     * Boxed Integer rather than int, so an absent "success" key stays null instead of becoming 0.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("banner_key")
    @Expose
    private String bannerKey;
    /**
     * CustomInterstitialAds passes this value to AdMob as the interstitial ad unit id.
     */
    @SerializedName("interstitial_key")
    @Expose
    private String interstitialKey;
    @SerializedName("rewarded")
    @Expose
    private String rewarded;
    @SerializedName("fb_native")
    @Expose
    private String fbNative;
    @SerializedName("fb_native_banner")
    @Expose
    private String fbNativeBanner;
    /**
     * CustomInterstitialAds passes this value as the placement id when it builds the Facebook
     * interstitial.
     */
    @SerializedName("fb_interstitial")
    @Expose
    private String fbInterstitial;
    @SerializedName("fb_banner")
    @Expose
    private String fbBanner;
    @SerializedName("fb_medium_rectangle")
    @Expose
    private String fbMediumRectangle;
    /**
     * JSON keys match case-sensitively, so only a capitalised "Message" key in the reply fills
     * this field.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Boxed like success, so it stays null when the reply carries no "counter" key.
     */
    @SerializedName("counter")
    @Expose
    private Integer counter;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * CustomInterstitialAds picks the network from this value: "facebook" or "" loads Facebook,
     * "admob" loads AdMob, and any other value skips the interstitial and opens the main screen.
     */
    @SerializedName("adtype")
    @Expose
    private String adtype;
    @SerializedName("redirect_url")
    @Expose
    private String redirectUrl;
    @SerializedName("native_key")
    @Expose
    private String nativeKey;
    @SerializedName("tc")
    @Expose
    private String tc;
    @SerializedName("gamezop")
    @Expose
    private String gamezop;
    @SerializedName("qureka")
    @Expose
    private String qureka;

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public String getBannerKey() {
        return bannerKey;
    }

    public void setBannerKey(String bannerKey) {
        this.bannerKey = bannerKey;
    }

    public String getInterstitialKey() {
        return interstitialKey;
    }

    public void setInterstitialKey(String interstitialKey) {
        this.interstitialKey = interstitialKey;
    }

    public String getRewarded() {
        return rewarded;
    }

    public void setRewarded(String rewarded) {
        this.rewarded = rewarded;
    }

    public String getFbNative() {
        return fbNative;
    }

    public void setFbNative(String fbNative) {
        this.fbNative = fbNative;
    }

    public String getFbNativeBanner() {
        return fbNativeBanner;
    }

    public void setFbNativeBanner(String fbNativeBanner) {
        this.fbNativeBanner = fbNativeBanner;
    }

    public String getFbInterstitial() {
        return fbInterstitial;
    }

    public void setFbInterstitial(String fbInterstitial) {
        this.fbInterstitial = fbInterstitial;
    }

    public String getFbBanner() {
        return fbBanner;
    }

    public void setFbBanner(String fbBanner) {
        this.fbBanner = fbBanner;
    }

    public String getFbMediumRectangle() {
        return fbMediumRectangle;
    }

    public void setFbMediumRectangle(String fbMediumRectangle) {
        this.fbMediumRectangle = fbMediumRectangle;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getCounter() {
        return counter;
    }

    public void setCounter(Integer counter) {
        this.counter = counter;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAdtype() {
        return adtype;
    }

    public void setAdtype(String adtype) {
        this.adtype = adtype;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getNativeKey() {
        return nativeKey;
    }

    public void setNativeKey(String nativeKey) {
        this.nativeKey = nativeKey;
    }

    public String getTc() {
        return tc;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public String getGamezop() {
        return gamezop;
    }

    public void setGamezop(String gamezop) {
        this.gamezop = gamezop;
    }

    public String getQureka() {
        return qureka;
    }

    public void setQureka(String qureka) {
        this.qureka = qureka;
    }
}

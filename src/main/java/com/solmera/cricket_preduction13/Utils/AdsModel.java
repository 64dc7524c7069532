/*
 * Holds the ad configuration carried by a server reply, and Gson fills it field by field from the
 * JSON. Each private field pairs with a getter and setter. Other classes read the parsed values
 * through the getters: CustomInterstitialAds, for instance, reads adtype to pick an ad network and
 * reads the interstitial keys to build ad units. Every field is a reference or boxed type, so any
 * key missing from the JSON leaves its field null rather than zero or empty.
 */
package com.solmera.cricket_preduction13.Utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsModel {

    @SerializedName("banner_key")
    @Expose
    private String bannerKey;
    @SerializedName("interstitial_key")
    @Expose
    private String interstitialKey;
    @SerializedName("tc")
    @Expose
    private String tc;
    @SerializedName("rewarded")
    @Expose
    private String rewarded;
    @SerializedName("native_key")
    @Expose
    private String nativeKey;

    @SerializedName("qureka")
    @Expose
    private String qureka;

    @SerializedName("fb_native")
    @Expose
    private String fbNative;
    @SerializedName("fb_native_banner")
    @Expose
    private String fbNativeBanner;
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
     * adtype picks the network in CustomInterstitialAds. "facebook" or an empty string loads the
     * Facebook interstitial first, "admob" loads AdMob first, and any other value skips the
     * interstitial altogether.
     */
    @SerializedName("adtype")
    @Expose
    private String adtype;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("redirect_url")
    @Expose
    private String redirectUrl;
    /**
     * The key is capitalised as "Message", and JSON keys are case-sensitive, so a reply that sends
     * "message" leaves this field null.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * counter and success are Integer rather than int, so they stay null when their key is
     * missing. Unboxing that null into an int throws NullPointerException.
     */
    @SerializedName("counter")
    @Expose
    private Integer counter;
    @SerializedName("gamezop")
    @Expose
    private String gamezop;
    @SerializedName("success")
    @Expose
    private Integer success;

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

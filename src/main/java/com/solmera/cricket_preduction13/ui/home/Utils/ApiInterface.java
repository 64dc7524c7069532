/*
 * Retrofit service with a single POST to addmob_admin/api.php that sends a raw body and yields an
 * AdsModel call.
 */
package com.solmera.cricket_preduction13.ui.home.Utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiInterface {

    @POST("addmob_admin/api.php")
    Call<AdsModel> getAds(@Body RequestBody body);

}

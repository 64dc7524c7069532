/*
 * Declares one Retrofit POST that sends a caller-built body and reads the reply as an AdsModel.
 */
package com.solmera.cricket_preduction13.Utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiInterface {

    @POST("addmob_admin/api.php")
    Call<AdsModel> getAds(@Body RequestBody body);

}

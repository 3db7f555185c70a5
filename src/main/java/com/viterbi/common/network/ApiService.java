package com.viterbi.common.network;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * GET of a full address; the JSON answer as Gson reads it.
     */
    @GET
    Observable<Object> getData(@Url String url);
}

/*
 * Pairs a Retrofit instance with the pool key RetrofitManager uses to return it to the matching
 * stack; setName changes which pool it rejoins on release.
 */
package com.zenterix.zyd.medical.network;

import retrofit2.Retrofit;

public class ServiceHolder {
    Retrofit retrofit;
    String name;
    public ServiceHolder(Retrofit retrofit, String name) {
        this.retrofit = retrofit;
        this.name = name;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public String getName() {
        return name;
    }

    public void setRetrofit(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public void setName(String name) {
        this.name = name;
    }

}

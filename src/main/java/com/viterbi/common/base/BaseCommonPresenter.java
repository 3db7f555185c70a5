/*
 * Builds one ApiService for the whole process on first use and gives each presenter a reference to
 * it. subscribe sets a request's threads and ends the view's loading state whether the request
 * succeeds, fails or is disposed. When the system property for a request's host is set, the
 * interceptor changes only the host and port and keeps the scheme, path and query.
 */
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.network.ApiService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A presenter that reaches the network: requests go off the main thread and their answers come back on
 * it, after which the view's loading ends. The system property host.NAME (host:port) sends the requests
 * for host NAME to that address instead.
 */
public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    /**
     * Built lazily by service() and shared by all presenters; guarded by the class lock.
     */
    private static ApiService service;
    protected V view;
    protected ApiService apiService;
    protected Gson gson = new Gson();

    public BaseCommonPresenter(V view) {
        this.view = view;
        this.apiService = service();
    }

    /**
     * doFinally runs after onComplete or onError reaches the observer, or on dispose, so
     * hideLoading is called once per subscription, on the main thread.
     */
    protected <T> void subscribe(Observable<T> observable, Observer<? super T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .subscribe(observer);
    }

    /**
     * Synchronized so that two presenters created at the same time cannot build two clients.
     */
    private static synchronized ApiService service() {
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                // Looked up on every request, so a property set later still applies to requests
                // made after it.
                String mapped = System.getProperty("host." + request.url().host());
                if (mapped != null) {
                    // The mapped value is parsed with the original scheme prefixed, so it must be
                    // host or host:port. Without a port the scheme's default is used (80 for http,
                    // 443 for https), and a malformed value makes HttpUrl.get throw
                    // IllegalArgumentException.
                    HttpUrl url = HttpUrl.get(request.url().scheme() + "://" + mapped + "/");
                    request = request.newBuilder()
                            .url(request.url().newBuilder().host(url.host()).port(url.port()).build())
                            .build();
                }
                return chain.proceed(request);
            }).build();
            // Relative paths in ApiService resolve against this base URL, so its host is the one
            // the interceptor looks up for them.
            service = new Retrofit.Builder()
                    .baseUrl("http://localhost/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}

/*
 * OkHttp interceptor that rebuilds each outgoing request with an API key header and a User-Agent
 * header taken from the system http.agent property, then passes it down the chain.
 */
package cz.alrenex.nevdama.interactor;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class WebcamInterceptor implements Interceptor {

    public static final String className = "cz.alrenex.nevdama.interactor.WebcamInterceptor";

    /**
     * Read once, from the webcams_key string resource, when the interceptor is created, so App's
     * context must already exist by then.
     */
    private String apiKey = App.getContext().getString(R.string.webcams_key);


    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        // header() replaces any value the request already had instead of adding a second header
        // with the same name.
        Request newRequest = request.newBuilder()
                .header("X-Mashape-Key", apiKey)
                .header("User-Agent", System.getProperty("http.agent"))
                .build();

        return chain.proceed(newRequest);
    }

}

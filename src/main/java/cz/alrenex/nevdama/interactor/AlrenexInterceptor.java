/*
 * OkHttp interceptor that copies each outgoing request, sets an X-Version header and a User-Agent
 * built from the app's agent text followed by OkHttp's own, and sends the copy on.
 */
package cz.alrenex.nevdama.interactor;

import cz.alrenex.nevdama.App;
import cz.alrenex.useragent.UserAgent;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Version;

public class AlrenexInterceptor implements Interceptor {
    public static final String TAG = AlrenexInterceptor.class.getName();

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request original = chain.request();

        // Request customization: add request headers
        Request.Builder requestBuilder = original.newBuilder()
                .header("X-Version", "495")
                .header("User-Agent", String.format("%s %s", UserAgent.of(App.getContext()).text, Version.userAgent()));

        Request request = requestBuilder.build();

        // Passes the modified request down the chain and returns its response unchanged.
        return chain.proceed(request);
    }
}

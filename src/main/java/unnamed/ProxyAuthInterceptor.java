package unnamed;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the verify proxy's credentials with every probe request, so a plain HTTP request through
 * the local proxy is let through without a 407 first.
 */
public final class ProxyAuthInterceptor implements Interceptor {
    private final ProbeConfig config;

    public ProxyAuthInterceptor(ProbeConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Proxy-Authorization", Credentials.basic(config.user, config.password))
                .build();
        return chain.proceed(request);
    }
}

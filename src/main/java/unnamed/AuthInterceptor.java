/*
 * OkHttp interceptor that adds the stored access token as an X-Api-Token header to requests
 * passing through it. It does so only when the token store returns tokens and the access token is
 * not empty; otherwise the request proceeds unchanged.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor{

    private TokenStore tokenStore = null;

    public AuthInterceptor(TokenStore tokenStore) {
        this.tokenStore = tokenStore;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();


        if(tokenStore.getTokens() != null) {

            String accessToken = tokenStore.getTokens().getAccessToken();

            if(!"".equals(accessToken)) {
                // header replaces any X-Api-Token the request already carried.
                request = request.newBuilder()
                        .header("X-Api-Token", accessToken)
                        .build();

                return chain.proceed(request);
            }
        }

        return chain.proceed(request);
    }
}

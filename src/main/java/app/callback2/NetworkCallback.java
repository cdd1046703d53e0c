/*
 * Receives a request's result: body text on response, or the OkHttp call and IOException.
 */
package app.callback2;

import java.io.IOException;

import okhttp3.Call;

public interface NetworkCallback {
    void onResponse(String body);

    void onFailure(Call call, IOException e);
}

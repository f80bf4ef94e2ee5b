/*
 * Opens a GET connection to the given URL, connects, and hands the connection to HttpErrorReader;
 * a malformed URL or a failed connect surfaces as an IOException.
 */
package app.network;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpConnector implements ConnectionFactory {
    public final HttpErrorReader fetch(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new HttpErrorReader(httpURLConnection);
    }
}

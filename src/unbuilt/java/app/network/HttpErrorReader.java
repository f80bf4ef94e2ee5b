/*
 * Wraps one HttpURLConnection to turn a failed response into a readable message made of the URL,
 * status code and error body. A 2xx status gives null instead. Closing disconnects the connection.
 */
package app.network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import logging.DebugLog;

public final class HttpErrorReader implements Closeable {
    public final HttpURLConnection connection;

    public HttpErrorReader(HttpURLConnection httpURLConnection) {
        connection = httpURLConnection;
    }

    /**
     * Returns null for any 2xx response; otherwise the URL, status code and error body, or the
     * exception message if reading fails.
     */
    public final String readErrorMessage() {
        try {
            // Integer division maps 200 to 299 to 2, so 404 gives 4 and goes on to build a
            // message; if the status cannot be read, the check is skipped.
            if (connection.getResponseCode() / 100 == 2) {
                return null;
            }
        } catch (IOException e) {
            // fall through and try to read the error stream
        }
        try {
            StringBuilder sb = new StringBuilder();
            // The status is read a second time, and if that throws, the outer catch returns the
            // exception's message.
            sb.append("Unable to fetch ").append(connection.getURL()).append(". Failed with ").append(connection.getResponseCode()).append("\n");
            InputStream errorStream = connection.getErrorStream();
            if (errorStream == null) {
                // With no error body, only the header line is returned.
                return sb.toString();
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
            StringBuilder sb2 = new StringBuilder();
            try {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // Every line keeps a trailing newline, so a non-empty body ends with '\n'.
                    sb2.append(readLine).append('\n');
                }
                try {
                    bufferedReader.close();
                } catch (Exception unused) {
                }
                return sb.append(sb2.toString()).toString();
            } catch (Throwable th) {
                try {
                    bufferedReader.close();
                } catch (Exception unused2) {
                }
                throw th;
            }
        } catch (IOException e) {
            DebugLog.warning("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public final void close() {
        connection.disconnect();
    }
}

package com.syrodex.sdk.adissue;

import android.graphics.Bitmap;

import com.syrodex.util.RFMLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Provides a method for uploading multipart file data to an HTTP server.
 */

public class MultipartUtility {

	/**
	 * Images are written straight to outputStream, bypassing this writer. The writer must be
	 * flushed before and after each image so headers, bytes and line feeds reach the stream in
	 * order.
	 */
	private final String tag = "MultipartUtility";

	private final String boundary;
	private static final String LINE_FEED = "\r\n";

	private HttpURLConnection connection;
	private PrintWriter writer;
	private OutputStream outputStream;
	private String charset;

	/**
	 * This constructor initializes a new HTTP POST request with content type is
	 * set to multipart/form-data
	 * 
	 * @param requestURL
	 * @param charset
	 * @throws IOException
	 */
	public MultipartUtility(String requestURL, String charset, String userAgent)
			throws IOException {
		this.charset = charset;

		// creates a unique boundary based on time stamp
		boundary = "---" + System.currentTimeMillis() + "---";

		URL url = new URL(requestURL);
		connection = (HttpURLConnection) url.openConnection();
		connection.setUseCaches(false);
		connection.setDoOutput(true);
		connection.setDoInput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("Content-Type",
				"multipart/form-data; boundary=" + boundary);
		if (userAgent != null) {
			connection.setRequestProperty("User-Agent", userAgent);
		}

		// getOutputStream connects, so every request property must already be set.
		// HttpURLConnection rejects header changes once it is connected.
		outputStream = connection.getOutputStream();

		// Autoflush only acts on println, printf and format, never on append, so each method
		// flushes by hand.
		writer = new PrintWriter(new OutputStreamWriter(outputStream, charset),
				true);
	}

	/**
	 * Adds a form field to the request
	 * 
	 * @param name
	 *            field name
	 * @param value
	 *            field value
	 */
	public void addFormField(String name, String value) {
		writer.append("--" + boundary).append(LINE_FEED);
		writer.append("Content-Disposition: form-data; name=\"" + name + "\"")
				.append(LINE_FEED);
		writer.append("Content-Type: application/json; charset=" + charset).append(
				LINE_FEED);
		writer.append(LINE_FEED);
		writer.append(value).append(LINE_FEED);
		writer.flush();
	}

	/**
	 * Adds a upload file section to the request
	 * 
	 * @param fieldName
	 *            name attribute in <input type="file" name="..." />
	 * @param bitmap
	 *            the image to be uploaded as JPEG
	 * @param fileName
	 *            file name sent for the part
	 * @param density
	 *            screen density, used to pick the JPEG quality
	 * @throws IOException
	 */
	public void addFilePart(String fieldName, Bitmap bitmap, String fileName,
			float density) throws IOException {
		writer.append("--" + boundary).append(LINE_FEED);
		writer.append(
				"Content-Disposition: form-data; name=\"" + fieldName
						+ "\"; filename=\"" + fileName + "\"").append(
				LINE_FEED);
		writer.append(
				"Content-Type: "
						+ URLConnection.guessContentTypeFromName(fileName))
				.append(LINE_FEED);
		writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
		writer.append(LINE_FEED);
		writer.flush();

		// Density picks the JPEG quality: 3.5 or 3.0 gives 60, 2.5 or 2.0 gives 80, 1.5 gives 100.
		int compressQuality = 100;

		if (density >= 3.0f) {
			compressQuality = 60; // extra high dpi devices
		}

		else if (density >= 2.0f) {
			compressQuality = 80; // high dpi devices
		}

		// The previous flush put the part headers on the stream first. The flush below ensures the
		// closing line feed comes after the image bytes.
		bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality,
				outputStream);
		outputStream.flush();

		writer.append(LINE_FEED);
		writer.flush();

	}

	/**
	 * Adds a header field to the request.
	 * 
	 * @param name
	 *            - name of the header field
	 * @param value
	 *            - value of the header field
	 */
	public void addHeaderField(String name, String value) {
		writer.append(name + ": " + value).append(LINE_FEED);
		writer.flush();
	}

	/**
	 * Completes the request and receives response from the server.
	 * 
	 * @return a list of Strings as response in case the server returned status
	 *         OK, otherwise an empty list.
	 * @throws IOException
	 */
	public List<String> finish() throws IOException {
		List<String> response = new ArrayList<String>();

		// Closing the writer also closes the connection output stream, so no part can be added
		// after this. It must happen before getResponseCode, which sends the request.
		writer.append(LINE_FEED).flush();

		writer.append("--" + boundary + "--").append(LINE_FEED);
		writer.close();

		// checks server's status code first
		int status = connection.getResponseCode();
		// Any status other than 200, including other 2xx codes, returns an empty list.
		if (status == HttpURLConnection.HTTP_OK) {
			if (RFMLog.canLogVerbose()) {
				RFMLog.v(tag, "serverresponse", "Success");
			}

			BufferedReader reader = new BufferedReader(new InputStreamReader(
					connection.getInputStream()));
			String line = null;
			while ((line = reader.readLine()) != null) {
				response.add(line);
			}
			reader.close();
			connection.disconnect();
		} else {
			if (RFMLog.canLogVerbose()) {
				RFMLog.v(tag, "serverresponse", "Server returned non-OK status: " + status);

			}
			connection.disconnect();
		}

		return response;
	}

	/**
	 * The separator goes only between elements: ["a","b"] with "," gives "a,b". An empty iterable
	 * gives "".
	 */
	public static String concatStringsWSep(Iterable<String> strings,
			String separator) {
		StringBuilder sb = new StringBuilder();
		String sep = "";
		for (String s : strings) {
			sb.append(sep).append(s);
			sep = separator;
		}
		return sb.toString();
	}
}

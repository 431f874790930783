/*
 * Thin wrapper that fixes timeouts on one DefaultHttpClient at construction and then forwards
 * requests to it unchanged.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Runs one request at a time on a DefaultHttpClient with a 15 s connect and a 30 s read timeout.
 */
public class HttpClientWrapper {
	private static final int CONNECT_TIMEOUT = 15000;
	private static final int SO_TIMEOUT = 30000;

	private final DefaultHttpClient client;

	public HttpClientWrapper(Context context) {
		HttpParams params = new BasicHttpParams();
		// The connect timeout bounds setting up the connection; the socket timeout bounds each
		// wait for data, not the whole response.
		HttpConnectionParams.setConnectionTimeout(params, CONNECT_TIMEOUT);
		HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
		client = new DefaultHttpClient(params);
	}

	public HttpResponse execute(HttpUriRequest request) throws IOException {
		// IOExceptions, including timeouts, reach the caller uncaught.
		return client.execute(request);
	}
}

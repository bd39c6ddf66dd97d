// Stand-in for ksoap2's org.ksoap2.transport.HttpTransportSE, written for this project's calls:
// NetworkUtil makes one per service address and calls call(soapAction, envelope), catching any
// Exception.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParserException;

public class HttpTransportSE
{
	private static final int TIMEOUT = 20000;

	private final String url;

	public HttpTransportSE(String url)
	{
		this.url = url;
	}

	/**
	 * POSTs the envelope's request through java.net.HttpURLConnection (so the JVM's proxy
	 * settings apply) and parses the reply into envelope.bodyIn. Throws IOException on a SOAP
	 * fault, an HTTP error status or a network failure, and XmlPullParserException on a reply
	 * that is not XML; bodyIn is then null.
	 */
	public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException, XmlPullParserException
	{
		envelope.bodyIn = null;
		byte[] request = envelope.createRequestData();
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try
		{
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			connection.setUseCaches(false);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
			connection.setFixedLengthStreamingMode(request.length);
			OutputStream out = connection.getOutputStream();
			try
			{
				out.write(request);
			}
			finally
			{
				out.close();
			}

			int status = connection.getResponseCode();
			if (status >= 400)
			{
				throw new IOException("HTTP " + status + " from " + url);
			}
			InputStream in = connection.getInputStream();
			try
			{
				envelope.parseResponse(in);
			}
			finally
			{
				in.close();
			}
		}
		finally
		{
			connection.disconnect();
		}
	}
}

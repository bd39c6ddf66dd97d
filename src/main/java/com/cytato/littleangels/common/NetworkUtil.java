/*
 * Collects network and device helpers: one instance method makes a SOAP 1.1 call through ksoap2,
 * and three static helpers read a device identifier, read an input stream into text, and build a
 * percent-encoded image URI from the host and path in Constants. The methods share no state and
 * can be called in any order.
 */
package com.cytato.littleangels.common;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Hashtable;
import java.util.Set;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class NetworkUtil
{
	public SoapObject getResposeFromWebService(String namespace, String method_name, String url, Hashtable<String, String> hashtable)
	{
		SoapObject response = null;

		// The SOAPAction is the namespace and method joined by "#", e.g. "ns" and "m" give "ns#m".
		String SOAP_ACTION = namespace + "#" + method_name;
		String METHOD_NAME = method_name;
		String NAMESPACE = namespace;
		String URL = url;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		// Hashtable iteration order is unspecified, so the order of the request properties need
		// not follow insertion order; a null hashtable throws before the try block.
		Set<String> keys = hashtable.keySet();
		for (String key : keys)
		{
			request.addProperty(key, hashtable.get(key));
		}
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		soapEnvelope.setOutputSoapObject(request);
		HttpTransportSE aht = new HttpTransportSE(URL);
		try
		{
			aht.call(SOAP_ACTION, soapEnvelope);
			response = (SoapObject) soapEnvelope.bodyIn;
			if (null != response)
			{
				int count = response.getPropertyCount();
				if (count > 0)
				{
					// Unwraps the first child when there is one; if this cast fails, the exception
					// is caught and the outer body is returned instead, while a failed call
					// returns null.
					response = (SoapObject) response.getProperty(0);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return response;
	}

	public static String getDeviceId(Activity act)
	{
		TelephonyManager manager = (TelephonyManager) act.getSystemService(Context.TELEPHONY_SERVICE);
		String deviceid = manager.getDeviceId();
		if (deviceid == null)
		{
			deviceid = Settings.Secure.getString(act.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return deviceid;
	}
	
	public static String convertStreamToString(InputStream is) throws Exception
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		
		try
		{
			while ((line = reader.readLine()) != null)
			{
				// Every line, including the last, gets a "\n", so "a\r\nb" becomes "a\nb\n" and an
				// empty stream gives "".
				sb.append(line).append("\n");
			}
		}
		
		finally
		{
			reader.close();
			is.close();
		}
		
		return sb.toString();
	}
	
	public static String getValidUrl(String encolopedia)
	{
		String encodedSchoolUrl1 = null;
	    try
	    {
	        URI uri = new URI("http", Constants.BASE_URL_HOST, Constants.BASE_URL_IMAGE + encolopedia, null);
	        encodedSchoolUrl1 = uri.toString();
	    }
	    catch (URISyntaxException e)
	    {
	        e.printStackTrace();
	    }
	    
	    return encodedSchoolUrl1;
	}
}

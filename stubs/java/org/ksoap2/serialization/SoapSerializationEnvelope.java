// Stand-in for ksoap2's org.ksoap2.serialization.SoapSerializationEnvelope, written for this
// project's calls: NetworkUtil makes one for SOAP 1.1, sets the request object with
// setOutputSoapObject, and after HttpTransportSE.call reads the reply from bodyIn.
package org.ksoap2.serialization;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SoapSerializationEnvelope
{
	private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	/** The reply: the first element inside the reply's Body, as a SoapObject. */
	public Object bodyIn;

	private SoapObject bodyOut;

	public SoapSerializationEnvelope(int version)
	{
	}

	public void setOutputSoapObject(SoapObject soapObject)
	{
		bodyOut = soapObject;
	}

	/**
	 * The request as UTF-8 bytes: soap:Envelope / soap:Body / the method element in its
	 * namespace, holding one child element per property. Used by HttpTransportSE.
	 */
	public byte[] createRequestData()
	{
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		sb.append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\"><soap:Body>");
		sb.append("<n0:").append(bodyOut.getName()).append(" xmlns:n0=\"")
				.append(escape(bodyOut.getNamespace())).append("\">");
		for (int i = 0; i < bodyOut.getPropertyCount(); i++)
		{
			String name = bodyOut.getPropertyName(i);
			sb.append("<").append(name).append(">").append(escape(String.valueOf(bodyOut.getProperty(i))))
					.append("</").append(name).append(">");
		}
		sb.append("</n0:").append(bodyOut.getName()).append("></soap:Body></soap:Envelope>");
		return sb.toString().getBytes(StandardCharsets.UTF_8);
	}

	private static String escape(String s)
	{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/**
	 * Reads a SOAP 1.1 reply with the platform's pull parser and sets bodyIn to the first element
	 * inside Body. Inside it, an element with child elements becomes a SoapObject, a text-only
	 * element its text as a String. A Fault throws an IOException with its faultstring. Used by
	 * HttpTransportSE.
	 */
	public void parseResponse(InputStream in) throws IOException, XmlPullParserException
	{
		XmlPullParser parser = Xml.newPullParser();
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		parser.setInput(in, null);
		while (parser.next() != XmlPullParser.END_DOCUMENT)
		{
			if (parser.getEventType() == XmlPullParser.START_TAG && ENV.equals(parser.getNamespace())
					&& "Body".equals(parser.getName()))
			{
				parser.nextTag();
				boolean fault = ENV.equals(parser.getNamespace()) && "Fault".equals(parser.getName());
				Object body = readElement(parser);
				if (fault)
				{
					throw new IOException("SOAP fault: " + ((SoapObject) body).getProperty("faultstring"));
				}
				bodyIn = body instanceof SoapObject ? body : new SoapObject(parser.getNamespace(), parser.getName());
				return;
			}
		}
		throw new IOException("SOAP reply has no Body");
	}

	/** Reads the element the parser stands on, up to and including its end tag. */
	private static Object readElement(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		SoapObject object = null;
		String namespace = parser.getNamespace();
		String name = parser.getName();
		StringBuilder text = new StringBuilder();
		int event;
		while ((event = parser.next()) != XmlPullParser.END_TAG)
		{
			if (event == XmlPullParser.START_TAG)
			{
				if (object == null)
				{
					object = new SoapObject(namespace, name);
				}
				object.addProperty(parser.getName(), readElement(parser));
			}
			else if (event == XmlPullParser.TEXT)
			{
				text.append(parser.getText());
			}
			else if (event == XmlPullParser.END_DOCUMENT)
			{
				throw new XmlPullParserException("SOAP reply ends inside " + name);
			}
		}
		return object != null ? object : text.toString();
	}
}

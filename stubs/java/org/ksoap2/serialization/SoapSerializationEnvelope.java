// Stand-in for ksoap2's org.ksoap2.serialization.SoapSerializationEnvelope, written for this
// project's calls: NetworkUtil makes one for SOAP 1.1, sets the request object with
// setOutputSoapObject, and after HttpTransportSE.call reads the reply from bodyIn.
package org.ksoap2.serialization;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SoapSerializationEnvelope
{
	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
	public static final String XSD = "http://www.w3.org/2001/XMLSchema";

	/**
	 * The reply: the first element inside the reply's Body, always as a SoapObject. Null until a
	 * call succeeds.
	 */
	public Object bodyIn;

	private SoapObject bodyOut;

	public SoapSerializationEnvelope(int version)
	{
		if (version != SoapEnvelope.VER11)
		{
			throw new IllegalArgumentException("only SoapEnvelope.VER11 is supported");
		}
	}

	public void setOutputSoapObject(SoapObject soapObject)
	{
		bodyOut = soapObject;
	}

	/**
	 * The request as UTF-8 bytes: soap:Envelope / soap:Body / the method element in its
	 * namespace, holding one unqualified child element per property. A null property value is
	 * written as xsi:nil; any other value as its toString(), escaped. Used by HttpTransportSE.
	 */
	public byte[] createRequestData()
	{
		if (bodyOut == null)
		{
			throw new IllegalStateException("setOutputSoapObject was not called");
		}
		StringBuilder sb = new StringBuilder();
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		sb.append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\" xmlns:xsi=\"").append(XSI)
				.append("\" xmlns:xsd=\"").append(XSD).append("\">");
		sb.append("<soap:Body>");
		appendObject(sb, bodyOut, true);
		sb.append("</soap:Body>");
		sb.append("</soap:Envelope>");
		return sb.toString().getBytes(StandardCharsets.UTF_8);
	}

	private static void appendObject(StringBuilder sb, SoapObject object, boolean top)
	{
		String tag = object.getName();
		String namespace = object.getNamespace();
		if (top && namespace != null && namespace.length() > 0)
		{
			tag = "n0:" + tag;
			sb.append("<").append(tag).append(" xmlns:n0=\"").append(escape(namespace)).append("\">");
		}
		else
		{
			sb.append("<").append(tag).append(">");
		}
		for (int i = 0; i < object.getPropertyCount(); i++)
		{
			String name = object.getPropertyName(i);
			Object value = object.getProperty(i);
			if (value instanceof SoapObject)
			{
				sb.append("<").append(name).append(">");
				appendObject(sb, (SoapObject) value, false);
				sb.append("</").append(name).append(">");
			}
			else if (value == null)
			{
				sb.append("<").append(name).append(" xsi:nil=\"true\"/>");
			}
			else
			{
				sb.append("<").append(name).append(">").append(escape(value.toString()))
						.append("</").append(name).append(">");
			}
		}
		sb.append("</").append(tag).append(">");
	}

	private static String escape(String s)
	{
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
			case '&':
				sb.append("&amp;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			default:
				sb.append(c);
				break;
			}
		}
		return sb.toString();
	}

	/**
	 * Reads a SOAP 1.1 reply with the platform's pull parser and sets bodyIn to the first
	 * element inside Body. Inside it, an element with child elements becomes a SoapObject, a
	 * text-only element its text as a String (null when marked xsi:nil). A Fault inside Body
	 * throws an IOException carrying its faultcode and faultstring. Used by HttpTransportSE.
	 */
	public void parseResponse(InputStream in) throws IOException, XmlPullParserException
	{
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(in, null);
		parser.nextTag();
		parser.require(XmlPullParser.START_TAG, ENV, "Envelope");
		boolean sawBody = false;
		Object body = null;
		while (parser.nextTag() == XmlPullParser.START_TAG)
		{
			if (ENV.equals(parser.getNamespace()) && "Body".equals(parser.getName()))
			{
				sawBody = true;
				body = readBody(parser);
			}
			else
			{
				readElement(parser, false);
			}
		}
		parser.require(XmlPullParser.END_TAG, ENV, "Envelope");
		if (!sawBody)
		{
			throw new IOException("SOAP reply has no Body");
		}
		bodyIn = body;
	}

	private static Object readBody(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		Object first = null;
		boolean seen = false;
		while (parser.nextTag() == XmlPullParser.START_TAG)
		{
			if (!seen && ENV.equals(parser.getNamespace()) && "Fault".equals(parser.getName()))
			{
				throw faultException(readElement(parser, true));
			}
			Object element = readElement(parser, !seen);
			if (!seen)
			{
				first = element;
				seen = true;
			}
		}
		return first;
	}

	private static IOException faultException(Object fault)
	{
		String code = null;
		String message = null;
		if (fault instanceof SoapObject)
		{
			Object c = ((SoapObject) fault).getProperty("faultcode");
			Object m = ((SoapObject) fault).getProperty("faultstring");
			code = c == null ? null : c.toString();
			message = m == null ? null : m.toString();
		}
		return new IOException("SOAP fault " + code + ": " + message);
	}

	/**
	 * Reads the element the parser stands on, up to and including its end tag. With
	 * asObject, the element is a SoapObject even when it has no child elements.
	 */
	private static Object readElement(XmlPullParser parser, boolean asObject)
			throws IOException, XmlPullParserException
	{
		SoapObject object = null;
		if (asObject)
		{
			object = new SoapObject(parser.getNamespace(), parser.getName());
		}
		String namespace = parser.getNamespace();
		String name = parser.getName();
		boolean nil = "true".equals(parser.getAttributeValue(XSI, "nil"));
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
				String childName = parser.getName();
				object.addProperty(childName, readElement(parser, false));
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
		if (object != null)
		{
			return object;
		}
		if (nil)
		{
			return null;
		}
		return text.toString();
	}
}

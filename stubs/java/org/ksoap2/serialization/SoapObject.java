// Stand-in for ksoap2's org.ksoap2.serialization.SoapObject, written for this project's calls:
// NetworkUtil builds a request with it, and the list screens walk the reply with
// getPropertyCount, getProperty(int), getProperty(String) and toString.
package org.ksoap2.serialization;

import java.util.ArrayList;

/**
 * A named element holding its child elements in document order. A child is either another
 * SoapObject (an element with child elements) or a String (a text-only element).
 */
public class SoapObject
{
	private final String namespace;
	private final String name;
	private final ArrayList<String> propertyNames = new ArrayList<String>();
	private final ArrayList<Object> propertyValues = new ArrayList<Object>();

	public SoapObject(String namespace, String name)
	{
		this.namespace = namespace;
		this.name = name;
	}

	public void addProperty(String name, Object value)
	{
		propertyNames.add(name);
		propertyValues.add(value);
	}

	public int getPropertyCount()
	{
		return propertyValues.size();
	}

	/** Throws IndexOutOfBoundsException for an index outside 0 .. getPropertyCount() - 1. */
	public Object getProperty(int index)
	{
		return propertyValues.get(index);
	}

	/** The first child with that local name, or null when there is none (the callers test for null). */
	public Object getProperty(String name)
	{
		int index = propertyNames.indexOf(name);
		if (index < 0)
		{
			return null;
		}
		return propertyValues.get(index);
	}

	String getNamespace()
	{
		return namespace;
	}

	String getName()
	{
		return name;
	}

	String getPropertyName(int index)
	{
		return propertyNames.get(index);
	}

	/** For the callers' logs: name{child=value; child=value; }, nested objects alike. */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(name).append("{");
		for (int i = 0; i < propertyValues.size(); i++)
		{
			sb.append(propertyNames.get(i)).append("=").append(propertyValues.get(i)).append("; ");
		}
		sb.append("}");
		return sb.toString();
	}
}

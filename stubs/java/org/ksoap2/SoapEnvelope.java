// Stand-in for ksoap2's org.ksoap2.SoapEnvelope, written for this project's calls: NetworkUtil
// only reads the VER11 constant to ask for a SOAP 1.1 envelope.
package org.ksoap2;

public class SoapEnvelope
{
	/** SOAP 1.1, the only version this stand-in writes and reads. */
	public static final int VER11 = 110;
}

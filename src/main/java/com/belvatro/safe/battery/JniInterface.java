/*
 * Exposes native functions from the jniinterface library as static methods, which load the library
 * during class initialization before any native call runs.
 */
package com.belvatro.safe.battery;

public class JniInterface {
	
	static {
		System.loadLibrary("jniinterface");
	}
   
	public static native String getMyParam2(String param);
   
	public static native boolean getMyParam13(String param);
	
	public static native String getVersion();
	
	public static native String getMyParam3(String param);
}

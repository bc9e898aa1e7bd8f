/* Stand-in for Google Play services (a device service, not served as a library): the result code the app reads. */
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}

/* Stand-in for Google Play services' common API (not served): a result that carries a status. */
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}

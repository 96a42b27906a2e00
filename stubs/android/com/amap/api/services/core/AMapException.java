/* Stand-in for the AMap search SDK (com.amap.api.services, not served here): a search error. */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}

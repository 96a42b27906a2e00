/*
 * Serializable holder for a single public string field, en_data.
 */
package com.dalnotec.parking.http.response;

import java.io.Serializable;

public class EnDataResponse implements Serializable {

    public String en_data;
}

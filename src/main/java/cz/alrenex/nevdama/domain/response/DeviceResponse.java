/*
 * Result type of registerDevice, which has no fields and so keeps no reply data.
 */
package cz.alrenex.nevdama.domain.response;

public class DeviceResponse {

    public static final String TAG = DeviceResponse.class.getName();
}

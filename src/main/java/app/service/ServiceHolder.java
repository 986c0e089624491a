/*
 * Holds nothing: its constructor accepts a Service and ignores it.
 */
package app.service;

import android.app.Service;

public class ServiceHolder {

    public ServiceHolder(Service service) {
        // empty class
    }
}

package app.di.service;

import android.app.Service;

public class ServiceModule {

    /**
     * Final, so a module stays bound to the service it was built with.
     */
    public final Service service;

    /**
     * Holds the service that a service component is created for.
     */
    public ServiceModule(Service service) {
        this.service = service;
    }
}

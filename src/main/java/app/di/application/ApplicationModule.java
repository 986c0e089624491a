package app.di.application;

import android.app.Application;

public class ApplicationModule {

    /**
     * Final, so the application it holds cannot change after construction.
     */
    public final Application application;

    /**
     * Holds the application that the application-wide factories read.
     */
    public ApplicationModule(Application application) {
        this.application = application;
    }
}

/*
 * Offers child component factories for services and activities, each fed its module. It also hands
 * out the IntentHelper and provides field injection for one job and two receivers.
 */
package app.di.application;

import app.common.helpers.IntentHelper;
import app.di.activity.ActivityComponent;
import app.di.activity.ActivityModule;
import app.di.service.ServiceComponent;
import app.di.service.ServiceModule;

import com.drarilor.pocobrowser.browsing.customtabs.bottombar.BottomBarReceiver;
import com.drarilor.pocobrowser.browsing.customtabs.callbacks.MinimizeBroadcastReceiver;
import com.drarilor.pocobrowser.browsing.customtabs.dynamictoolbar.AppColorExtractorJob;

/**
 * The application-wide object graph, built once by the Application.
 */
public interface AppComponent {
    ServiceComponent createServiceComponent(ServiceModule module);

    ActivityComponent createActivityComponent(ActivityModule module);

    IntentHelper getIntentHelper();

    /**
     * Unlike the getters, these three take an object created elsewhere and fill it in place.
     */
    void injectAppColorExtractorJob(AppColorExtractorJob job);

    void injectBottomBarReceiver(BottomBarReceiver receiver);

    void injectMinimizeBroadcastReceiver(MinimizeBroadcastReceiver receiver);
}

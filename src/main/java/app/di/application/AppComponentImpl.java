package app.di.application;

import android.app.Activity;
import android.app.Application;

import app.browsing.TabsHelper;
import app.browsing.TabsHelperFactory;
import app.browsing.dialogs.DialogHelper;
import app.browsing.dialogs.DialogHelperFactory;
import app.browsing.helpers.ActivityHelper;
import app.core.config.AppConfig;
import app.browsing.notifications.NotificationHelperFactory;
import app.browsing.notifications.NotificationManager;
import app.browsing.providers.ProvidersAdapterFactory;
import app.browsing.providers.ReaderModeHelper;
import app.browsing.providers.ReaderModeHelperFactory;
import app.browsing.proxy.ProxyController;
import app.browsing.proxy.ProxyControllerFactory;
import app.browsing.proxy.ProxyPreferences;
import app.browsing.proxy.ProxyPreferencesFactory;
import app.browsing.theme.ColorScheme;
import app.browsing.theme.ColorSchemeFactory;
import app.browsing.theme.FontManager;
import app.browsing.theme.FontManagerFactory;
import app.browsing.theme.PaletteCache;
import app.browsing.theme.PaletteCacheFactory;
import app.browsing.theme.ThemeProvider;
import app.browsing.theme.ThemeProviderFactory;
import com.drarilor.pocobrowser.tabs.TabsManager;
import app.browsingmode.BrowsingModeProviderFactory;
import app.browsingmode.search.SearchEngineProvider;
import app.browsingmode.search.SearchEngineProviderFactory;
import app.common.ResourceProvider;
import app.common.fullscreen.FullscreenHelper;
import app.common.fullscreen.FullscreenHelperFactory;
import app.common.helpers.IntentHelper;
import app.common.lifecycle.ActivityLifecycleEventsFactory;
import app.data.cookies.CookieManager;
import app.data.cookies.CookieManagerFactory;
import app.data.cookies.store.CookieDao;
import app.data.cookies.store.CookieDaoFactory;
import app.data.cookies.store.CookieStore;
import app.data.cookies.store.CookieStoreFactory;
import app.data.local.DataStore;
import app.data.local.DataStoreFactory;
import app.data.local.source.ClockProvider;
import app.data.local.source.ClockProviderFactory;
import app.data.local.source.ConnectivityMonitor;
import app.data.local.source.ConnectivityMonitorFactory;
import com.drarilor.pocobrowser.core.repository.WebsiteRepository;
import app.data.session.SessionManagerFactory;
import app.data.session.store.HistoryStore;
import app.data.session.store.HistoryStoreFactory;
import app.resources.storage.Navigator;
import app.resources.storage.NavigatorFactory;
import app.data.session.store.UrlFilterStore;
import app.data.session.store.UrlFilterStoreFactory;
import app.data.tabs.BookmarkStore;
import app.data.tabs.BookmarkStoreFactory;
import app.data.tabs.TabRepository;
import app.data.tabs.TabRepositoryFactory;
import app.data.tabs.db.TabDaoFactory;
import app.data.tabs.db.TabStore;
import app.data.tabs.db.TabStoreFactory;
import app.data.tabs.db.dao.TabDao;
import app.di.activity.ActivityComponent;
import app.di.activity.ActivityFactory;
import app.di.activity.ActivityModule;
import app.di.activity.ComponentActivityFactory;
import app.di.activity.GlideRequestsFactory;
import app.di.fragment.FragmentComponent;
import app.di.fragment.FragmentModule;
import app.di.service.ServiceComponent;
import app.di.service.ServiceModule;
import app.di.view.ViewComponent;
import app.downloads.FileDownloader;
import app.downloads.FileDownloaderFactory;
import app.downloads.queue.DownloadManager;
import app.downloads.queue.DownloadManagerFactory;
import app.downloads.queue.DownloadQueue;
import app.downloads.queue.DownloadQueueFactory;
import app.downloads.storage.StorageManager;
import app.downloads.storage.StorageManagerFactory;
import app.history.HistoryAdapterFactory;
import app.history.ShortcutCreator;
import app.history.ShortcutCreatorFactory;
import app.di.TabsLifecycleObserverFactory;
import app.home.WorkManagerSetup;
import app.home.WorkManagerSetupFactory;
import app.home.updates.AppUpdater;
import app.home.updates.AppUpdaterFactory;
import app.home.updates.UpdateCheckerFactory;
import app.perapp.HomeFeedRepository;
import app.perapp.HomeFeedRepositoryFactory;
import app.perapp.PerAppListAdapterFactory;
import app.settings.prefs.AppPreferences;
import app.settings.prefs.PreferenceState;
import app.preferences.ClockFactory;
import app.preferences.modes.BrowsingModeAdapterFactory;
import app.packages.PackageTracker;
import app.tracking.PackageTrackerFactory;
import app.web.bookmarks.BookmarkRepository;
import app.search.model.SearchProviderModelFactory;
import app.web.pool.WebViewPool;
import app.web.pool.WebViewPoolFactory;

import com.drarilor.pocobrowser.browsing.amp.AmpResolverActivity;
import com.drarilor.pocobrowser.browsing.article.ArticleActivity;
import com.drarilor.pocobrowser.browsing.browserintercept.BrowserInterceptActivity;
import com.drarilor.pocobrowser.browsing.customtabs.CustomTabActivity;
import com.drarilor.pocobrowser.browsing.customtabs.bottombar.BottomBarReceiver;
import com.drarilor.pocobrowser.browsing.customtabs.callbacks.MinimizeBroadcastReceiver;
import com.drarilor.pocobrowser.browsing.customtabs.dynamictoolbar.AppColorExtractorJob;
import com.drarilor.pocobrowser.browsing.newtab.NewTabDialogActivity;
import com.drarilor.pocobrowser.browsing.optionspopup.ChromerOptionsActivity;
import com.drarilor.pocobrowser.browsing.providerselection.ProviderSelectionActivity;
import com.drarilor.pocobrowser.browsing.providerselection.ProvidersAdapter;
import com.drarilor.pocobrowser.browsing.shareintercept.ShareInterceptActivity;
import com.drarilor.pocobrowser.browsing.webview.WebViewActivity;
import com.drarilor.pocobrowser.bubbles.webheads.ui.context.WebHeadContextActivity;
import com.drarilor.pocobrowser.history.HistoryActivity;
import com.drarilor.pocobrowser.history.HistoryAdapter;
import com.drarilor.pocobrowser.home.HomeActivity;
import com.drarilor.pocobrowser.home.TabsLifecycleObserver;
import com.drarilor.pocobrowser.home.epoxycontroller.HomeFeedController;
import com.drarilor.pocobrowser.intro.ChromerIntroActivity;
import com.drarilor.pocobrowser.perapp.PerAppListAdapter;
import com.drarilor.pocobrowser.perapp.PerAppSettingsActivity;
import com.drarilor.pocobrowser.settings.browsingmode.BrowsingModeActivity;
import com.drarilor.pocobrowser.settings.browsingmode.BrowsingModeAdapter;
import com.drarilor.pocobrowser.settings.browsingoptions.BrowsingOptionsActivity;
import com.drarilor.pocobrowser.shortcuts.HomeScreenShortcutCreatorActivity;
import com.drarilor.pocobrowser.tabs.ui.TabsActivity;
import com.drarilor.pocobrowser.tips.TipsActivity;
import com.drarilor.pocobrowser.util.lifecycle.ActivityLifecycleEvents;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Application-wide object graph. Every Provider field is assigned once in initialize and never
 * reassigned. Fields wrapped by DoubleCheck.provider hand out one shared instance for the life of
 * this component. Fields assigned a bare factory build a new object on every get().
 */
public final class AppComponentImpl implements AppComponent {
    public Provider<Application> application;

    public Provider<PackageTracker> preferenceStore;

    public Provider<AppPreferences> appExecutors;

    public Provider<ConnectivityMonitor> connectivityMonitor;

    public Provider<ClockProvider> clockProvider;

    public Provider<DataStore> dataStore;

    public Provider<UrlFilterStore> urlFilterStore;

    public Provider<HistoryStore> historyStore;

    public Provider<Navigator> navigator;

    public Provider<BookmarkStore> bookmarkStore;

    public Provider<TabStore> tabStore;

    public Provider<TabDao> tabDao;

    public Provider<TabRepository> tabRepository;

    public Provider<WebsiteRepository> sessionManager;

    public Provider<CookieStore> cookieStore;

    public Provider<CookieDao> cookieDao;

    public Provider<CookieManager> cookieManager;

    public Provider<ProxyPreferences> preferences;

    public Provider<ThemeProvider> themeProvider;

    public Provider<app.rx.schedulers.SchedulerProvider> schedulerProvider;

    public Provider<ColorScheme> colorScheme;

    public Provider<FontManager> fontManager;

    public Provider<PaletteCache> paletteCache;

    public Provider<ResourceProvider> resourceProvider;

    public Provider<DownloadQueue> downloadQueue;

    public Provider<AppConfig> notificationHelper;

    public Provider<NotificationManager> notificationManager;

    public Provider<DownloadManager> downloadManager;

    public Provider<StorageManager> storageManager;

    public Provider<FileDownloader> fileDownloader;

    public Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> analytics;

    public Provider<PreferenceState> clock;

    public Provider<TabsManager> browsingModeProvider;

    public Provider<TabsHelper> tabsHelper;

    public Provider<SearchEngineProvider> searchEngineProvider;

    public Provider<AppUpdater> appUpdater;

    public Provider<ShortcutCreator> shortcutCreator;

    public Provider<BookmarkRepository> bookmarkRepository;

    public Provider<ProxyController> proxyController;

    public Provider<HomeFeedRepository> homeFeedRepository;

    public Provider<ReaderModeHelper> readerModeHelper;

    public Provider<WorkManagerSetup> workManagerSetup;

    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    public Provider<FullscreenHelper> fullscreenHelper;

    public Provider<app.viewmodel.ViewModelFactory> viewModelFactoryImpl;

    public Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public Provider<WebViewPool> viewWebViewPoolProvider;

    public Provider<app.bubble.system.BubbleController> bubbleController;

    private AppComponentImpl(ApplicationModule module) {
        initialize(module);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory holds the Provider field it is given at construction time,
     * not the field itself. A field must be assigned before any later line passes it along. Moving
     * tabStore above bookmarkStore, for example, would give TabStoreFactory a null provider and
     * fail on first get().
     */
    private void initialize(final ApplicationModule module) {
        // Every other binding hangs off this one, so it must come first. DoubleCheck makes the
        // module's Application be read once and then reused.
        this.application = DoubleCheck.provider(new ApplicationFactory(module));
        this.preferenceStore = DoubleCheck.provider(new PackageTrackerFactory(application));
        // The field is named appExecutors but holds AppPreferences, and it is injected into
        // activities as "preferences". Go by the type, not the name, when wiring new consumers.
        this.appExecutors = DoubleCheck.provider(new PreferencesFactory(module));
        this.connectivityMonitor = DoubleCheck.provider(new ConnectivityMonitorFactory(application));
        this.clockProvider = DoubleCheck.provider(new ClockProviderFactory(application));
        this.dataStore = DoubleCheck.provider(new DataStoreFactory(application, connectivityMonitor, clockProvider));
        this.urlFilterStore = DoubleCheck.provider(new UrlFilterStoreFactory(application));
        this.historyStore = DoubleCheck.provider(new HistoryStoreFactory(application));
        this.navigator = DoubleCheck.provider(new NavigatorFactory(historyStore));
        this.bookmarkStore = DoubleCheck.provider(new BookmarkStoreFactory(application));
        this.tabStore = DoubleCheck.provider(new TabStoreFactory(bookmarkStore));
        this.tabDao = DoubleCheck.provider(new TabDaoFactory(tabStore));
        this.tabRepository = DoubleCheck.provider(new TabRepositoryFactory(bookmarkStore, appExecutors, tabDao));
        this.sessionManager = DoubleCheck.provider(new SessionManagerFactory(urlFilterStore, historyStore, tabRepository));
        // The factory has no dependencies, so its shared holder instance is used instead of a new
        // factory. DoubleCheck still makes the CookieStore itself a single instance.
        this.cookieStore = DoubleCheck.provider(CookieStoreFactory.InstanceHolder.INSTANCE);
        this.cookieDao = DoubleCheck.provider(new CookieDaoFactory(application));
        this.cookieManager = DoubleCheck.provider(new CookieManagerFactory(cookieStore, cookieDao));
        this.preferences = DoubleCheck.provider(new ProxyPreferencesFactory(cookieManager));
        this.themeProvider = DoubleCheck.provider(new ThemeProviderFactory(preferences));
        // The scheduler source takes no arguments and is shared through one memoized provider.
        // Every factory below that receives schedulerProvider gets the same instance.
        this.schedulerProvider = DoubleCheck.provider(app.rx.schedulers.SchedulerProviderFactory.InstanceHolder.INSTANCE);
        this.colorScheme = DoubleCheck.provider(new ColorSchemeFactory(application, schedulerProvider));
        this.fontManager = DoubleCheck.provider(new FontManagerFactory(application, schedulerProvider));
        this.paletteCache = DoubleCheck.provider(new PaletteCacheFactory(themeProvider, colorScheme, fontManager));
        this.resourceProvider = DoubleCheck.provider(new DataCacheFactory(module));
        this.downloadQueue = DoubleCheck.provider(new DownloadQueueFactory(application));
        this.notificationHelper = DoubleCheck.provider(new NotificationHelperFactory(application));
        // NotificationManager comes from the module, built on top of the scoped
        // NotificationHelper. Both are single instances, so the manager always wraps the same
        // helper.
        this.notificationManager = DoubleCheck.provider(new AppConfigFactory(module, notificationHelper));
        // This must follow sessionManager, downloadQueue and notificationManager, which are all
        // passed in here. In turn, fileDownloader and browsingModeProvider below depend on it.
        this.downloadManager =
                DoubleCheck.provider(
                        new DownloadManagerFactory(
                                schedulerProvider, sessionManager, downloadQueue, notificationManager));
        this.storageManager = DoubleCheck.provider(new StorageManagerFactory(application, schedulerProvider));
        this.fileDownloader = DoubleCheck.provider(new FileDownloaderFactory(downloadManager, storageManager));
        this.analytics = DoubleCheck.provider(new SharedPreferencesFactory(module, application));
        // This is not scoped, so each get() builds a new Clock. Only the analytics instance behind
        // it is shared.
        this.clock = new ClockFactory(analytics);
        // This takes the most inputs in the graph. Every provider listed must already be assigned
        // above. It is scoped, so every activity, receiver and fragment sees the same
        // BrowsingModeProvider.
        this.browsingModeProvider =
                DoubleCheck.provider(
                        new BrowsingModeProviderFactory(
                                application,
                                appExecutors,
                                preferenceStore,
                                dataStore,
                                sessionManager,
                                paletteCache,
                                resourceProvider,
                                fileDownloader,
                                clock,
                                schedulerProvider));
        // The next entries up to workManagerSetup are unscoped. They are built fresh whenever the
        // view-model map is asked for them.
        this.tabsHelper = new TabsHelperFactory(application, appExecutors, sessionManager);
        this.searchEngineProvider = new SearchEngineProviderFactory(browsingModeProvider, sessionManager);
        this.appUpdater = new AppUpdaterFactory(tabRepository);
        this.shortcutCreator = new ShortcutCreatorFactory(tabRepository);
        // Scoped, unlike its neighbours. ProxyController and all activities that read
        // bookmarkRepository share one instance.
        this.bookmarkRepository =
                DoubleCheck.provider(new SearchProviderModelFactory(clock, schedulerProvider));
        this.proxyController = new ProxyControllerFactory(cookieManager, bookmarkRepository);
        this.homeFeedRepository = new HomeFeedRepositoryFactory(dataStore);
        this.readerModeHelper = new ReaderModeHelperFactory(dataStore);
        this.workManagerSetup =
                new WorkManagerSetupFactory(application, clock, schedulerProvider, tabRepository, appExecutors);
        // The initial capacity of 8 matches the eight entries put below. The raw Provider casts
        // are needed because each field is typed to its own class, while the map's values are
        // typed as Provider<x_2>. Each key class maps to exactly one provider.
        this.mapOfClassOfAndProviderOfViewModelProvider =
                MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(8)
                        .put(TabsHelper.class, ((Provider) tabsHelper))
                        .put(SearchEngineProvider.class, ((Provider) searchEngineProvider))
                        .put(AppUpdater.class, ((Provider) appUpdater))
                        .put(ShortcutCreator.class, ((Provider) shortcutCreator))
                        .put(ProxyController.class, ((Provider) proxyController))
                        .put(HomeFeedRepository.class, ((Provider) homeFeedRepository))
                        .put(ReaderModeHelper.class, ((Provider) readerModeHelper))
                        .put(WorkManagerSetup.class, ((Provider) workManagerSetup))
                        .build();
        // The FullscreenHelper holds the same map provider as the view-model factory. Entries
        // added to the map reach both.
        this.fullscreenHelper =
                DoubleCheck.provider(new FullscreenHelperFactory(mapOfClassOfAndProviderOfViewModelProvider));
        // This is not scoped by itself. It is only used through the memoized wrapper on the next
        // line.
        this.viewModelFactoryImpl = new app.viewmodel.ViewModelFactoryFactory(mapOfClassOfAndProviderOfViewModelProvider);
        // Wrapping the factory makes every activity receive the same view-model factory instance.
        this.viewModelFactoryProvider = DoubleCheck.provider((Provider) viewModelFactoryImpl);
        // This is one pool per application, built lazily on first get(). It needs tabRepository
        // and schedulerProvider to be assigned above.
        this.viewWebViewPoolProvider =
                DoubleCheck.provider(new WebViewPoolFactory(application, tabRepository, schedulerProvider));
        // One bubble controller for the application: openWebsite hands it the websites to show as
        // bubbles when native bubbles are on.
        this.bubbleController = DoubleCheck.provider((Provider<app.bubble.system.BubbleController>) () ->
                new app.bubble.system.BubbleController(schedulerProvider.get(), sessionManager.get(),
                        new app.bubble.system.BubbleNotificationUtil(application.get()), new app.tabs.BubbleDataSource()));
    }

    @Override
    public ServiceComponent createServiceComponent(ServiceModule module) {
        return new ServiceComponentImpl(module);
    }

    @Override
    public ActivityComponent createActivityComponent(ActivityModule module) {
        return new ActivityComponentImpl(module);
    }

    @Override
    public IntentHelper getIntentHelper() {
        return new IntentHelper();
    }

    @Override
    public void injectAppColorExtractorJob(AppColorExtractorJob job) {
        injectAppColorExtractorJob2(job);
    }

    @Override
    public void injectBottomBarReceiver(BottomBarReceiver opt) {
        injectBottomBarReceiver2(opt);
    }

    @Override
    public void injectMinimizeBroadcastReceiver(MinimizeBroadcastReceiver opt) {
        injectMinimizeBroadcastReceiver2(opt);
    }

    /**
     * Field injection on an object created elsewhere. The return value is ignored by the public
     * caller.
     */
    private AppColorExtractorJob injectAppColorExtractorJob2(AppColorExtractorJob instance) {
        instance.dataStore = dataStore.get();
        return instance;
    }

    private BottomBarReceiver injectBottomBarReceiver2(BottomBarReceiver instance) {
        instance.browsingModeProvider = browsingModeProvider.get();
        return instance;
    }

    private MinimizeBroadcastReceiver injectMinimizeBroadcastReceiver2(
            MinimizeBroadcastReceiver instance) {
        instance.browsingModeProvider = browsingModeProvider.get();
        return instance;
    }

    /**
     * A module must be supplied before build(). Calling module() more than once keeps only the
     * last value.
     */
    public static final class Builder {
        public ApplicationModule module;

        private Builder() {
        }

        public Builder module(ApplicationModule module) {
            this.module = module;
            return this;
        }

        public AppComponent build() {
            // Fails fast with IllegalStateException instead of building a graph whose first
            // provider would read a null module.
            if (module == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            return new AppComponentImpl(module);
        }
    }

    /**
     * An inner, non-static class, so its factories can pull application-level providers such as
     * browsingModeProvider and sessionManager straight from the enclosing component.
     */
    public final class ActivityComponentImpl implements ActivityComponent {
        /**
         * Kept so that provideActivityHelper and the Glide lookups can read the activity and
         * module directly, outside any provider.
         */
        public final ActivityModule activityModule;

        public Provider<Activity> activity;

        public Provider<androidx.lifecycle.LifecycleOwner> lifecycleOwner;

        public Provider<ActivityLifecycleEvents> lifecycleEvents;

        public Provider<com.bumptech.glide.RequestManager> rxBus;

        public Provider<PerAppListAdapter> perAppListAdapter;

        public Provider<TabsLifecycleObserver> tabsLifecycleObserver;

        public Provider<DialogHelper> dialogHelper;

        public Provider<ProvidersAdapter> providersAdapter;

        public Provider browsingModeAdapter;

        private ActivityComponentImpl(ActivityModule module) {
            this.activityModule = module;
            initialize(module);
        }

        private void initialize(final ActivityModule module) {
            // Unscoped, but the factory only reads the activity from the module, so repeated get()
            // calls still refer to the same activity.
            this.activity = new ActivityFactory(module);
            // Scoped per activity component. lifecycleEvents and tabsLifecycleObserver below
            // therefore watch the same lifecycle owner.
            this.lifecycleOwner = DoubleCheck.provider(new ComponentActivityFactory(module, activity));
            this.lifecycleEvents = DoubleCheck.provider(new ActivityLifecycleEventsFactory(lifecycleOwner));
            // The field is named rxBus, but the factory is the Glide-requests one. It is unscoped,
            // so each adapter that takes it receives its own result.
            this.rxBus = new GlideRequestsFactory(module);
            this.perAppListAdapter = DoubleCheck.provider(new PerAppListAdapterFactory(activity, rxBus));
            // This mixes one activity-scoped provider (lifecycleOwner) with three
            // application-scoped ones. The observer lives as long as this activity component.
            this.tabsLifecycleObserver =
                    DoubleCheck.provider(new TabsLifecycleObserverFactory(lifecycleOwner, browsingModeProvider, schedulerProvider, sessionManager));
            this.dialogHelper =
                    DoubleCheck.provider(new DialogHelperFactory(activity, browsingModeProvider, appExecutors));
            this.providersAdapter = DoubleCheck.provider(new ProvidersAdapterFactory(activity, rxBus));
            // The field is raw-typed, so callers cast the result to BrowsingModeAdapter, as
            // injectBrowsingModeActivity2 does.
            this.browsingModeAdapter = DoubleCheck.provider(new BrowsingModeAdapterFactory(application, clock));
        }

        @Override
        public void injectTipsActivity(TipsActivity opt) {
            injectTipsActivity2(opt);
        }

        @Override
        public void injectProviderSelectionActivity(ProviderSelectionActivity opt) {
            injectProviderSelectionActivity2(opt);
        }

        @Override
        public void injectAmpResolverActivity(AmpResolverActivity opt) {
            injectAmpResolverActivity2(opt);
        }

        @Override
        public void injectTabsActivity(TabsActivity opt) {
            injectTabsActivity2(opt);
        }

        @Override
        public void injectBrowserInterceptActivity(BrowserInterceptActivity opt) {
            injectBrowserInterceptActivity2(opt);
        }

        @Override
        public void injectHomeScreenShortcutCreatorActivity(HomeScreenShortcutCreatorActivity opt) {
            injectHomeScreenShortcutCreatorActivity2(opt);
        }

        @Override
        public void injectBrowsingModeActivity(BrowsingModeActivity opt) {
            injectBrowsingModeActivity2(opt);
        }

        @Override
        public void injectNewTabDialogActivity(NewTabDialogActivity opt) {
            injectNewTabDialogActivity2(opt);
        }

        @Override
        public void injectBrowsingOptionsActivity(BrowsingOptionsActivity opt) {
            injectBrowsingOptionsActivity2(opt);
        }

        @Override
        public void injectShareInterceptActivity(ShareInterceptActivity opt) {
            injectShareInterceptActivity2(opt);
        }

        @Override
        public void injectWebHeadContextActivity(WebHeadContextActivity opt) {
            injectWebHeadContextActivity2(opt);
        }

        @Override
        public void injectCustomTabActivity(CustomTabActivity opt) {
            injectCustomTabActivity2(opt);
        }

        @Override
        public void injectPerAppSettingsActivity(PerAppSettingsActivity opt) {
            injectPerAppSettingsActivity2(opt);
        }

        @Override
        public void injectHistoryActivity(HistoryActivity opt) {
            injectHistoryActivity2(opt);
        }

        @Override
        public void injectHomeActivity(HomeActivity opt) {
            injectHomeActivity2(opt);
        }

        /**
         * ChromerIntroActivity has no injected fields, so nothing is assigned.
         */
        @Override
        public void injectChromerIntroActivity(ChromerIntroActivity opt) {
        }

        @Override
        public void injectWebViewActivity(WebViewActivity opt) {
            injectWebViewActivity2(opt);
        }

        @Override
        public void injectArticleActivity(ArticleActivity opt) {
            injectArticleActivity2(opt);
        }

        @Override
        public void injectChromerOptionsActivity(ChromerOptionsActivity opt) {
            injectChromerOptionsActivity2(opt);
        }

        @Override
        public ViewComponent createViewComponent() {
            return new ViewComponentImpl();
        }

        @Override
        public FragmentComponent createHistoryComponent(FragmentModule fragmentModule) {
            return new HistoryComponentImpl(fragmentModule);
        }

        @Override
        public ActivityHelper provideActivityHelper() {
            Activity providedActivity = activityModule.activity;
            Preconditions.checkNotNull(providedActivity, "Cannot return null from a non-@Nullable @Provides method");
            return new ActivityHelper(providedActivity);
        }

        private TipsActivity injectTipsActivity2(TipsActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            // Read straight from the module on each injection, not through the rxBus provider
            // field.
            instance.glideRequests = GlideRequestsFactory.provideRequests(activityModule);
            return instance;
        }

        private ProviderSelectionActivity injectProviderSelectionActivity2(
                ProviderSelectionActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
            instance.resourceProvider = resourceProvider.get();
            instance.preferences = appExecutors.get();
            instance.providersAdapter = providersAdapter.get();
            instance.clock = clock.get();
            return instance;
        }

        private AmpResolverActivity injectAmpResolverActivity2(AmpResolverActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.resourceProvider = resourceProvider.get();
            instance.preferences = appExecutors.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
            instance.browsingModeProvider = browsingModeProvider.get();
            return instance;
        }

        private TabsActivity injectTabsActivity2(TabsActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            return instance;
        }

        private BrowserInterceptActivity injectBrowserInterceptActivity2(
                BrowserInterceptActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.browsingModeProvider = browsingModeProvider.get();
            return instance;
        }

        private HomeScreenShortcutCreatorActivity injectHomeScreenShortcutCreatorActivity2(
                HomeScreenShortcutCreatorActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.resourceProvider = resourceProvider.get();
            instance.preferences = appExecutors.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
            return instance;
        }

        private BrowsingModeActivity injectBrowsingModeActivity2(BrowsingModeActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            // Built directly from the shared analytics each time, so this activity gets its own
            // Clock instance.
            instance.clock = new PreferenceState(analytics.get());
            // The cast is required because browsingModeAdapter is declared as a raw Provider.
            instance.browsingModeAdapter = (BrowsingModeAdapter) browsingModeAdapter.get();
            // Resolved only for its side effects; the instance is not kept.
            browsingModeProvider.get();
            return instance;
        }

        private NewTabDialogActivity injectNewTabDialogActivity2(NewTabDialogActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.presenter = browsingModeProvider.get();
            return instance;
        }

        private BrowsingOptionsActivity injectBrowsingOptionsActivity2(
                BrowsingOptionsActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            // Resolved only for its side effects; the instance is not kept.
            resourceProvider.get();
            return instance;
        }

        private ShareInterceptActivity injectShareInterceptActivity2(ShareInterceptActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.tabsManager = browsingModeProvider.get();
            instance.searchProviders = (app.search.model.SearchProviders) bookmarkRepository.get();
            return instance;
        }

        private WebHeadContextActivity injectWebHeadContextActivity2(
                WebHeadContextActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.browsingModeProvider = browsingModeProvider.get();
            return instance;
        }

        private CustomTabActivity injectCustomTabActivity2(CustomTabActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.resourceProvider = resourceProvider.get();
            instance.preferences = appExecutors.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
            return instance;
        }

        private PerAppSettingsActivity injectPerAppSettingsActivity2(
                PerAppSettingsActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.preferences = appExecutors.get();
            instance.listAdapter = perAppListAdapter.get();
            instance.fullscreenHelper = fullscreenHelper.get();
            return instance;
        }

        private HistoryActivity injectHistoryActivity2(HistoryActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.preferences = appExecutors.get();
            instance.rxEventBus = (app.core.PublishHolder) resourceProvider.get();
            instance.navigator = navigator.get();
            instance.tabsManager = browsingModeProvider.get();
            return instance;
        }

        private HomeActivity injectHomeActivity2(HomeActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            // Resolved only for its side effects; the instance is not kept.
            browsingModeProvider.get();
            // browsingModeProvider is application-scoped. Its repeated get() calls in this method
            // all return the same instance.
            instance.resourceProvider = resourceProvider.get();
            instance.browsingModeProvider = browsingModeProvider.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
            // A new controller is created per injection. It is bound to the application context
            // rather than to the activity.
            instance.homeFeedController = new HomeFeedController(application.get(), browsingModeProvider.get());
            // This observer is activity-scoped. Re-injecting the same activity component returns
            // the existing observer.
            instance.tabsLifecycleObserver = tabsLifecycleObserver.get();
            return instance;
        }

        private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.resourceProvider = resourceProvider.get();
            instance.preferences = appExecutors.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
            instance.dialogHelper = dialogHelper.get();
            return instance;
        }

        private ArticleActivity injectArticleActivity2(ArticleActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.resourceProvider = resourceProvider.get();
            instance.preferences = appExecutors.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
            instance.browsingModeProvider = browsingModeProvider.get();
            instance.dialogHelper = dialogHelper.get();
            // Like TipsActivity, this reads Glide requests from the module rather than from a
            // scoped provider.
            instance.glideRequests = GlideRequestsFactory.provideRequests(activityModule);
            // Resolved only for its side effects; the instance is not kept.
            bookmarkRepository.get();
            return instance;
        }

        private ChromerOptionsActivity injectChromerOptionsActivity2(ChromerOptionsActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.browsingModeProvider = browsingModeProvider.get();
            return instance;
        }

        public final class ViewComponentImpl implements ViewComponent {
            private ViewComponentImpl() {
            }
        }

        /**
         * Built per call to createHistoryComponent. The fragment module argument is not read, and
         * historyAdapter is scoped to this fragment component.
         */
        public final class HistoryComponentImpl implements FragmentComponent {
            public Provider<HistoryAdapter> historyAdapter;

            private HistoryComponentImpl(FragmentModule fragmentModule) {
                this.historyAdapter =
                        DoubleCheck.provider(new HistoryAdapterFactory(browsingModeProvider, rxBus));
                // Built but never stored.
                DoubleCheck.provider(new UpdateCheckerFactory(browsingModeProvider));
            }
        }
    }

    public final class ServiceComponentImpl implements ServiceComponent {
        /**
         * The module argument is accepted but not read. This component exposes no bindings of its
         * own.
         */
        public ServiceComponentImpl(ServiceModule module) {
        }
    }
}

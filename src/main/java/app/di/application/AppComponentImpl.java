/*
 * Builds the application-wide dependency graph and hands parts of it to activities, fragments,
 * broadcast receivers and jobs. The Builder takes an ApplicationModule, and the private
 * constructor runs initialize, which assigns every Provider field in dependency order. Fields
 * wrapped in DoubleCheck keep one lazily created instance for the life of the component, while
 * bare factory fields build a new object on each get(). ActivityComponentImpl is an inner class,
 * so its own providers and inject methods read the outer fields directly, and
 * HistoryComponentImpl, nested one level deeper, reads from both. Injection and subcomponent
 * creation read fields that initialize assigns, so they rely on the constructor having run it.
 */
package app.di.application;

import android.app.Activity;
import android.app.Application;

import app.browsing.TabsHelper;
import app.browsing.TabsHelperFactory;
import app.browsing.dialogs.DialogHelper;
import app.browsing.dialogs.DialogHelperFactory;
import app.browsing.helpers.ActivityHelper;
import app.core.config.AppConfig;
import app.browsing.notifications.AppConfigFactory;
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
import app.browsingmode.TabsManagerFactory;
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
import app.data.session.WebsiteRepositoryFactory;
import app.data.session.store.HistoryStore;
import app.data.session.store.HistoryStoreFactory;
import app.resources.storage.HistoryRepository;
import app.resources.storage.HistoryRepositoryFactory;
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
import app.di.activity.LifecycleOwnerFactory;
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
import app.preferences.PreferenceStateFactory;
import app.preferences.modes.BrowsingModeAdapterFactory;
import app.packages.PackageTracker;
import app.tracking.PackageTrackerFactory;
import app.search.model.SearchProviders;
import app.search.model.SearchProvidersFactory;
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
 * Within this class every Provider field below is assigned once, inside initialize. Whether a
 * field is application-scoped is decided there by whether its factory is wrapped in DoubleCheck,
 * not by anything on the field itself.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Root of most of the graph: many of the factories in initialize take this provider. It is
     * scoped, so they all share one Application object taken from the module.
     */
    public Provider<Application> application;

    public Provider<PackageTracker> packageTracker;

    public Provider<AppPreferences> appPreferences;

    public Provider<ConnectivityMonitor> connectivityMonitor;

    public Provider<ClockProvider> clockProvider;

    public Provider<DataStore> dataStore;

    public Provider<UrlFilterStore> urlFilterStore;

    public Provider<HistoryStore> historyStore;

    public Provider<HistoryRepository> historyRepository;

    public Provider<BookmarkStore> bookmarkStore;

    public Provider<TabStore> tabStore;

    public Provider<TabDao> tabDao;

    public Provider<TabRepository> tabRepository;

    public Provider<WebsiteRepository> websiteRepository;

    public Provider<CookieStore> cookieStore;

    public Provider<CookieDao> cookieDao;

    public Provider<CookieManager> cookieManager;

    public Provider<ProxyPreferences> proxyPreferences;

    public Provider<ThemeProvider> themeProvider;

    /**
     * Filled from a dependency-free factory singleton and scoped, so colorScheme, fontManager,
     * storageManager, downloadManager and the activity-level observers all share one scheduler
     * source.
     */
    public Provider<app.rx.schedulers.SchedulerProvider> schedulerProvider;

    public Provider<ColorScheme> colorScheme;

    public Provider<FontManager> fontManager;

    public Provider<PaletteCache> paletteCache;

    public Provider<ResourceProvider> resourceProvider;

    public Provider<DownloadQueue> downloadQueue;

    public Provider<AppConfig> appConfig;

    public Provider<NotificationManager> notificationManager;

    public Provider<DownloadManager> downloadManager;

    public Provider<StorageManager> storageManager;

    public Provider<FileDownloader> fileDownloader;

    /**
     * Shared by two paths: the unscoped preferenceState factory, and BrowsingModeActivity
     * injection, which wraps it in a PreferenceState directly.
     */
    public Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> rxSharedPreferences;

    /**
     * Unscoped. Callers that each call get() on it receive separate PreferenceState objects that
     * read the same preferences.
     */
    public Provider<PreferenceState> preferenceState;

    public Provider<TabsManager> tabsManager;

    public Provider<TabsHelper> tabsHelper;

    public Provider<SearchEngineProvider> searchEngineProvider;

    public Provider<AppUpdater> appUpdater;

    public Provider<ShortcutCreator> shortcutCreator;

    public Provider<SearchProviders> searchProviders;

    public Provider<ProxyController> proxyController;

    public Provider<HomeFeedRepository> homeFeedRepository;

    public Provider<ReaderModeHelper> readerModeHelper;

    public Provider<WorkManagerSetup> workManagerSetup;

    /**
     * Maps a class key to the provider that builds an object of that class. viewModelFactoryImpl
     * and fullscreenHelper both read it, so the keys decide which types the view model factory can
     * produce.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    public Provider<FullscreenHelper> fullscreenHelper;

    public Provider<app.viewmodel.ViewModelFactory> viewModelFactoryImpl;

    /**
     * The same factory as viewModelFactoryImpl, but wrapped in DoubleCheck. The activity inject
     * methods read this one, so they all share one factory object for the life of the component.
     */
    public Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public Provider<WebViewPool> webViewPool;

    public Provider<app.bubble.system.BubbleController> bubbleController;

    /**
     * Private, so the only way in is Builder.build, which has already rejected a null module. All
     * fields are assigned before the component is handed out, so no inject call can see a null
     * provider.
     */
    private AppComponentImpl(ApplicationModule module) {
        initialize(module);
    }

    /**
     * Entry point. Set the module, then call build; each build produces an independent graph with
     * its own singletons.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory stores the provider references it is given at
     * construction time. Passing a field before it has been assigned would store null, and the
     * failure would appear only on the first get(). DoubleCheck is lazy, so nothing here builds
     * real objects yet; construction happens on the first get() of each provider.
     */
    private void initialize(final ApplicationModule module) {
        // DoubleCheck runs the wrapped factory on the first get() under a lock and returns the
        // cached result after that, so the module's application is read only once.
        this.application = DoubleCheck.provider(new ApplicationFactory(module));
        this.packageTracker = DoubleCheck.provider(new PackageTrackerFactory(application));
        // Comes from the module rather than from application. tabRepository, tabsManager,
        // dialogHelper, workManagerSetup and several activities share this single instance.
        this.appPreferences = DoubleCheck.provider(new PreferencesFactory(module));
        this.connectivityMonitor = DoubleCheck.provider(new ConnectivityMonitorFactory(application));
        this.clockProvider = DoubleCheck.provider(new ClockProviderFactory(application));
        // Needs both connectivityMonitor and clockProvider, so those two must be assigned on the
        // lines just above.
        this.dataStore = DoubleCheck.provider(new DataStoreFactory(application, connectivityMonitor, clockProvider));
        this.urlFilterStore = DoubleCheck.provider(new UrlFilterStoreFactory(application));
        this.historyStore = DoubleCheck.provider(new HistoryStoreFactory(application));
        this.historyRepository = DoubleCheck.provider(new HistoryRepositoryFactory(historyStore));
        this.bookmarkStore = DoubleCheck.provider(new BookmarkStoreFactory(application));
        // Start of a chain: bookmarkStore feeds tabStore, which feeds tabDao, which together with
        // appPreferences feeds tabRepository. websiteRepository then sits on top of tabRepository,
        // urlFilterStore and historyStore.
        this.tabStore = DoubleCheck.provider(new TabStoreFactory(bookmarkStore));
        this.tabDao = DoubleCheck.provider(new TabDaoFactory(tabStore));
        this.tabRepository = DoubleCheck.provider(new TabRepositoryFactory(bookmarkStore, appPreferences, tabDao));
        // websiteRepository is passed to downloadManager, tabsManager, tabsHelper,
        // searchEngineProvider, the tabs lifecycle observer and the bubble controller, so it has
        // to be assigned before any of them.
        this.websiteRepository = DoubleCheck.provider(new WebsiteRepositoryFactory(urlFilterStore, historyStore, tabRepository));
        // This factory has no inputs and comes from a shared static instance. DoubleCheck still
        // caches the store it produces, so the cookie store is one object per component.
        this.cookieStore = DoubleCheck.provider(CookieStoreFactory.InstanceHolder.INSTANCE);
        this.cookieDao = DoubleCheck.provider(new CookieDaoFactory(application));
        this.cookieManager = DoubleCheck.provider(new CookieManagerFactory(cookieStore, cookieDao));
        // Proxy preferences are built on the cookie manager, and themeProvider on the line below
        // is built on them. That chain is why cookieStore and cookieDao come first.
        this.proxyPreferences = DoubleCheck.provider(new ProxyPreferencesFactory(cookieManager));
        this.themeProvider = DoubleCheck.provider(new ThemeProviderFactory(proxyPreferences));
        this.schedulerProvider = DoubleCheck.provider(app.rx.schedulers.SchedulerProviderFactory.InstanceHolder.INSTANCE);
        this.colorScheme = DoubleCheck.provider(new ColorSchemeFactory(application, schedulerProvider));
        this.fontManager = DoubleCheck.provider(new FontManagerFactory(application, schedulerProvider));
        // Combines three scoped inputs. Because all three are cached, the palette cache and
        // tabsManager, which takes it, see the same theme, color and font objects.
        this.paletteCache = DoubleCheck.provider(new PaletteCacheFactory(themeProvider, colorScheme, fontManager));
        // Built from the module by PublishHolderFactory. HistoryActivity casts the result to
        // PublishHolder, so whatever this provides must be of that type for that injection to
        // succeed.
        this.resourceProvider = DoubleCheck.provider(new PublishHolderFactory(module));
        this.downloadQueue = DoubleCheck.provider(new DownloadQueueFactory(application));
        this.appConfig = DoubleCheck.provider(new AppConfigFactory(application));
        // NotificationManager comes from the module, built on top of the scoped
        // AppConfig. Both are single instances, so the manager is always that same
        // AppConfig.
        this.notificationManager = DoubleCheck.provider(new NotificationManagerFactory(module, appConfig));
        // This must follow websiteRepository, downloadQueue and notificationManager, which are all
        // passed in here. In turn, fileDownloader and tabsManager below depend on it.
        this.downloadManager =
                DoubleCheck.provider(
                        new DownloadManagerFactory(
                                schedulerProvider, websiteRepository, downloadQueue, notificationManager));
        // Assigned just before fileDownloader, which takes both the download manager and this
        // storage manager.
        this.storageManager = DoubleCheck.provider(new StorageManagerFactory(application, schedulerProvider));
        this.fileDownloader = DoubleCheck.provider(new FileDownloaderFactory(downloadManager, storageManager));
        // Takes both the module and the Application provider, so it has to follow the application
        // line at the top.
        this.rxSharedPreferences = DoubleCheck.provider(new RxSharedPreferencesFactory(module, application));
        // This is not scoped, so each get() builds a new PreferenceState. Only the RxSharedPreferences instance behind
        // it is shared.
        this.preferenceState = new PreferenceStateFactory(rxSharedPreferences);
        // This takes the most inputs in the graph. Every provider listed must already be assigned
        // above. It is scoped, so every activity, receiver and fragment sees the same
        // TabsManager.
        this.tabsManager =
                DoubleCheck.provider(
                        new TabsManagerFactory(
                                application,
                                appPreferences,
                                packageTracker,
                                dataStore,
                                websiteRepository,
                                paletteCache,
                                resourceProvider,
                                fileDownloader,
                                preferenceState,
                                schedulerProvider));
        // Unscoped, like the other seven view model map entries except proxyController's input.
        // Each lookup through the view model factory builds a new TabsHelper.
        this.tabsHelper = new TabsHelperFactory(application, appPreferences, websiteRepository);
        this.searchEngineProvider = new SearchEngineProviderFactory(tabsManager, websiteRepository);
        // appUpdater and shortcutCreator both depend only on tabRepository. Each get() returns a
        // fresh object.
        this.appUpdater = new AppUpdaterFactory(tabRepository);
        this.shortcutCreator = new ShortcutCreatorFactory(tabRepository);
        // Scoped, unlike its neighbours. ProxyController and all activities that read
        // searchProviders share one instance.
        this.searchProviders =
                DoubleCheck.provider(new SearchProvidersFactory(preferenceState, schedulerProvider));
        // Needs searchProviders, which is why that scoped provider is assigned just above. The
        // controller itself stays unscoped.
        this.proxyController = new ProxyControllerFactory(cookieManager, searchProviders);
        // homeFeedRepository and readerModeHelper both read the single scoped dataStore while
        // being rebuilt per get().
        this.homeFeedRepository = new HomeFeedRepositoryFactory(dataStore);
        this.readerModeHelper = new ReaderModeHelperFactory(dataStore);
        this.workManagerSetup =
                new WorkManagerSetupFactory(application, preferenceState, schedulerProvider, tabRepository, appPreferences);
        // The initial capacity of 8 matches the eight entries put below. The raw Provider casts
        // are needed because each field is typed to its own class, while the map's values are
        // typed as Provider<ViewModel>. Each key class maps to exactly one provider.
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
        // Scoped, so every PerAppSettingsActivity injection receives the same helper, built once
        // from the view model map.
        this.fullscreenHelper =
                DoubleCheck.provider(new FullscreenHelperFactory(mapOfClassOfAndProviderOfViewModelProvider));
        // Unscoped factory over the map. It is wrapped on the next line, and the activities read
        // only the wrapped form.
        this.viewModelFactoryImpl = new app.viewmodel.ViewModelFactoryFactory(mapOfClassOfAndProviderOfViewModelProvider);
        // The raw cast lets the ViewModelFactory provider be stored under the
        // ViewModelProvider.Factory type. Scoping caches the factory object only, so entries it
        // produces from the map are still built fresh where their providers are unscoped.
        this.viewModelFactoryProvider = DoubleCheck.provider((Provider) viewModelFactoryImpl);
        // Scoped pool built from application, tabRepository and schedulerProvider, the same
        // singletons the rest of the graph uses.
        this.webViewPool =
                DoubleCheck.provider(new WebViewPoolFactory(application, tabRepository, schedulerProvider));
        // One bubble controller for the application: openWebsite hands it the websites to show as
        // bubbles when native bubbles are on.
        this.bubbleController = DoubleCheck.provider((Provider<app.bubble.system.BubbleController>) () ->
                new app.bubble.system.BubbleController(schedulerProvider.get(), websiteRepository.get(),
                        new app.bubble.system.BubbleNotificationUtil(application.get()), new app.tabs.BubbleDataSource()));
    }

    /**
     * Each call returns a new service component. That component declares no providers, so services
     * get nothing extra from it.
     */
    @Override
    public ServiceComponent createServiceComponent(ServiceModule module) {
        return new ServiceComponentImpl(module);
    }

    /**
     * Each call makes a separate subcomponent. Its DoubleCheck providers, such as dialogHelper and
     * lifecycleEvents, are shared only inside that one subcomponent, while the outer fields stay
     * shared by all of them.
     */
    @Override
    public ActivityComponent createActivityComponent(ActivityModule module) {
        return new ActivityComponentImpl(module);
    }

    /**
     * No provider backs this, so each call returns a new IntentHelper.
     */
    @Override
    public IntentHelper getIntentHelper() {
        return new IntentHelper();
    }

    /**
     * The public inject methods delegate to private helpers that set the fields and return the
     * same instance. The return value is discarded here.
     */
    @Override
    public void injectAppColorExtractorJob(AppColorExtractorJob job) {
        injectAppColorExtractorJob2(job);
    }

    @Override
    public void injectBottomBarReceiver(BottomBarReceiver instance) {
        injectBottomBarReceiver2(instance);
    }

    @Override
    public void injectMinimizeBroadcastReceiver(MinimizeBroadcastReceiver instance) {
        injectMinimizeBroadcastReceiver2(instance);
    }

    /**
     * Gives the job the component's single dataStore. Repeated injections into different jobs
     * share it.
     */
    private AppColorExtractorJob injectAppColorExtractorJob2(AppColorExtractorJob instance) {
        instance.dataStore = dataStore.get();
        return instance;
    }

    /**
     * The receiver gets the application-scoped TabsManager, the same one HomeActivity and the
     * other activities receive.
     */
    private BottomBarReceiver injectBottomBarReceiver2(BottomBarReceiver instance) {
        instance.tabsManager = tabsManager.get();
        return instance;
    }

    /**
     * Same injection as the bottom bar receiver: one field, set from the shared tabsManager.
     */
    private MinimizeBroadcastReceiver injectMinimizeBroadcastReceiver2(
            MinimizeBroadcastReceiver instance) {
        instance.tabsManager = tabsManager.get();
        return instance;
    }

    /**
     * Holds the module until build. The module field is public, so it can also be set directly
     * before build is called.
     */
    public static final class Builder {
        public ApplicationModule module;

        private Builder() {
        }

        /**
         * Returns this for chaining. A second call replaces the earlier module.
         */
        public Builder module(ApplicationModule module) {
            this.module = module;
            return this;
        }

        /**
         * A missing module fails here with an IllegalStateException that names the module class,
         * rather than later inside a factory. Each call builds a new component, so building twice
         * gives two separate sets of singletons.
         */
        public AppComponent build() {
            if (module == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            return new AppComponentImpl(module);
        }
    }

    /**
     * An inner, non-static class, so its factories can pull application-level providers such as
     * tabsManager and websiteRepository straight from the enclosing component.
     */
    public final class ActivityComponentImpl implements ActivityComponent {
        /**
         * Kept alongside the providers because provideActivityHelper and the Glide lookups in the
         * inject methods read the module directly instead of going through a provider.
         */
        public final ActivityModule activityModule;

        /**
         * Unscoped, so each get() asks the module's factory again. Scoped users such as
         * lifecycleOwner cache their first result.
         */
        public Provider<Activity> activity;

        public Provider<androidx.lifecycle.LifecycleOwner> lifecycleOwner;

        public Provider<ActivityLifecycleEvents> lifecycleEvents;

        public Provider<com.bumptech.glide.RequestManager> requestManager;

        public Provider<PerAppListAdapter> perAppListAdapter;

        public Provider<TabsLifecycleObserver> tabsLifecycleObserver;

        public Provider<DialogHelper> dialogHelper;

        public Provider<ProvidersAdapter> providersAdapter;

        /**
         * Declared raw, so injectBrowsingModeActivity2 has to cast what it returns to
         * BrowsingModeAdapter.
         */
        public Provider browsingModeAdapter;

        /**
         * The module is stored before initialize runs. The providers built in initialize receive
         * it as an argument, while provideActivityHelper reads the stored field later.
         */
        private ActivityComponentImpl(ActivityModule module) {
            this.activityModule = module;
            initialize(module);
        }

        /**
         * activity has to come first because lifecycleOwner, perAppListAdapter, dialogHelper and
         * providersAdapter take it. lifecycleOwner must in turn precede lifecycleEvents and
         * tabsLifecycleObserver.
         */
        private void initialize(final ActivityModule module) {
            this.activity = new ActivityFactory(module);
            // Scoped within this subcomponent only. Each activity component has its own lifecycle
            // owner, and lifecycleEvents and tabsLifecycleObserver wrap that one.
            this.lifecycleOwner = DoubleCheck.provider(new LifecycleOwnerFactory(module, activity));
            this.lifecycleEvents = DoubleCheck.provider(new ActivityLifecycleEventsFactory(lifecycleOwner));
            // Unscoped, so each adapter that takes it receives its own result.
            this.requestManager = new GlideRequestsFactory(module);
            // Scoped per activity component. It takes the unscoped requestManager, so it holds its
            // own request object from the module.
            this.perAppListAdapter = DoubleCheck.provider(new PerAppListAdapterFactory(activity, requestManager));
            // Mixes this component's lifecycleOwner with the outer application-level tabsManager,
            // schedulerProvider and websiteRepository, which is why this class must be inner.
            this.tabsLifecycleObserver =
                    DoubleCheck.provider(new TabsLifecycleObserverFactory(lifecycleOwner, tabsManager, schedulerProvider, websiteRepository));
            // Built once per activity component. WebViewActivity and ArticleActivity read it
            // through get(), so within one component they share it.
            this.dialogHelper =
                    DoubleCheck.provider(new DialogHelperFactory(activity, tabsManager, appPreferences));
            this.providersAdapter = DoubleCheck.provider(new ProvidersAdapterFactory(activity, requestManager));
            // Uses the outer application and the unscoped preferenceState. The adapter is cached,
            // but it takes its own PreferenceState the first time it is built.
            this.browsingModeAdapter = DoubleCheck.provider(new BrowsingModeAdapterFactory(application, preferenceState));
        }

        /**
         * Each public inject method here forwards to a private helper of the same name plus "2".
         * The helpers assign fields in the order written and return the same instance.
         */
        @Override
        public void injectTipsActivity(TipsActivity instance) {
            injectTipsActivity2(instance);
        }

        @Override
        public void injectProviderSelectionActivity(ProviderSelectionActivity instance) {
            injectProviderSelectionActivity2(instance);
        }

        @Override
        public void injectAmpResolverActivity(AmpResolverActivity instance) {
            injectAmpResolverActivity2(instance);
        }

        @Override
        public void injectTabsActivity(TabsActivity instance) {
            injectTabsActivity2(instance);
        }

        @Override
        public void injectBrowserInterceptActivity(BrowserInterceptActivity instance) {
            injectBrowserInterceptActivity2(instance);
        }

        @Override
        public void injectHomeScreenShortcutCreatorActivity(HomeScreenShortcutCreatorActivity instance) {
            injectHomeScreenShortcutCreatorActivity2(instance);
        }

        @Override
        public void injectBrowsingModeActivity(BrowsingModeActivity instance) {
            injectBrowsingModeActivity2(instance);
        }

        @Override
        public void injectNewTabDialogActivity(NewTabDialogActivity instance) {
            injectNewTabDialogActivity2(instance);
        }

        @Override
        public void injectBrowsingOptionsActivity(BrowsingOptionsActivity instance) {
            injectBrowsingOptionsActivity2(instance);
        }

        @Override
        public void injectShareInterceptActivity(ShareInterceptActivity instance) {
            injectShareInterceptActivity2(instance);
        }

        @Override
        public void injectWebHeadContextActivity(WebHeadContextActivity instance) {
            injectWebHeadContextActivity2(instance);
        }

        @Override
        public void injectCustomTabActivity(CustomTabActivity instance) {
            injectCustomTabActivity2(instance);
        }

        @Override
        public void injectPerAppSettingsActivity(PerAppSettingsActivity instance) {
            injectPerAppSettingsActivity2(instance);
        }

        @Override
        public void injectHistoryActivity(HistoryActivity instance) {
            injectHistoryActivity2(instance);
        }

        @Override
        public void injectHomeActivity(HomeActivity instance) {
            injectHomeActivity2(instance);
        }

        @Override
        public void injectChromerIntroActivity(ChromerIntroActivity instance) {
        }

        @Override
        public void injectWebViewActivity(WebViewActivity instance) {
            injectWebViewActivity2(instance);
        }

        @Override
        public void injectArticleActivity(ArticleActivity instance) {
            injectArticleActivity2(instance);
        }

        @Override
        public void injectChromerOptionsActivity(ChromerOptionsActivity instance) {
            injectChromerOptionsActivity2(instance);
        }

        /**
         * Returns a new, empty view component on each call. It holds no providers of its own.
         */
        @Override
        public ViewComponent createViewComponent() {
            return new ViewComponentImpl();
        }

        /**
         * Each call creates a new fragment component, with its own cached historyAdapter.
         */
        @Override
        public FragmentComponent createHistoryComponent(FragmentModule fragmentModule) {
            return new HistoryComponentImpl(fragmentModule);
        }

        /**
         * Reads the activity from the stored module on every call, not from the activity provider.
         * A null activity makes Preconditions.checkNotNull throw a NullPointerException with the
         * message shown; otherwise a new ActivityHelper is returned each time.
         */
        @Override
        public ActivityHelper provideActivityHelper() {
            Activity providedActivity = activityModule.activity;
            Preconditions.checkNotNull(providedActivity, "Cannot return null from a non-@Nullable @Provides method");
            return new ActivityHelper(providedActivity);
        }

        /**
         * TipsActivity receives just the lifecycle events and a Glide request object.
         */
        private TipsActivity injectTipsActivity2(TipsActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            // Read straight from the module on each injection, not through the requestManager provider
            // field.
            instance.glideRequests = GlideRequestsFactory.provideRequests(activityModule);
            return instance;
        }

        /**
         * Provider selection pulls from both levels: the shared view model factory, resources and
         * preferences from the outer component, and the providersAdapter cached in this one.
         */
        private ProviderSelectionActivity injectProviderSelectionActivity2(
                ProviderSelectionActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
            instance.resourceProvider = resourceProvider.get();
            instance.preferences = appPreferences.get();
            instance.providersAdapter = providersAdapter.get();
            // preferenceState is unscoped, so this activity gets a PreferenceState separate from
            // the one inside the browsing mode adapter.
            instance.preferenceState = preferenceState.get();
            return instance;
        }

        /**
         * Gets the shared view model factory and the application-scoped tabsManager along with the
         * usual lifecycle, resource and preference fields.
         */
        private AmpResolverActivity injectAmpResolverActivity2(AmpResolverActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.resourceProvider = resourceProvider.get();
            instance.preferences = appPreferences.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
            instance.tabsManager = tabsManager.get();
            return instance;
        }

        /**
         * TabsActivity is given only the lifecycle events of this component.
         */
        private TabsActivity injectTabsActivity2(TabsActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            return instance;
        }

        /**
         * Browser intercept needs just lifecycle events and the shared tabsManager.
         */
        private BrowserInterceptActivity injectBrowserInterceptActivity2(
                BrowserInterceptActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.tabsManager = tabsManager.get();
            return instance;
        }

        /**
         * Same shape as the custom tab injection, without any tab or dialog helpers.
         */
        private HomeScreenShortcutCreatorActivity injectHomeScreenShortcutCreatorActivity2(
                HomeScreenShortcutCreatorActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.resourceProvider = resourceProvider.get();
            instance.preferences = appPreferences.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
            return instance;
        }

        /**
         * The lifecycle events are set first, then the preference state and adapter, matching the
         * order the fields are listed in.
         */
        private BrowsingModeActivity injectBrowsingModeActivity2(BrowsingModeActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            // Built directly from the shared RxSharedPreferences each time, so this activity gets its own
            // PreferenceState instance.
            instance.preferenceState = new PreferenceState(rxSharedPreferences.get());
            // The cast is required because browsingModeAdapter is a raw Provider. It succeeds only
            // because BrowsingModeAdapterFactory yields a BrowsingModeAdapter.
            instance.browsingModeAdapter = (BrowsingModeAdapter) browsingModeAdapter.get();
            // Resolved only for its side effects; the instance is not kept.
            tabsManager.get();
            return instance;
        }

        /**
         * New tab dialog receives lifecycle events and the shared tabsManager only.
         */
        private NewTabDialogActivity injectNewTabDialogActivity2(NewTabDialogActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.tabsManager = tabsManager.get();
            return instance;
        }

        /**
         * The activity keeps only lifecycleEvents. The resourceProvider lookup below still creates
         * the application-wide instance on first use.
         */
        private BrowsingOptionsActivity injectBrowsingOptionsActivity2(
                BrowsingOptionsActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            // Resolved only for its side effects; the instance is not kept.
            resourceProvider.get();
            return instance;
        }

        /**
         * searchProviders is scoped, so this activity shares its instance with ProxyController and
         * ArticleActivity.
         */
        private ShareInterceptActivity injectShareInterceptActivity2(ShareInterceptActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.tabsManager = tabsManager.get();
            instance.searchProviders = searchProviders.get();
            return instance;
        }

        /**
         * Web head context activity takes the same two fields as the new tab dialog.
         */
        private WebHeadContextActivity injectWebHeadContextActivity2(
                WebHeadContextActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.tabsManager = tabsManager.get();
            return instance;
        }

        /**
         * Custom tab activity receives lifecycle events, resources, preferences and the shared
         * view model factory, but no tabsManager.
         */
        private CustomTabActivity injectCustomTabActivity2(CustomTabActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.resourceProvider = resourceProvider.get();
            instance.preferences = appPreferences.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
            return instance;
        }

        /**
         * fullscreenHelper is application-scoped while listAdapter is cached only within this
         * activity component.
         */
        private PerAppSettingsActivity injectPerAppSettingsActivity2(
                PerAppSettingsActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.preferences = appPreferences.get();
            instance.listAdapter = perAppListAdapter.get();
            instance.fullscreenHelper = fullscreenHelper.get();
            return instance;
        }

        /**
         * Pulls historyRepository from the outer graph. The history list itself comes from a
         * HistoryComponentImpl created through createHistoryComponent.
         */
        private HistoryActivity injectHistoryActivity2(HistoryActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.preferences = appPreferences.get();
            // The cast relies on resourceProvider yielding a PublishHolder. Any other type would
            // throw ClassCastException at injection time.
            instance.rxEventBus = (app.core.PublishHolder) resourceProvider.get();
            instance.historyRepository = historyRepository.get();
            instance.tabsManager = tabsManager.get();
            return instance;
        }

        /**
         * Four of the five fields come from the outer graph or direct construction; only
         * tabsLifecycleObserver is cached in this activity component.
         */
        private HomeActivity injectHomeActivity2(HomeActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            // Resolved only for its side effects; the instance is not kept.
            tabsManager.get();
            // tabsManager is application-scoped. Its repeated get() calls in this method
            // all return the same instance.
            instance.resourceProvider = resourceProvider.get();
            instance.tabsManager = tabsManager.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
            // The feed controller is built directly on every injection rather than through a
            // provider, from the Application and the shared tabsManager.
            instance.homeFeedController = new HomeFeedController(application.get(), tabsManager.get());
            // Scoped per activity component, so a second HomeActivity injected through a different
            // component gets its own observer.
            instance.tabsLifecycleObserver = tabsLifecycleObserver.get();
            return instance;
        }

        /**
         * Only WebViewActivity and ArticleActivity receive dialogHelper. Within one activity
         * component they share that single instance.
         */
        private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.resourceProvider = resourceProvider.get();
            instance.preferences = appPreferences.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
            instance.dialogHelper = dialogHelper.get();
            return instance;
        }

        /**
         * Receives the widest set of fields of any activity here: tabs, dialogs, Glide requests
         * and the view model factory.
         */
        private ArticleActivity injectArticleActivity2(ArticleActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.resourceProvider = resourceProvider.get();
            instance.preferences = appPreferences.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
            instance.tabsManager = tabsManager.get();
            instance.dialogHelper = dialogHelper.get();
            // Taken from the module on each call, like TipsActivity, rather than from the
            // requestManager provider field.
            instance.glideRequests = GlideRequestsFactory.provideRequests(activityModule);
            // Resolved only for its side effects; the instance is not kept.
            searchProviders.get();
            return instance;
        }

        /**
         * Options activity gets lifecycle events and the shared tabsManager only.
         */
        private ChromerOptionsActivity injectChromerOptionsActivity2(ChromerOptionsActivity instance) {
            instance.lifecycleEvents = lifecycleEvents.get();
            instance.tabsManager = tabsManager.get();
            return instance;
        }

        /**
         * Carries no providers. It is created fresh by createViewComponent on each call.
         */
        public final class ViewComponentImpl implements ViewComponent {
            private ViewComponentImpl() {
            }
        }

        /**
         * Nested inside ActivityComponentImpl, so it can reach the activity-level requestManager
         * as well as the application-level tabsManager.
         */
        public final class HistoryComponentImpl implements FragmentComponent {
            public Provider<HistoryAdapter> historyAdapter;

            private HistoryComponentImpl(FragmentModule fragmentModule) {
                // Scoped per fragment component. requestManager is unscoped, so this adapter gets
                // its own request object from the module.
                this.historyAdapter =
                        DoubleCheck.provider(new HistoryAdapterFactory(tabsManager, requestManager));
                // Built but never stored.
                DoubleCheck.provider(new UpdateCheckerFactory(tabsManager));
            }
        }
    }

    /**
     * Declares no providers and no fields; the constructor takes the module but keeps nothing from
     * it.
     */
    public final class ServiceComponentImpl implements ServiceComponent {
        public ServiceComponentImpl(ServiceModule module) {
        }
    }
}

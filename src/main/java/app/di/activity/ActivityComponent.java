/*
 * Lists nineteen activity classes. Each has an abstract injectX method that the graph
 * implementation must supply, plus a default inject overload over it. Because the overloads share
 * one name, the compiler picks one from the argument's static type, so inject(this) inside an
 * activity reaches the method for that class. The interface also opens view and fragment child
 * components and hands out the activity helper.
 */
package app.di.activity;

import app.browsing.helpers.ActivityHelper;
import app.di.fragment.FragmentComponent;
import app.di.view.ViewComponent;
import app.di.fragment.FragmentModule;
import com.drarilor.pocobrowser.browsing.amp.AmpResolverActivity;
import com.drarilor.pocobrowser.browsing.article.ArticleActivity;
import com.drarilor.pocobrowser.browsing.browserintercept.BrowserInterceptActivity;
import com.drarilor.pocobrowser.browsing.customtabs.CustomTabActivity;
import com.drarilor.pocobrowser.browsing.newtab.NewTabDialogActivity;
import com.drarilor.pocobrowser.browsing.optionspopup.ChromerOptionsActivity;
import com.drarilor.pocobrowser.browsing.providerselection.ProviderSelectionActivity;
import com.drarilor.pocobrowser.browsing.shareintercept.ShareInterceptActivity;
import com.drarilor.pocobrowser.browsing.webview.WebViewActivity;
import com.drarilor.pocobrowser.bubbles.webheads.ui.context.WebHeadContextActivity;
import com.drarilor.pocobrowser.history.HistoryActivity;
import com.drarilor.pocobrowser.home.HomeActivity;
import com.drarilor.pocobrowser.intro.ChromerIntroActivity;
import com.drarilor.pocobrowser.perapp.PerAppSettingsActivity;
import com.drarilor.pocobrowser.settings.browsingmode.BrowsingModeActivity;
import com.drarilor.pocobrowser.settings.browsingoptions.BrowsingOptionsActivity;
import com.drarilor.pocobrowser.shortcuts.HomeScreenShortcutCreatorActivity;
import com.drarilor.pocobrowser.tabs.ui.TabsActivity;
import com.drarilor.pocobrowser.tips.TipsActivity;

/**
 * One activity's graph. Each activity hands itself to inject, which fills its fields through the
 * graph's inject method for its class.
 */
public interface ActivityComponent {
    /**
     * Implementations supply only the abstract injectX methods; none of the default inject methods
     * needs overriding.
     */
    void injectTipsActivity(TipsActivity activity);

    /**
     * An argument typed only as a plain Activity matches no overload and does not compile. A
     * subclass of TipsActivity without an overload of its own resolves here and gets only what
     * injectTipsActivity handles.
     */
    default void inject(TipsActivity activity) {
        injectTipsActivity(activity);
    }

    void injectProviderSelectionActivity(ProviderSelectionActivity activity);

    /**
     * The default adds nothing to the call, so invoking injectProviderSelectionActivity directly
     * has the same effect.
     */
    default void inject(ProviderSelectionActivity activity) {
        injectProviderSelectionActivity(activity);
    }

    void injectAmpResolverActivity(AmpResolverActivity activity);

    default void inject(AmpResolverActivity activity) {
        injectAmpResolverActivity(activity);
    }

    void injectTabsActivity(TabsActivity activity);

    default void inject(TabsActivity activity) {
        injectTabsActivity(activity);
    }

    void injectBrowserInterceptActivity(BrowserInterceptActivity activity);

    default void inject(BrowserInterceptActivity activity) {
        injectBrowserInterceptActivity(activity);
    }

    void injectHomeScreenShortcutCreatorActivity(HomeScreenShortcutCreatorActivity activity);

    default void inject(HomeScreenShortcutCreatorActivity activity) {
        injectHomeScreenShortcutCreatorActivity(activity);
    }

    void injectBrowsingModeActivity(BrowsingModeActivity activity);

    default void inject(BrowsingModeActivity activity) {
        injectBrowsingModeActivity(activity);
    }

    void injectNewTabDialogActivity(NewTabDialogActivity activity);

    /**
     * A new activity needs both an injectX declaration and its inject overload, matching these
     * pairs; with the overload alone the implementation would have nothing to carry out.
     */
    default void inject(NewTabDialogActivity activity) {
        injectNewTabDialogActivity(activity);
    }

    void injectBrowsingOptionsActivity(BrowsingOptionsActivity activity);

    default void inject(BrowsingOptionsActivity activity) {
        injectBrowsingOptionsActivity(activity);
    }

    void injectShareInterceptActivity(ShareInterceptActivity activity);

    default void inject(ShareInterceptActivity activity) {
        injectShareInterceptActivity(activity);
    }

    void injectWebHeadContextActivity(WebHeadContextActivity activity);

    default void inject(WebHeadContextActivity activity) {
        injectWebHeadContextActivity(activity);
    }

    void injectCustomTabActivity(CustomTabActivity activity);

    default void inject(CustomTabActivity activity) {
        injectCustomTabActivity(activity);
    }

    void injectPerAppSettingsActivity(PerAppSettingsActivity activity);

    default void inject(PerAppSettingsActivity activity) {
        injectPerAppSettingsActivity(activity);
    }

    void injectHistoryActivity(HistoryActivity activity);

    default void inject(HistoryActivity activity) {
        injectHistoryActivity(activity);
    }

    void injectHomeActivity(HomeActivity activity);

    default void inject(HomeActivity activity) {
        injectHomeActivity(activity);
    }

    void injectChromerIntroActivity(ChromerIntroActivity activity);

    default void inject(ChromerIntroActivity activity) {
        injectChromerIntroActivity(activity);
    }

    void injectWebViewActivity(WebViewActivity activity);

    default void inject(WebViewActivity activity) {
        injectWebViewActivity(activity);
    }

    void injectArticleActivity(ArticleActivity activity);

    default void inject(ArticleActivity activity) {
        injectArticleActivity(activity);
    }

    void injectChromerOptionsActivity(ChromerOptionsActivity activity);

    default void inject(ChromerOptionsActivity activity) {
        injectChromerOptionsActivity(activity);
    }

    /**
     * Creates the view child component; unlike the fragment factory below, it takes no module
     * argument.
     */
    ViewComponent createViewComponent();

    /**
     * Takes a FragmentModule wrapping the fragment and returns a FragmentComponent; the module
     * accepts any androidx Fragment.
     */
    FragmentComponent createHistoryComponent(FragmentModule fragmentModule);

    /**
     * Exposes the graph's ActivityHelper to code that reads it from the component rather than
     * through an inject method.
     */
    ActivityHelper provideActivityHelper();
}

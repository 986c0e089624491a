package app.di.activity;

import app.browsing.helpers.ActivityHelper;
import app.di.fragment.FragmentComponent;
import app.di.view.ViewComponent;
import app.fragment.FragmentHolder;
import app.websites.WebsitesActivity;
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
 * One activity's graph. Each activity hands itself to inject, which fills its fields.
 */
public interface ActivityComponent {
    void inject(TipsActivity activity);

    void inject(ProviderSelectionActivity activity);

    void inject(AmpResolverActivity activity);

    void inject(TabsActivity activity);

    void inject(BrowserInterceptActivity activity);

    void inject(HomeScreenShortcutCreatorActivity activity);

    void inject(BrowsingModeActivity activity);

    void inject(NewTabDialogActivity activity);

    void inject(BrowsingOptionsActivity activity);

    void inject(ShareInterceptActivity activity);

    void inject(WebHeadContextActivity activity);

    void inject(CustomTabActivity activity);

    void inject(PerAppSettingsActivity activity);

    void inject(HistoryActivity activity);

    void inject(HomeActivity activity);

    void inject(ChromerIntroActivity activity);

    void inject(WebViewActivity activity);

    void inject(ArticleActivity activity);

    void inject(ChromerOptionsActivity activity);

    void inject(WebsitesActivity activity);

    ViewComponent createViewComponent();

    FragmentComponent createHistoryComponent(FragmentHolder fragmentModule);

    ActivityHelper provideActivityHelper();
}

/*
 * Acts as the home screen. On creation it submits an ad load, records whether the accessibility
 * service is enabled, labels the permission button and starts or stops MyAccessibilityService to
 * match. It wires six buttons and the toolbar action button to MainClickListener codes 0 to 6.
 * startActivityIfEnabled opens a feature screen only while that flag is true. The static
 * showAdsFor and showInterstitialAd let any activity show the stored interstitial and then request
 * the next, through the shared static adsEnabled and adManager fields.
 */
package galtevel.indicators.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import galtevel.indicators.R;
import galtevel.indicators.extra.MyAccessibilityService;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.ActivityLauncher;
import app.core.ActivityResultContract;
import core.AdClient;
import core.AdConfig;
import core.AdLoadCallback;
import core.AdLoadListener;
import core.AdLoadTask;
import core.AdManagerImpl;
import core.AdRequest;
import core.AdsRegistry;
import app.core.AppHelpers;
import app.core.PrefsUtil;
import app.core.RatingDialog;
import app.core.BaseActivity;
import core.DiagnosticLog;
import app.core.HostHolder;
import core.InterstitialAd;
import core.MainBinding;
import core.MainClickListener;
import core.RemoteAdInterface;
import core.RequestTimeout;
import core.RetryPolicy;
import core.ShowCallbackStub;
import app.core.TaggedWrapper;
import app.core.ToolbarBinding;
import app.core.ViewBindingBase;
import app.core.ViewBindingHelper;

public class MainActivity extends BaseActivity {

    /**
     * Static, so they are shared across instances and across every caller of the static methods.
     * showInterstitialAd does nothing while adsEnabled is false, and showAdsFor does nothing while
     * adManager is null.
     */
    public static boolean adsEnabled;
    public static InterstitialAd adManager;
    public MainActivity self;
    /**
     * Set in onCreate from AppHelpers.isAccessibilityServiceEnabled and read by
     * startActivityIfEnabled.
     */
    public boolean accessibilityEnabled;
    public final AtomicBoolean serviceChecked = new AtomicBoolean(false);

    /**
     * As a field initializer it is registered during construction, before onCreate runs.
     */
    public final ActivityLauncher permissionLauncher = registerLauncher(new ActivityResultContract(1), new TaggedWrapper(9, this));

    /**
     * Starts a load and shows nothing: the inst_ad string, a listener wrapping AdLoadCallback code
     * 2 and a new AdRequest are passed to InterstitialAd.load.
     */
    public static void showInterstitialAd(Activity activity) {
        if (adsEnabled) {
            AdLoadCallback adLoadCallback = new AdLoadCallback(2);
            AdLoadListener adLoadListener = new AdLoadListener(adLoadCallback);
            InterstitialAd.load(
                    activity,
                    activity.getString(R.string.inst_ad),
                    adLoadListener,
                    new AdRequest()
            );
        }
    }

    /**
     * The order matters. The stored ad is shown first. A callback built from the current sb_enable
     * and nb_enable flags is then attached. Last, the next ad is requested.
     */
    public static void showAdsFor(Activity activity) {
        if (adManager != null) {
            adManager.show(activity);

            boolean status = PrefsUtil.getBoolean(activity, "sb_enable");
            boolean nav = PrefsUtil.getBoolean(activity, "nb_enable");

            AdConfig adConfig = new AdConfig(status, activity, nav);

            // The cast assumes adManager is an AdManagerImpl; any other InterstitialAd type throws
            // ClassCastException here, after show has already run.
            AdManagerImpl impl = (AdManagerImpl) adManager;
            try {
                RemoteAdInterface remote = impl.remoteAd;
                // With no remote interface, the callback is skipped but the next load still
                // happens.
                if (remote != null) {
                    remote.setCallback(new ShowCallbackStub(adConfig));
                }
            } catch (RemoteException e) {
                // The RemoteException is logged and not rethrown, so the request for the next ad
                // below still runs.
                DiagnosticLog.warn("#007 Could not call remote method.", e);
            }

            // After showing for one, load for another

            showInterstitialAd(activity);
        }
    }

    @Override
    public final LinearLayoutCompat getToolbarLayout() {
        return ((MainBinding) binding).toolbar.root;
    }

    /**
     * Reads the flag set in onCreate; when it is false nothing is started and a short toast asks
     * for the permission instead.
     */
    public final void startActivityIfEnabled(Class<?> cls) {
        if (accessibilityEnabled) {
            Intent intent = new Intent(self, cls);
            startActivity(intent);
        } else {
            Toast.makeText(self, "Please allow accessibility service.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;

        RequestTimeout requestTimeout = new RequestTimeout(20);
        // The AdClient comes from the AdsRegistry provider for this context; the load task is
        // handed to that registry's executor rather than run inline.
        AdClient client = (AdClient) AdsRegistry.getInstance(this).provider.get();

        HostHolder ads = new HostHolder(this, client, 14, false);
        RetryPolicy policy = new RetryPolicy(8);

        // requested is set while holding client.lock, before the load task is submitted, so other
        // code that takes the same lock sees it set.
        synchronized (client.lock) {
            client.requested = true;
        }

        AdsRegistry registry = client.registry;
        AdLoadTask loadTask = new AdLoadTask(registry, this, requestTimeout, ads, policy, 4, false);
        registry.executor.execute(loadTask);

        // The assignment inside the condition both stores the check result and picks the label:
        // "Stop Permission" when enabled, "Start Permission" otherwise.
        if (accessibilityEnabled = AppHelpers.isAccessibilityServiceEnabled(self)) {
            ((MainBinding) binding).accessibility.setText("Stop Permission");
        } else {
            ((MainBinding) binding).accessibility.setText("Start Permission");
        }
        Intent serviceIntent = new Intent(self, MyAccessibilityService.class);


        // Starts or stops the service to match the permission each time the screen is created.
        if (accessibilityEnabled) {
            startService(serviceIntent);
        } else {
            stopService(serviceIntent);
        }

        ((MainBinding) binding).accessibility.setOnClickListener(new MainClickListener(this, 1));
        ((MainBinding) binding).gesture.setOnClickListener(new MainClickListener(this, 2));
        ((MainBinding) binding).navigationBar.setOnClickListener(new MainClickListener(this, 3));
        ((MainBinding) binding).notch.setOnClickListener(new MainClickListener(this, 4));
        ((MainBinding) binding).statusBar.setOnClickListener(new MainClickListener(this, 5));
        ((MainBinding) binding).batteryEmoji.setOnClickListener(new MainClickListener(this, 6));
    }

    @Override
    public final View getBottomMarginView() {
        return ((MainBinding) binding).marginBottom;
    }


    @Override
    public final ViewBindingBase inflateBinding() {
        // Inflated unattached without a parent; the root is later cast to LinearLayoutCompat for
        // the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int id = R.id.accessibility;
        AppCompatTextView accessibility = (AppCompatTextView) ViewBindingHelper.findChildViewById(view, R.id.accessibility);
        if (accessibility != null) {
            id = R.id.ad;
            RelativeLayout ad = (RelativeLayout) ViewBindingHelper.findChildViewById(view, R.id.ad);
            if (ad != null) {
                id = R.id.batteryEmoji;
                AppCompatTextView batteryEmoji = (AppCompatTextView) ViewBindingHelper.findChildViewById(view, R.id.batteryEmoji);
                if (batteryEmoji != null) {
                    id = R.id.gesture;
                    AppCompatTextView gesture = (AppCompatTextView) ViewBindingHelper.findChildViewById(view, R.id.gesture);
                    if (gesture != null) {
                        id = R.id.marginBottom;
                        View marginBottom = ViewBindingHelper.findChildViewById(view, R.id.marginBottom);
                        if (marginBottom != null) {
                            id = R.id.navigationBar;
                            AppCompatTextView navigationBar = (AppCompatTextView) ViewBindingHelper.findChildViewById(view, R.id.navigationBar);
                            if (navigationBar != null) {
                                id = R.id.notch;
                                AppCompatTextView notch = (AppCompatTextView) ViewBindingHelper.findChildViewById(view, R.id.notch);
                                if (notch != null) {
                                    id = R.id.statusBar;
                                    AppCompatTextView statusBar = (AppCompatTextView) ViewBindingHelper.findChildViewById(view, R.id.statusBar);
                                    if (statusBar != null) {
                                        id = R.id.tb;
                                        View toolbarView = ViewBindingHelper.findChildViewById(view, R.id.tb);
                                        if (toolbarView != null) {
                                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                            // The arguments follow MainBinding's constructor
                                            // order, not the lookup order: marginBottom, ad and
                                            // accessibility come first, and the root view comes
                                            // next to last.
                                            return new MainBinding(marginBottom, ad, accessibility, batteryEmoji, gesture, navigationBar, notch, statusBar,
                                                    (LinearLayoutCompat) view, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Home has no back button. It is hidden, and the action button shows the settings icon with
     * MainClickListener code 0.
     */
    @Override
    public final void setupToolbar() {
        ((MainBinding) binding).toolbar.titleText.setText(getString(R.string.app_name));
        ((MainBinding) binding).toolbar.actionButton.setImageResource(R.drawable.ic_setting);
        ((MainBinding) binding).toolbar.actionButton.setOnClickListener(new MainClickListener(this, 0));
        ((MainBinding) binding).toolbar.backButton.setVisibility(View.GONE);
    }

    /**
     * Leaving the home screen asks for a rating first, unless "EXIT" is already stored.
     */
    @Override
    public final void onBackPressed() {
        // prefsKey is inherited from BaseActivity; with nothing stored the default "" fails the
        // test, so the dialog appears. Putting the literal first means a null value returns false
        // instead of throwing.
        if ("EXIT".equals(PrefsUtil.getString(this, prefsKey, ""))) {
            // finish() replaces the default back handling, since super.onBackPressed is not called
            // in either branch.
            finish();
        } else {
            new RatingDialog().show(getSupportFragmentManager(), "rating");
        }
    }
}

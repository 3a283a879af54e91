/*
 * Shows a root check screen: for each new view it fills text fields with whether the device is
 * rooted, which known superuser apps are installed, where an su binary exists along with its
 * listing, and the SELinux mode, then requests a native ad for the same view. The update methods
 * write straight into views bound in onCreateView, so they work only while a view exists. The
 * check button hides the results, shows a waiting layout for 1.2 seconds through a CountDownTimer,
 * then reruns four of the updates and swaps the layouts back. The current ad is held in a field
 * and destroyed with the view.
 */
package galvivik.rootchecker;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import galvivik.rootchecker.utils.RootDetector;

public class FragmentRootCheck extends Fragment {

    //Bind TextViews By ButterKnife
    @BindView(R.id.rootCheckOSName)
    TextView rootCheckOSName;

    @BindView(R.id.rootCheckDeviceName)
    TextView rootCheckDeviceName;

    @BindView(R.id.rootCheckHeading)
    TextView rootCheckHeading;

    @BindView(R.id.rootCheckTextView)
    TextView rootCheckTextView;

    @BindView(R.id.safetyTextView)
    TextView safetyTextView;

    @BindView(R.id.superUserCheckTextView)
    TextView superUserCheckTextView;

    @BindView(R.id.suLocationCheckTextView)
    TextView suLocationCheckTextView;

    @BindView(R.id.SELinuxCheckTextView)
    TextView SELinuxCheckTextView;

    @BindView(R.id.superUserCheckHeading)
    TextView superUserCheckHeading;

    @BindView(R.id.suLocationCheckHeading)
    TextView suLocationCheckHeading;

    @BindView(R.id.SELinuxCheckHeading)
    TextView SELinuxCheckHeading;


    @BindView(R.id.verifyRootCardView1)
    CardView verifyRootCardView;

    CardView adsCardView;

    // Check Root Button
    Button checkRootButton;

    /**
     * Holds the results; runRootCheck hides it while checkRootLayout is shown and swaps the two
     * back when the timer finishes.
     */
    LinearLayout rootResultLayout;

    LinearLayout checkRootLayout;

    SharedPreferences preferences;

    // Root Check
    boolean rootCheckRunning = false;

    /**
     * getApplicationInfo throws NameNotFoundException when the package manager knows no such
     * package, so reaching the final return means it exists; flags 0 asks for no extra metadata.
     */
    public static boolean isPackageInstalled(Context context, String packagename) {
        try {
            context.getPackageManager().getApplicationInfo(packagename, 0);

        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The ad for the current view, or null once onDestroyView has destroyed it; onAdLoaded
     * compares against this field to drop callbacks that no longer match it.
     */
    private NativeAd nativeAd;

    private LinearLayout nativeAdContainer;

    private LinearLayout nativeAdView;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Keeps this instance across configuration changes, so fields such as nativeAd survive
        // while onCreateView runs again and rebinds every view field to the new layout.
        setRetainInstance(true);

        final View view= inflater.inflate(R.layout.verify_root, container, false);

        // Must come before the update calls below, which write to the bound TextViews.
        ButterKnife.bind(this, view);


        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());

        adsCardView = view.findViewById(R.id.adsView);

        checkRootLayout = view.findViewById(R.id.check_root_layout);
        rootResultLayout = view.findViewById(R.id.root_result_layout);

        checkRootButton = view.findViewById(R.id.check_root_button);
        checkRootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                runRootCheck();

            }
        });


        // Fills every result view once for the new layout; updateSafetyStatus runs only here, as
        // runRootCheck does not call it.
        updateRootStatus();

        updateSuperUserStatus();

        updateSuLocationStatus();

        updateSelinuxStatus();

        updateSafetyStatus();

        // Runs after the views are set up; the view is passed on so a later onAdLoaded fills this
        // layout.
        loadNativeAd(view);


        return view;

    }

    @Override
    public void onDestroyView() {

        // The ad holds the views it filled; onCreateView requests a new one.
        if (nativeAd != null) {

            nativeAd.destroy();
            nativeAd = null;

        }

        super.onDestroyView();

    }


    /**
     * Does nothing when getActivity() returns null, so no ad is requested once the fragment has no
     * host.
     */
    private void loadNativeAd(final View view) {

        if(getActivity() != null) {

            // Instantiate a NativeAd object.
            nativeAd = new NativeAd(getActivity(), "YOUR_PLACEMENT_ID");

            nativeAd.setAdListener(new NativeAdListener() {

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ignores a load that does not belong to the current ad, for example one
                    // arriving after onDestroyView destroyed the ad and set the field to null.
                    if (nativeAd == null || nativeAd != ad) {

                        return;

                    }

                    populateNativeAd(nativeAd, view);

                }

                // The remaining callbacks are empty, so a failed load simply leaves
                // native_ad_container without a child.
                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError error) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });

            // Request an ad
            nativeAd.loadAd();

        }

    }


    /**
     * The parameter shadows the field; onAdLoaded passes the field's own value.
     */
    private void populateNativeAd(final NativeAd nativeAd, final View view) {

        // Detaches the ad from views registered earlier before it is registered with the new
        // layout at the end.
        nativeAd.unregisterView();



        if(getActivity() != null) {



            // Create native UI using the ad metadata.

            nativeAdContainer = view.findViewById(R.id.native_ad_container);

            LayoutInflater inflater = LayoutInflater.from(getActivity());

            // Inflate the Ad view.
            nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);

            nativeAdContainer.addView(nativeAdView);

            // Add the AdChoices icon
            LinearLayout adChoicesContainer = view.findViewById(R.id.ad_choices_container);

            AdChoicesView adChoicesView = new AdChoicesView(getActivity(), nativeAd, true);

            // Index 0 puts the AdChoices view before any existing child of its container.
            adChoicesContainer.addView(adChoicesView, 0);

            // Create native UI using the ad metadata.

            AdIconView ad_icon = nativeAdView.findViewById(R.id.native_ad_icon);
            TextView ad_title = nativeAdView.findViewById(R.id.native_ad_title);
            TextView ad_social_context = nativeAdView.findViewById(R.id.native_ad_social_context);
            MediaView ad_media = nativeAdView.findViewById(R.id.native_ad_media);
            TextView ad_body = nativeAdView.findViewById(R.id.native_ad_body);
            TextView sponsored_label = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
            Button ad_call_to_action = nativeAdView.findViewById(R.id.native_ad_call_to_action);

            // Setting the Text.
            ad_title.setText(nativeAd.getAdvertiserName());
            ad_body.setText(nativeAd.getAdBodyText());
            ad_social_context.setText(nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            ad_call_to_action.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            ad_call_to_action.setText(nativeAd.getAdCallToAction());
            sponsored_label.setText(nativeAd.getSponsoredTranslation());

            // Register the Title and CTA button to listen for clicks.
            List<View> clickableViews = new ArrayList<>();
            // Only the title and the call-to-action button go in the clickable list; the body,
            // social context and sponsored label are left out.
            clickableViews.add(ad_title);
            clickableViews.add(ad_call_to_action);

            // Finally register the ad view to our Ad object!
            nativeAd.registerViewForInteraction(nativeAdView, ad_media, ad_icon, clickableViews);


        }

    }


    /**
     * Shows the waiting layout, then after 1200 ms reruns the root, superuser, su location and
     * SELinux checks and shows the results again; the 300 ms interval only paces onTick, which
     * does nothing.
     */
    void runRootCheck() {

        rootResultLayout.setVisibility(View.GONE);
        checkRootLayout.setVisibility(View.VISIBLE);

        new CountDownTimer(1200, 300) {
            @Override
            public void onFinish() {

                // onFinish is delivered through a Handler on the thread that created the timer, so
                // the views can be updated directly here.
                updateRootStatus();
                updateSuperUserStatus();
                updateSuLocationStatus();
                updateSelinuxStatus();

                rootResultLayout.setVisibility(View.VISIBLE);
                checkRootLayout.setVisibility(View.GONE);

            }

            @Override
            public void onTick(long millisUntilFinished) {

            }
        }.start();

    }

    /**
     * The branches format differently: rooted shows only the model and release, not rooted adds
     * the brand and the API level, e.g. release "9" with SDK_INT 28 gives "OS: Android 9 (28)".
     */
    void updateRootStatus() {

        if (RootDetector.isRooted()) {

            rootCheckDeviceName.setText("Your " + Build.MODEL + " is");
            rootCheckTextView.setText("Rooted");
            rootCheckTextView.setTextColor(Color.parseColor("#16a085"));
            rootCheckOSName.setText("OS: Android " + Build.VERSION.RELEASE);

        } else if (!RootDetector.isRooted()) {

            rootCheckDeviceName.setText("Your " + Build.BRAND + " " + Build.MODEL + " is");
            rootCheckTextView.setText("Not Rooted");
            rootCheckTextView.setTextColor(Color.RED);
            rootCheckOSName.setText("OS: Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")");

        }

    }

    /**
     * Reports the inverse of the root result: rooted shows Failed in red, not rooted shows Passed
     * in the #16a085 colour.
     */
    void updateSafetyStatus() {

        if (RootDetector.isRooted()) {

            safetyTextView.setText("Failed");
            safetyTextView.setTextColor(Color.RED);

        } else if (!RootDetector.isRooted()) {

            safetyTextView.setText("Passed");
            safetyTextView.setTextColor(Color.parseColor("#16a085"));


        }

    }

    void updateSuperUserStatus() {

        // SuPackage, SuPackageName and SuPackageDeveloper are parallel arrays: index i of each
        // describes the same app, and only SuPackage.length bounds the loop, so all three must
        // keep the same length and order.
        String[] SuPackage = {"com.noshufou.android.su", "com.koushikdutta.superuser", "eu.chainfire.supersu", "com.kingouser.com", "com.yellowes.su", "eu.chainfire.supersu.pro", "me.phh.superuser", "com.bitcubate.android.su.installer"};
        String[] SuPackageName = {"Superuser", "Superuser", "SuperSU", "Kingo SuperUser", "Superuser", "SuperSU Pro", "Superuser", "SuperUser X"};
        String[] SuPackageDeveloper = {"ChainsDD", "ClockworkMod", "Chainfire", "Kingosoft Technology Ltd.", "YellowES", "Chainfire", "PHH", "Northwind Labs"};

        boolean appinstalled = false;

        // Cleared first because matches are appended below; without this a rerun would add to the
        // previous list.
        superUserCheckTextView.setText("");

        for (int i = 0; i < SuPackage.length; i++) {

            if (isPackageInstalled(getContext(), SuPackage[i])) {

                appinstalled = true;

                // Each match adds a name-by-developer line ending in a newline; two matches give
                // two lines plus a trailing newline, which the trim below removes.
                superUserCheckTextView.append(SuPackageName[i] + " by " + SuPackageDeveloper[i] + "\n");

            }

        }

        if (!appinstalled) {

            superUserCheckTextView.setText("No Superuser app installed.");

        } else {

            // The heading colour is changed only when at least one app matched.
            superUserCheckHeading.setTextColor(Color.parseColor("#16a085"));
            superUserCheckTextView.setText(superUserCheckTextView.getText().toString().trim());


        }

    }

    void updateSuLocationStatus() {

        suLocationCheckTextView.setText("");

        boolean suLocationFound = false;

        // Every directory ends with a slash, so appending su gives a full path, e.g.
        // "/system/xbin/" gives "/system/xbin/su".
        String[] suLocation = {"/system/xbin/", "/system/bin/", "/sbin/", "/system/sbin/", "/vendor/bin/", "/data/local/xbin/", "/data/local/bin/", "/system/xd/xbin/", "/system/bin/failsafe/", "/data/local/", "/su/bin/", "/su/xbin/"};

        for (int j = 0; j < suLocation.length; j++) {

            if ((new File(suLocation[j] + "su")).exists()) {

                suLocationFound = true;

                // runCommand blocks until ls exits, so each found path adds one process run to
                // this update; a failed run shows Not Available as the output.
                suLocationCheckTextView.append("Location : " + suLocation[j] + "\nOutput : " + runCommand("ls -l " + suLocation[j] + "su") + "\n" );

            }

        }

        if (!suLocationFound) {

            suLocationCheckTextView.setText("SU Location not found");

        } else {

            suLocationCheckHeading.setTextColor(Color.parseColor("#16a085"));
            // Trims the newline left after the last appended entry.
            suLocationCheckTextView.setText(suLocationCheckTextView.getText().toString().trim());

        }


    }

    void updateSelinuxStatus() {

        // true when SELinux is enforcing
        if (eu.chainfire.libsuperuser.Shell.SU.isSELinuxEnforcing()) {

            SELinuxCheckHeading.setTextColor(Color.parseColor("#16a085"));
            // The else branch shows any non-enforcing result as Permissive in red.
            SELinuxCheckTextView.setText("Status : " + "Enforcing");

        } else if (!eu.chainfire.libsuperuser.Shell.SU.isSELinuxEnforcing()) {

            SELinuxCheckHeading.setTextColor(Color.RED);
            SELinuxCheckTextView.setText("Status : " + "Permissive");

        }

    }

    /**
     * Runtime.exec(String) splits the command on whitespace with no shell; standard output is read
     * in 4096-char chunks to end of stream, then the process is awaited, and an IOException or
     * interruption returns Not Available instead of partial output.
     */
    public String runCommand(String command) {

        Process process = null;

        try {

            process = Runtime.getRuntime().exec(command);

            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));

            int read;
            char[] buffer = new char[4096];
            StringBuffer output = new StringBuffer();

            // read returns -1 at end of stream, ending the loop; reading all output before waitFor
            // keeps the process from stalling on a full pipe.
            while ((read = bufferedReader.read(buffer)) > 0) {

                output.append(buffer, 0, read);

            }

            bufferedReader.close();
            process.waitFor();

            return output.toString();

        } catch (IOException e) {

            return "Not Available";

        } catch (InterruptedException e) {

            return "Not Available";

        } finally {

            // Closes the process's streams, the reader's among them, also after an error.
            if (process != null) {

                process.destroy();

            }

        }

    }

}

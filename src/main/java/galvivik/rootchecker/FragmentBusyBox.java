/*
 * Checks a fixed list of directories for a busybox binary and reports the result in bound text
 * views, colouring the headings red when none is found and a fixed hex colour otherwise. When one
 * is found, it runs busybox through runCommand to show its version and its command list.
 * onCreateView binds the views, runs the check, then requests a native ad whose load callback
 * fills an ad layout. onDestroyView destroys that ad, so a recreated view makes a new request.
 * runCommand runs a process and collects its standard output, returning the text "Not Available"
 * on I/O or interrupt errors, and callers test for that text.
 */
package galvivik.rootchecker;

import android.graphics.Color;
import android.os.Bundle;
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

public class FragmentBusyBox extends Fragment {
    @BindView(R.id.busyBoxCheckHeading)
    TextView busyBoxCheckHeading;
    @BindView(R.id.busyBoxCheckTextView)
    TextView busyBoxCheckTextView;
    @BindView(R.id.busyBoxLocationCheckHeading)
    TextView busyBoxLocationCheckHeading;
    @BindView(R.id.busyBoxLocationCheckTextView)
    TextView busyBoxLocationCheckTextView;
    @BindView(R.id.busyBoxVersionCheckHeading)
    TextView busyBoxVersionCheckHeading;
    @BindView(R.id.busyBoxVersionCheckTextView)
    TextView busyBoxVersionCheckTextView;
    @BindView(R.id.busyBoxCommandsCheckHeading)
    TextView busyBoxCommandsCheckHeading;
    @BindView(R.id.busyBoxCommandsCheckTextView)
    TextView busyBoxCommandsCheckTextView;
    CardView adsView;

    /**
     * The most recent ad request. It is null before the first request and after onDestroyView, and
     * the load callback compares against it to drop stale loads.
     */
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    private LinearLayout nativeAdLayout;
    boolean adLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Because the instance is retained, nativeAd can outlive the view. onDestroyView clears it
        // before the next view is created.
        setRetainInstance(true);
        final View view = inflater.inflate(R.layout.verify_busybox, container, false);
        // Must run before checkBusyBoxInstall, which writes to the bound views.
        ButterKnife.bind(this, view);
        adsView = view.findViewById(R.id.adsView);

        // Runs synchronously, so the view is returned only after every busybox process it starts
        // has finished.
        checkBusyBoxInstall();
        // Loading is asynchronous. The view is captured so the load callback can find the ad
        // containers in it.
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

    private void loadNativeAd(final View view) {
        // With no attached activity, no request is made and nativeAd keeps its current value.
        if (getActivity() != null) {
            nativeAd = new NativeAd(getActivity(), "YOUR_PLACEMENT_ID");
            nativeAd.setAdListener(new NativeAdListener() {

                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Only show the ad this fragment requested last
                    if (nativeAd == null || nativeAd != ad) {
                        return;
                    }
                    showNativeAd(nativeAd, view);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            nativeAd.loadAd();
        }
    }

    /**
     * The parameter shadows the field. Callers pass the same ad the field holds, after the
     * staleness check in onAdLoaded.
     */
    private void showNativeAd(NativeAd nativeAd, View view) {
        // Drops any earlier view registration for this ad before new views are registered below.
        nativeAd.unregisterView();
        if (getActivity() != null) {
            nativeAdContainer = view.findViewById(R.id.native_ad_container);
            // Add the Native Ad View to your ad container.
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            // Inflate the Ad view.
            nativeAdLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);
            // Appends rather than replaces, so each call adds one more ad layout to the container.
            nativeAdContainer.addView(nativeAdLayout);
            // Add adChoices icon to your Ad View
            LinearLayout adChoicesContainer = view.findViewById(R.id.ad_choices_container);
            AdChoicesView adChoicesView = new AdChoicesView(getActivity(), nativeAd, true);
            // Index 0 places the ad-choices view before any children the container already has.
            adChoicesContainer.addView(adChoicesView, 0);

            // Create native UI using the ad metadata.
            AdIconView nativeAdIcon = nativeAdLayout.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = nativeAdLayout.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = nativeAdLayout.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = nativeAdLayout.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Register the Title and CTA button to listen for clicks.
            nativeAd.registerViewForInteraction(
                    nativeAdLayout,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);
        }

    }

    /**
     * Scans every directory without stopping at the first hit, so several installations are each
     * listed with their own ls -l output.
     */
    void checkBusyBoxInstall() {
        // Cleared first because the loop below appends to whatever text is already there.
        busyBoxLocationCheckTextView.setText("");
        boolean busyBoxFound = false;
        String[] location = new String[12];
        location[0] = "/system/xbin/";
        location[1] = "/system/bin/";
        location[2] = "/sbin/";
        location[3] = "/system/sbin/";
        location[4] = "/vendor/bin/";
        location[5] = "/data/local/xbin/";
        location[6] = "/data/local/bin/";
        location[7] = "/system/xd/xbin/";
        location[8] = "/system/bin/failsafe/";
        location[9] = "/data/local/";
        location[10] = "/su/bin/";
        location[11] = "/su/xbin/";

        for (int i = 0; i < location.length; i++) {

            File file = new File(location[i] + "busybox");
            if (file.exists()) {
                // For example, a hit in /system/xbin/ appends "Location : /system/xbin/\nOutput :
                // " followed by the output of "ls -l /system/xbin/busybox".
                busyBoxLocationCheckTextView.append("Location : " + location[i] + "\nOutput : " + runCommand("ls -l " + location[i] + "busybox"));
                busyBoxFound = true;
            }
        }
        // Trims whitespace left at the ends of the combined text, such as a trailing newline from
        // the last command output.
        busyBoxLocationCheckTextView.setText(busyBoxLocationCheckTextView.getText().toString().trim());

        if (!busyBoxFound) {
            busyBoxLocationCheckTextView.setText("BusyBox Location not found");
            busyBoxLocationCheckHeading.setTextColor(Color.RED);
            busyBoxCheckTextView.setText("is Missing");
            busyBoxCheckTextView.setTextColor(Color.RED);
            busyBoxCheckHeading.setTextColor(Color.RED);
            busyBoxVersionCheckHeading.setTextColor(Color.RED);
            busyBoxCommandsCheckHeading.setTextColor(Color.RED);
            busyBoxCommandsCheckTextView.setText("No busybox commands to display");
        } else {
            busyBoxLocationCheckHeading.setTextColor(Color.parseColor("#16a085"));
            busyBoxCheckHeading.setTextColor(Color.parseColor("#16a085"));
            busyBoxCheckTextView.setText("Properly Installed");
            busyBoxCheckTextView.setTextColor(Color.parseColor("#16a085"));
            busyBoxVersionCheckHeading.setTextColor(Color.parseColor("#16a085"));
            busyBoxCommandsCheckHeading.setTextColor(Color.parseColor("#16a085"));
            // The version and command lookups run only when a binary was found, so the "not found"
            // texts above are never overwritten.
            readBusyBoxVersion();
            listBusyBoxCommands();
        }
    }

    /**
     * Splits the output of a bare "busybox" run on runs of whitespace and shows the second token.
     */
    void readBusyBoxVersion() {
        String delim = "\\s+";
        // Expects output like "BusyBox v1.2 ..." where the second token is the version.
        String output = runCommand("busybox");
        String[] tokens = output.split(delim);
        // A failed exec, or output of fewer than two tokens, has no version to show.
        busyBoxVersionCheckTextView.setText(tokens.length < 2 || output.equals("Not Available") ? "Not Available" : tokens[1]);
    }

    /**
     * Joins one command per output line into a comma-separated sentence. For example, "ash\ncat\n"
     * splits into ["ash", "cat"], because split drops trailing empty strings, and becomes "ash,
     * cat.".
     */
    void listBusyBoxCommands() {
        String output = runCommand("busybox --list");
        String[] words = output.split("\n");
        // Output with no newline yields a single element, so words[0] always exists. Empty output
        // gives just ".", and a failed run gives "Not Available.".
        String commands = words[0];
        for (int n = 1; n < words.length; n++) {
            commands = commands + ", " + words[n];
        }
        commands = commands + ".";
        busyBoxCommandsCheckTextView.setText(commands);
    }

    /**
     * Runtime.exec(String) splits the command on whitespace into program and arguments, with no
     * shell involved.
     */
    public String runCommand(String command) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            // Only standard output is read; anything the process writes to standard error is not
            // part of the result.
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            int read;
            char[] buffer = new char[4096];
            StringBuffer output = new StringBuffer();
            // read returns -1 at end of stream, which ends the loop once the process closes its
            // output.
            while ((read = reader.read(buffer)) > 0) {
                output.append(buffer, 0, read);
            }
            reader.close();
            // Waits for the process to exit after its output is drained. The exit status is not
            // used, so whatever output was read is returned.
            process.waitFor();

            return output.toString();
        } catch (IOException e) {

            // Also reached when exec cannot start the program, for example when busybox is not on
            // the search path.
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

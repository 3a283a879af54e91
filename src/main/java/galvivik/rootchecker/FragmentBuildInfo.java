/*
 * Shows the device's android.os.Build and Build.VERSION values in a layout of labelled text views.
 * onCreateView inflates the layout, lets ButterKnife fill the annotated fields, and copies each
 * build value into its view. It then waits for the first layout pass to make the display and
 * fingerprint headings as tall as their value views, so a value spanning several lines stays level
 * with its label.
 */
package galvivik.rootchecker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

public class FragmentBuildInfo extends Fragment {

    /**
     * Each annotated field is assigned by ButterKnife.bind from the view with the matching id in
     * the inflated layout, and stays null until that call.
     */
    @BindView(R.id.boardtext)
    TextView boardtext;
    @BindView(R.id.bootloadertext)
    TextView bootloadertext;
    @BindView(R.id.brandtext)
    TextView brandtext;
    @BindView(R.id.cpuab1text)
    TextView cpuab1text;
    @BindView(R.id.cpuab2text)
    TextView cpuab2text;
    @BindView(R.id.devicetext)
    TextView devicetext;
    @BindView(R.id.displayheading)
    TextView displayheading;
    @BindView(R.id.displaytext)
    TextView displaytext;
    @BindView(R.id.fingerprintheading)
    TextView fingerprintheading;
    @BindView(R.id.fingerprinttext)
    TextView fingerprinttext;
    @BindView(R.id.hardwaretext)
    TextView hardwaretext;
    @BindView(R.id.hosttext)
    TextView hosttext;
    @BindView(R.id.idtext)
    TextView idtext;
    @BindView(R.id.manufacturertext)
    TextView manufacturertext;
    @BindView(R.id.modeltext)
    TextView modeltext;
    @BindView(R.id.producttext)
    TextView product;
    @BindView(R.id.serialtext)
    TextView serialtext;
    @BindView(R.id.tagstext)
    TextView tagstext;
    @BindView(R.id.typetext)
    TextView typetext;
    @BindView(R.id.usertext)
    TextView usertext;
    @BindView(R.id.radiotext)
    TextView radiotext;
    @BindView(R.id.sdktext)
    TextView sdktext;
    @BindView(R.id.releasetext) TextView releasetext;
    @BindView(R.id.codenametext) TextView codenametext;
    @BindView(R.id.incrementaltext) TextView incrementaltext;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The instance survives configuration changes, but onCreateView still runs for each new
        // view, so binding and filling repeat on every recreation.
        setRetainInstance(true);
        final View view = inflater.inflate(R.layout.build_info, container, false);

        // This must come before the try block, because every setText below goes through a bound
        // field.
        ButterKnife.bind(this, view);
        try{
            boardtext.setText(android.os.Build.BOARD);
            bootloadertext.setText(android.os.Build.BOOTLOADER);
            brandtext.setText(android.os.Build.BRAND);
            cpuab1text.setText(android.os.Build.CPU_ABI);
            cpuab2text.setText(android.os.Build.CPU_ABI2);
            devicetext.setText(android.os.Build.DEVICE);
            displaytext.setText(android.os.Build.DISPLAY);
            fingerprinttext.setText(android.os.Build.FINGERPRINT);
            hardwaretext.setText(android.os.Build.HARDWARE);
            hosttext.setText(android.os.Build.HOST);
            idtext.setText(android.os.Build.ID);
            manufacturertext.setText(android.os.Build.MANUFACTURER);
            modeltext.setText(android.os.Build.MODEL);
            product.setText(android.os.Build.PRODUCT);
            serialtext.setText(android.os.Build.SERIAL);
            tagstext.setText(android.os.Build.TAGS);
            typetext.setText(android.os.Build.TYPE);
            usertext.setText(android.os.Build.USER);
            codenametext.setText(android.os.Build.VERSION.CODENAME);
            incrementaltext.setText(android.os.Build.VERSION.INCREMENTAL);
            releasetext.setText(android.os.Build.VERSION.RELEASE);
            sdktext.setText(android.os.Build.VERSION.SDK);
            radiotext.setText(android.os.Build.RADIO);


        } catch (Exception e) {
            // An exception from any setText skips the assignments after it. A short toast is
            // shown, and view creation still goes on to register the listeners below.
            Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
        }

        // Heights are only known after layout, so the heading is sized from a global-layout
        // callback rather than right after setText.
        displaytext.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() { // align heading to properties
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        // The listener is removed first so it runs once; setHeight requests
                        // another layout, which would otherwise fire this callback again on every
                        // pass.
                        displaytext.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        displayheading.setHeight(displaytext.getHeight());
                    }
                });

        fingerprinttext.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() { // align heading to properties
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        fingerprinttext.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        fingerprintheading.setHeight(fingerprinttext.getHeight());
                    }
                });
        return view;
    }
}

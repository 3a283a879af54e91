/*
 * Shows a title-less, cancelable dialog whose layout holds a formatted message and three buttons.
 * Each button opens a fixed web address through LinkOpener and then closes the dialog; callers
 * create it with newInstance and display it with show(activity).
 */
package galvivik.rootchecker;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import galvivik.rootchecker.utils.LinkOpener;

public class AboutDialogFragment extends DialogFragment {

    private Button gplusButton;
    private Button facebookButton;
    private Button twitterButton;
    private TextView messageTextView;

    /**
     * Builds the dialog with no argument Bundle, because all of its content is fixed in
     * onCreateView.
     */
    public static AboutDialogFragment newInstance() {
        return new AboutDialogFragment();
    }

    public void show(FragmentActivity activity) {
        // Uses the class name as the fragment tag when adding the dialog through the activity's
        // support FragmentManager.
        show(activity.getSupportFragmentManager(), AboutDialogFragment.class.getName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The framework dialog is kept as is; only its window features and cancel behaviour are
        // adjusted before it is returned.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // hide dialog title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Lets the back key cancel the dialog, and the next line also lets a touch outside its
        // window cancel it.
        setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_about, container);
        messageTextView = view.findViewById(R.id.tv_message);
        // Fills the message template with the app name, a fixed string and a fixed integer as its
        // format arguments.
        messageTextView.setText(getString(R.string.about_version_message,
                getString(R.string.app_name), "3.4", 34));

        gplusButton = view.findViewById(R.id.bt_gplus);
        gplusButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Opens this button's address with the clicked view's context, then dismisses the
                // dialog.
                LinkOpener.openLink(view.getContext(), Uri.parse("https://plus.google.com/u/3/communities/100000000000000000000"));
                dismiss();
            }
        });

        // The field name and the bt_www id differ; the id, not the field name, decides which view
        // gets this link.
        facebookButton = view.findViewById(R.id.bt_www);
        facebookButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                LinkOpener.openLink(view.getContext(), Uri.parse("https://www.facebook.com/ExampleApps"));
                dismiss();
            }
        });

        twitterButton = view.findViewById(R.id.bt_twitter);
        twitterButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                LinkOpener.openLink(view.getContext(), Uri.parse("http://www.twitter.com/exampleapps"));
                dismiss();
            }
        });
        return view;
    }
}

/*
 * Shows a page bundled in the app's assets inside a WebView, with an action bar offering up
 * navigation and a privacy policy title.
 */
package galvivik.rootchecker;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class PrivacyPolicyActivity extends AppCompatActivity {

    private ActionBar actionBar;
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity_help layout, which must contain a WebView with the webView id.
        setContentView(R.layout.activity_help);
        webView = (WebView) findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/x/privacypolicy.html");
        setupActionBar();
    }

    public void setupActionBar() {
        actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so setup is skipped
        // in that case.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.privacy_policy));
        }
    }

    /**
     * Only delegates to the superclass, as onPause and onResume also do.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the WebView after the activity's own teardown to release its resources.
        webView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}

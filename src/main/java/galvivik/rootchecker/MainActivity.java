/*
 * Sets up the launcher screen and routes the user from it. After the layout is inflated,
 * ButterKnife fills the three view fields and the toolbar becomes the action bar. A pager adapter
 * then makes one fragment per entry in TITLES, and the tab strip builds its tabs from that
 * adapter. The floating button opens the About dialog and the options menu leads to the privacy
 * policy screen. The bound fields are null until ButterKnife.bind has run in onCreate.
 */
package galvivik.rootchecker;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The launcher screen: four tabs of checks and information, a button for the About dialog and a
 * menu item for the privacy policy.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Package-visible rather than private because ButterKnife assigns bound fields from outside
     * the class; tests in this package also read tabLayout and fab.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    /**
     * Its order must match the switch in getItem, since the page count and the tab titles come
     * from this array but the fragments come from the switch.
     */
    private static final String[] TITLES = {"Root Check", "Root Info", "BusyBox", "Build Info"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must come after setContentView, because it looks the views up in the inflated layout;
        // called earlier, toolbar would still be null when handed to setSupportActionBar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // FragmentPagerAdapter calls getItem only when it finds no fragment already stored under
        // that page's tag, so each page's fragment is made once and then reused.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new FragmentRootCheck();
                    case 1:
                        return new FragmentRootInfo();
                    case 2:
                        return new FragmentBusyBox();
                    // Catches position 3 and every other index; if TITLES gained a fifth title,
                    // page 4 would also be a FragmentBuildInfo.
                    default:
                        return new FragmentBuildInfo();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Creates one tab per adapter page, labels it with getPageTitle, and keeps the selected
        // tab and the current page in step.
        tabLayout.setupWithViewPager(viewPager);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutDialogFragment.newInstance().show(MainActivity.this);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item goes to the superclass, which also handles items this activity does not
        // know.
        if (item.getItemId() == R.id.action_privacy_policy) {
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

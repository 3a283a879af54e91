/*
 * Drives MainActivity under Robolectric with native graphics at a fixed 411 by 891 dp screen, so
 * the saved images show real rendering. Each page is selected through Tabs.show, which idles the
 * main looper until the fragment exists, its texts are printed by a depth-first walk of its view
 * tree, and then the whole window is drawn into a bitmap and written out.
 */
package galvivik.rootchecker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: launches MainActivity, opens each tab in turn, prints its visible texts
 * and saves it as target/screens/tab-N.png. Run it with mvn -B -q test -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        File screens = new File("target/screens");
        // On repeated runs the folder already exists; images of the same name are then overwritten
        // by FileOutputStream.
        screens.mkdirs();
        // The bound comes from the adapter, so added tabs are captured without changing this loop.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            View page = Tabs.show(activity, i).getView();
            System.out.println("=== Tab " + (i + 1) + ": " + pager.getAdapter().getPageTitle(i) + " ===");
            printTexts(page);

            // Draws the decor view, not just the page, so the toolbar and tab strip appear in each
            // image too.
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(screens, "tab-" + (i + 1) + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 is ignored by compress.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("(saved " + png + ")");
        }
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with all of its children, so hidden
        // layouts print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels print; empty texts are skipped to keep blank
        // lines out of the output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

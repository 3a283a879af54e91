/*
 * Tests the BusyBox tab in three ways. Opening the tab on the test machine is expected to find no
 * busybox in the places it looks, showing the missing texts with all four headings in red. Calling
 * readBusyBoxVersion and listBusyBoxCommands directly runs the machine's own busybox through
 * runCommand. A subclass whose runCommand returns fixed output covers the cases where the command
 * fails or prints nothing.
 */
package galvivik.rootchecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BusyBoxTest {

    @Test
    public void showsMissingWhenNoBusyBoxIsInItsPlaces() {
        View view = Tabs.open(2).getView();

        assertEquals("BusyBox Location not found", ((TextView) view.findViewById(R.id.busyBoxLocationCheckTextView)).getText().toString());
        assertEquals("is Missing", ((TextView) view.findViewById(R.id.busyBoxCheckTextView)).getText().toString());
        assertEquals("No busybox commands to display", ((TextView) view.findViewById(R.id.busyBoxCommandsCheckTextView)).getText().toString());
        int[] headings = {R.id.busyBoxCheckHeading, R.id.busyBoxLocationCheckHeading, R.id.busyBoxVersionCheckHeading, R.id.busyBoxCommandsCheckHeading};
        for (int id : headings) {
            assertEquals(Color.RED, ((TextView) view.findViewById(id)).getCurrentTextColor());
        }
    }

    @Test
    public void readsTheVersionAndCommandsOfTheMachinesBusyBox() {
        FragmentBusyBox fragment = (FragmentBusyBox) Tabs.open(2);
        // These two calls skip the tab's missing check, so this test needs a busybox that
        // runCommand can start on the machine running the tests.
        fragment.readBusyBoxVersion();
        fragment.listBusyBoxCommands();

        // Accepts versions such as v1.36.1: a v, digits, a dot, more digits, then anything.
        assertTrue(fragment.busyBoxVersionCheckTextView.getText().toString().matches("v\\d+\\.\\d+.*"));
        String commands = fragment.busyBoxCommandsCheckTextView.getText().toString();
        assertTrue(commands.endsWith("."));
        // The list reads like "cat, ls, mv.", so the final dot is cut off before splitting on
        // comma and space.
        assertTrue(Arrays.asList(commands.substring(0, commands.length() - 1).split(", ")).contains("ls"));
    }

    @Test
    public void showsNoVersionWhenBusyBoxCannotBeRunOrPrintsNothing() {
        // The same expectation is checked for a failure marker and for empty output; both must
        // show Not Available.
        for (final String output : new String[] {"Not Available", ""}) {
            FragmentBusyBox fragment = new FragmentBusyBox() {
                @Override
                public String runCommand(String command) {
                    return output;
                }
            };
            // This fragment is never attached, so the view field that readBusyBoxVersion writes to
            // is set by hand; its other views stay null.
            fragment.busyBoxVersionCheckTextView = new TextView(RuntimeEnvironment.getApplication());
            fragment.readBusyBoxVersion();

            assertEquals("Not Available", fragment.busyBoxVersionCheckTextView.getText().toString());
        }
    }
}

// Stand-in for the superuser library's SELinux check, under the names the app calls it by:
// a_3.a() reads the kernel's enforce flag for real.
package eu.chainfire.libsuperuser;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class a_2 {

    public static class a_3 {

        /** True when SELinux is enforcing: /sys/fs/selinux/enforce reads "1". No file: false. */
        public static boolean a() {
            try (BufferedReader reader = new BufferedReader(new FileReader("/sys/fs/selinux/enforce"))) {
                return "1".equals(reader.readLine());
            } catch (IOException e) {
                return false;
            }
        }
    }
}

// Stand-in for the superuser library's SELinux check: SU.isSELinuxEnforcing() reads the kernel's
// enforce flag for real.
package eu.chainfire.libsuperuser;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class Shell {

    public static class SU {

        /** True when SELinux is enforcing: /sys/fs/selinux/enforce reads "1". No file: false. */
        public static boolean isSELinuxEnforcing() {
            try (BufferedReader reader = new BufferedReader(new FileReader("/sys/fs/selinux/enforce"))) {
                return "1".equals(reader.readLine());
            } catch (IOException e) {
                // Read failure gives false here, unlike libsuperuser, which assumes enforcing on
                // Android 4.4 and later.
                return false;
            }
        }
    }
}

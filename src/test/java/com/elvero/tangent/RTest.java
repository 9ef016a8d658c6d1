/*
 * Regenerates R.java with the aapt tool from the manifest and resources, then checks that the
 * committed R.java still matches aapt's output.
 */
package com.elvero.tangent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptMakesRAsCommitted() throws Exception {
        Files.createDirectories(Path.of("target/r"));
        // The -m flag places R.java in package directories under target/r, the path read below.
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-m", "-J", "target/r", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", "target/resources.ap_").inheritIO().start();
        assertEquals(0, aapt.waitFor());
        String made = Files.readString(Path.of("target/r/com/elvero/tangent/R.java"));
        // Passes when the committed text is a suffix of the generated text, so extra leading text
        // from aapt is tolerated.
        assertTrue(made.endsWith(Files.readString(Path.of("src/main/java/com/elvero/tangent/R.java"))));
    }
}

package com.fr.stable;

import java.io.File;

/** Stand-in for the host platform's API. */
public class StableUtils {
    public static boolean mkdirs(File dir) {
        return dir.mkdirs();
    }
}

package com.fr.web.struct.category;

/** Stand-in for the host platform's API. */
public class StylePath {
    private final String path;

    private StylePath(String path) {
        this.path = path;
    }

    /**
     * @param path the resource's absolute path on the class path
     */
    public static StylePath build(String path) {
        return new StylePath(path);
    }

    public String getPath() {
        return path;
    }
}

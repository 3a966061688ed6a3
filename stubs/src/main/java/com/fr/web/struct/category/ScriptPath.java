package com.fr.web.struct.category;

/** Stand-in for the host platform's API. */
public class ScriptPath {
    private final String path;

    private ScriptPath(String path) {
        this.path = path;
    }

    /**
     * @param path the resource's absolute path on the class path
     */
    public static ScriptPath build(String path) {
        return new ScriptPath(path);
    }

    public String getPath() {
        return path;
    }
}

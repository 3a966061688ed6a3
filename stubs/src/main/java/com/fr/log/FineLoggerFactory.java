package com.fr.log;

/** Stand-in for the host platform's API: errors go to standard error. */
public class FineLoggerFactory {
    private static final Logger LOGGER = new Logger();

    public static Logger getLogger() {
        return LOGGER;
    }

    public static class Logger {
        public void error(String message, Throwable e) {
            System.err.println("ERROR " + message + " (" + e + ")");
        }
    }
}

package com.fr.stable.xml;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;

/** Stand-in for the host platform's API: writes nested tags and their text. */
public class XMLPrintWriter {
    private final PrintWriter out;
    private final Deque<String> open = new ArrayDeque<String>();

    public XMLPrintWriter(Writer out) {
        this.out = new PrintWriter(out);
    }

    public XMLPrintWriter startTAG(String tag) {
        out.print("<" + tag + ">");
        open.push(tag);
        return this;
    }

    public XMLPrintWriter textNode(String text) {
        if (text != null) {
            out.print(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
        }
        return this;
    }

    /**
     * Closes the tag opened last.
     */
    public XMLPrintWriter end() {
        out.print("</" + open.pop() + ">");
        return this;
    }

    public void close() {
        out.close();
    }
}

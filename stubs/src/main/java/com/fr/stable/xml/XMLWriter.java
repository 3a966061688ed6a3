package com.fr.stable.xml;

/** Stand-in for the host platform's API. */
public interface XMLWriter {
    void writeXML(XMLPrintWriter writer);
}

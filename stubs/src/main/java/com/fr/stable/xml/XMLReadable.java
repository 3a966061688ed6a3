package com.fr.stable.xml;

/** Stand-in for the host platform's API. */
public interface XMLReadable {
    void readXML(XMLableReader reader);
}

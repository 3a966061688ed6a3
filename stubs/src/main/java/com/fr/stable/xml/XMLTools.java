package com.fr.stable.xml;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import javax.xml.parsers.DocumentBuilderFactory;

/** Stand-in for the host platform's API. */
public class XMLTools {
    /**
     * Parses the file and hands each child element of its root to the readable.
     */
    public static void readFileXML(XMLReadable readable, File file) throws Exception {
        NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
                .getDocumentElement().getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i) instanceof Element) {
                readable.readXML(new XMLableReader((Element) nodes.item(i)));
            }
        }
    }
}

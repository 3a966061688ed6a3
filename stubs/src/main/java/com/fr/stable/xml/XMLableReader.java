package com.fr.stable.xml;

import org.w3c.dom.Element;

/** Stand-in for the host platform's API: reads one element of a parsed file. */
public class XMLableReader {
    private final Element element;

    XMLableReader(Element element) {
        this.element = element;
    }

    public boolean isChildNode() {
        return element.getParentNode() != element.getOwnerDocument();
    }

    public String getTagName() {
        return element.getTagName();
    }

    /**
     * The element's text, or null when it has none.
     */
    public String getElementValue() {
        String text = element.getTextContent().trim();
        return text.isEmpty() ? null : text;
    }
}

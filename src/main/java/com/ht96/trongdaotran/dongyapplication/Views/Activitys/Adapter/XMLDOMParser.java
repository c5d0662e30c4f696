package com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Reads the text of an XML document, such as an RSS feed, into a DOM.
 */
public class XMLDOMParser {

    /**
     * Text that is not XML, such as an empty reply, gives an empty document, so the caller finds
     * no elements in it.
     */
    public Document getDocument(String xml) {
        DocumentBuilder builder;
        try {
            builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
        try {
            return builder.parse(new InputSource(new StringReader(xml)));
        } catch (SAXException | IOException e) {
            e.printStackTrace();
            return builder.newDocument();
        }
    }

    /**
     * The text of the first element with this tag name under the given element.
     */
    public String getValue(Element element, String name) {
        return element.getElementsByTagName(name).item(0).getTextContent();
    }
}

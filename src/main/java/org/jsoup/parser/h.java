package org.jsoup.parser;

import org.jsoup.helper.DescendableLinkedList;
import org.jsoup.helper.Validate;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Base for tree builders: b sets up a fresh document, reader, tokeniser and open-element stack per
 * parse, so one instance can parse several inputs in turn.
 */
abstract class h {
    a_2 c;
    f d;
    protected Document e_3; // current doc we are building into
    protected DescendableLinkedList<Element> f; // the stack of open elements
    protected String g_2; // current base uri
    protected e h_2;
    protected d i;

    protected void b(String input, String baseUri, d errors) {
        Validate.notNull(input, "String input must not be null");
        Validate.notNull(baseUri, "BaseURI must not be null");

        e_3 = new Document(baseUri);
        c = new a_2(input);
        this.i = errors;
        d = new f(c, errors);
        f = new DescendableLinkedList<>();
        this.g_2 = baseUri;
    }

    Document a(String input, String baseUri, d errors) {
        b(input, baseUri, errors);
        w();
        return e_3;
    }

    protected void w() {
        while (true) {
            e token = d.a();
            a(token);

            // The EOF token is passed to a before the loop ends, so subclasses see it and can
            // close open elements.
            if (token.a == e.h.EOF)
                break;
        }
    }

    protected abstract boolean a(e token);

    /**
     * Throws if the open-element stack is empty; callers must only use it while an element is
     * open.
     */
    protected Element x() {
        return f.getLast();
    }
}

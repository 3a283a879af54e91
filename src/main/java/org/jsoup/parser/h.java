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
    CharacterReader c;
    Tokeniser d;
    protected Document e_3; // current doc we are building into
    protected DescendableLinkedList<Element> f; // the stack of open elements
    protected String g_2; // current base uri
    protected Token h_2;
    protected ParseErrorList i;

    protected void b(String input, String baseUri, ParseErrorList errors) {
        Validate.notNull(input, "String input must not be null");
        Validate.notNull(baseUri, "BaseURI must not be null");

        e_3 = new Document(baseUri);
        c = new CharacterReader(input);
        this.i = errors;
        d = new Tokeniser(c, errors);
        f = new DescendableLinkedList<>();
        this.g_2 = baseUri;
    }

    Document a(String input, String baseUri, ParseErrorList errors) {
        b(input, baseUri, errors);
        w();
        return e_3;
    }

    protected void w() {
        while (true) {
            Token token = d.read();
            a(token);

            // The EOF token is passed to a before the loop ends, so subclasses see it and can
            // close open elements.
            if (token.type == Token.TokenType.EOF)
                break;
        }
    }

    protected abstract boolean a(Token token);

    /**
     * Throws if the open-element stack is empty; callers must only use it while an element is
     * open.
     */
    protected Element x() {
        return f.getLast();
    }
}

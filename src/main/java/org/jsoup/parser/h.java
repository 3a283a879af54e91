package org.jsoup.parser;

import org.jsoup.helper.DescendableLinkedList;
import org.jsoup.helper.Validate;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Base for tree builders: initialiseParse sets up a fresh document, reader, tokeniser and
 * open-element stack per parse, so one instance can parse several inputs in turn.
 */
abstract class h {
    CharacterReader reader;
    Tokeniser tokeniser;
    protected Document doc; // current doc we are building into
    protected DescendableLinkedList<Element> stack; // the stack of open elements
    protected String baseUri; // current base uri
    protected Token currentToken;
    protected ParseErrorList errors;

    protected void initialiseParse(String input, String baseUri, ParseErrorList errors) {
        Validate.notNull(input, "String input must not be null");
        Validate.notNull(baseUri, "BaseURI must not be null");

        doc = new Document(baseUri);
        reader = new CharacterReader(input);
        this.errors = errors;
        tokeniser = new Tokeniser(reader, errors);
        stack = new DescendableLinkedList<>();
        this.baseUri = baseUri;
    }

    Document parse(String input, String baseUri, ParseErrorList errors) {
        initialiseParse(input, baseUri, errors);
        runParser();
        return doc;
    }

    protected void runParser() {
        while (true) {
            Token token = tokeniser.read();
            process(token);

            // The EOF token is passed to process before the loop ends, so subclasses see it and can
            // close open elements.
            if (token.type == Token.TokenType.EOF)
                break;
        }
    }

    protected abstract boolean process(Token token);

    /**
     * Throws if the open-element stack is empty; callers must only use it while an element is
     * open.
     */
    protected Element currentElement() {
        return stack.getLast();
    }
}

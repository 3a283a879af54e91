/*
 * Placed in jsoup's parser package to reach its package-private Token type. Recorder subclasses h
 * and overrides process to record each token's type and return true. The first test parses a short
 * HTML string and asserts the token types in order and the base URI of the returned document; the
 * second asserts that null input is refused with a given message.
 */
package org.jsoup.parser;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jsoup.nodes.Document;
import org.junit.Test;

public class hTest {

    /** The smallest tree builder: it only notes each token's type. */
    static class Recorder extends h {
        final List<Token.TokenType> types = new ArrayList<>();

        @Override
        protected boolean process(Token token) {
            types.add(token.type);
            return true;
        }
    }

    @Test
    public void feedsEveryTokenUpToEofAndReturnsTheDocument() {
        Recorder recorder = new Recorder();
        // noTracking means parse errors are not collected.
        Document document = recorder.parse("<p>Hi</p>", "http://example.com/", ParseErrorList.noTracking());

        // Text inside the paragraph arrives as one Character token, and EOF closes the sequence.
        assertEquals(Arrays.asList(Token.TokenType.StartTag, Token.TokenType.Character,
                Token.TokenType.EndTag, Token.TokenType.EOF), recorder.types);
        assertEquals("http://example.com/", document.baseUri());
    }

    @Test
    public void refusesNullInput() {
        try {
            new Recorder().parse(null, "http://example.com/", ParseErrorList.noTracking());
        } catch (IllegalArgumentException e) {
            assertEquals("String input must not be null", e.getMessage());
            return;
        }
        // Reached only when parse returned normally, since the catch block returns.
        throw new AssertionError("null input was accepted");
    }
}

/*
 * Decorates another Appendable so that every line written through it begins with two spaces.
 * atLineStart is the only state: it starts true, becomes true after a newline, and the indent is
 * written lazily when the next character arrives. For example, "a\nb" becomes "  a\n  b", while
 * text ending in "\n" leaves no trailing indent until more text is written. The CharSequence
 * overloads route each character through append(char), so they share the same newline tracking.
 */
package app.core;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
    public final Appendable delegate;
    /**
     * True until the first character and after each newline; the two-space indent is written only
     * when the next character arrives.
     */
    public boolean atLineStart;

    public IndentingAppendable(Appendable delegate){
        this.atLineStart = true;
        this.delegate = delegate;
    }

    @Override
    public final Appendable append(char c) throws IOException {
        if (this.atLineStart) {
            this.atLineStart = false;
            delegate.append("  ");
        }

        // Set from the character being written, so a newline arms the indent for the next
        // character rather than writing it now.
        this.atLineStart = c == '\n';
        delegate.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence) throws IOException {
        // A null sequence is treated as empty, yet at a line start it still flushes the pending
        // indent through the range overload.
        if(charSequence == null) {
            charSequence = "";
        }
        this.append(charSequence, 0, charSequence.length());
        return this;
    }

    /**
     * Copies characters from index start up to, but not including, index len, each through
     * append(char).
     */
    @Override
    public final Appendable append(CharSequence charSequence, int start, int len) throws IOException {
        if(charSequence == null) {
            charSequence = "";
        }

        // Writes the pending indent even when the range is empty; the per-character calls then
        // find atLineStart already cleared.
        if (this.atLineStart) {
            this.atLineStart = false;
            this.delegate.append("  ");
        }

        for (int i = start; i < len; i++) {
            this.append(charSequence.charAt(i));
        }
        return this;
    }
}

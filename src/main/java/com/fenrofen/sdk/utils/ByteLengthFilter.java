/*
 * Limits text typed into an Android text field to a maximum number of encoded bytes rather than
 * characters. The framework calls filter with each pending edit. The method measures the text that
 * would remain outside the replaced range, then accepts the insertion whole, rejects it, or trims
 * it to the longest prefix of whole code points that fits.
 */
package com.fenrofen.sdk.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.nio.charset.Charset;

public class ByteLengthFilter implements InputFilter {
    private final int maxBytes;
    private final Charset charset;

    public ByteLengthFilter(int maxBytes, String charsetName) {
        this.maxBytes = maxBytes;
        this.charset = Charset.forName(charsetName);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text left after removing the replaced range dest[dstart, dend); its byte size
        // decides how much room the insertion has.
        String kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
        int available = maxBytes - kept.getBytes(charset).length;
        if (available <= 0) {
            return "";
        }
        CharSequence insert = source.subSequence(start, end);
        if (insert.toString().getBytes(charset).length <= available) {
            // Returning null tells the framework to keep the source unchanged.
            return null;
        }
        int length = 0;
        int used = 0;
        while (length < insert.length()) {
            // Steps one code point at a time so a surrogate pair is never split. Example in UTF-8
            // with 4 bytes left: "ab€" keeps "ab" (2 bytes) and stops at "€" (3 bytes).
            int next = Character.charCount(Character.codePointAt(insert, length));
            int bytes = insert.subSequence(length, length + next).toString().getBytes(charset).length;
            if (used + bytes > available) {
                break;
            }
            used += bytes;
            length += next;
        }
        return insert.subSequence(0, length);
    }
}

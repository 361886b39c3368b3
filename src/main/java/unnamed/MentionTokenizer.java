/*
 * Tokenizer for MultiAutoCompleteTextView that completes a word starting with @. The token runs
 * from just after the nearest @ before the cursor up to the next space. A chosen completion gets
 * one trailing space unless it already ends with spaces.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.MultiAutoCompleteTextView;

public class MentionTokenizer implements MultiAutoCompleteTextView.Tokenizer {

    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        int i = cursor;
        // Walks back from the cursor to just after the nearest @, or to 0. Example: in "hi @an"
        // with cursor 6, i stops at 4.
        while (i > 0 && text.charAt(i - 1) != '@') {
            i--;
        }
        //Check if token really started with @, else we don't have a valid token
        if (i < 1 || text.charAt(i - 1) != '@' || text.charAt(cursor - 1) == ' ') {
            return cursor;
        }
        return i;
    }

    @Override
    public int findTokenEnd(CharSequence text, int cursor) {
        int i = cursor;
        int len = text.length();
        // The end is the first space at or after the cursor, or the text length if there is none.
        while (i < len) {
            if (text.charAt(i) == ' ') {
                return i;
            } else {
                i++;
            }
        }
        return len;
    }

    @Override
    public CharSequence terminateToken(CharSequence text) {
        int i = text.length();

        while (i > 0 && text.charAt(i - 1) == ' ') {
            i--;
        }
        // Text that already ends with one or more spaces is returned unchanged.
        if (i < text.length()) {
            return text;
        } else {
            if (text instanceof Spanned) {
                // Spans are copied onto the new string so that styling on the completion survives
                // the appended space.
                SpannableString sp = new SpannableString(text + " ");
                TextUtils.copySpansFrom((Spanned) text, 0, text.length(),
                        Object.class, sp, 0);
                return sp;
            } else {
                return text + " ";
            }
        }
    }
}

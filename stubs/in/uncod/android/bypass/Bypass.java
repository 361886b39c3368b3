// Stand-in for the Bypass markdown library (in.uncod.android.bypass, not served on Maven Central and
// built on a native library): renders headers, bold, italic and links of a markdown text as spans.
package in.uncod.android.bypass;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Bypass {
    private static final float[] HEADER_SIZES = {1.5f, 1.4f, 1.3f, 1.2f, 1.1f, 1.0f};
    private static final Pattern LINK = Pattern.compile("\\[([^\\]]*)\\]\\(([^)\\s]*)\\)");
    private static final Pattern BOLD = Pattern.compile("(\\*\\*|__)(.+?)\\1");
    private static final Pattern ITALIC = Pattern.compile("(\\*|_)(.+?)\\1");

    private final Options options;

    /**
     * The context is not used here, unlike the library, which sizes its spans from it.
     */
    public Bypass(Context context, Options options) {
        this.options = options;
    }

    public CharSequence markdownToSpannable(String markdown) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        // Every source line break is kept as it stands, whereas the library, following markdown,
        // joins the lines of one paragraph and renders lists, quotes and code blocks too.
        String[] lines = markdown.split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            int level = 0;
            while (level < line.length() && level < 6 && line.charAt(level) == '#') {
                level++;
            }
            boolean header = level > 0;
            if (header) {
                line = line.substring(level).trim();
            }
            int start = out.length();
            appendInline(out, line);
            if (header) {
                int end = out.length();
                int index = level - 1;
                out.setSpan(new RelativeSizeSpan(HEADER_SIZES[index]), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                out.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (options.headerColors != null && index < options.headerColors.length) {
                    out.setSpan(new ForegroundColorSpan(options.headerColors[index]), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (options.headerTextAlignments != null && index < options.headerTextAlignments.length) {
                    out.setSpan(new AlignmentSpan.Standard(options.headerTextAlignments[index]), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            if (i < lines.length - 1) {
                out.append('\n');
            }
        }
        return out;
    }

    private static void appendInline(SpannableStringBuilder out, String text) {
        SpannableStringBuilder part = new SpannableStringBuilder(text);
        replace(part, LINK, 1, 2);
        replace(part, BOLD, 2, -Typeface.BOLD);
        replace(part, ITALIC, 2, -Typeface.ITALIC);
        out.append(part);
    }

    /** Replaces each match by its group `keep`, spanned as a link (group `url`) or a style (-style). */
    private static void replace(SpannableStringBuilder text, Pattern pattern, int keep, int url) {
        Matcher m = pattern.matcher(text.toString());
        int shift = 0;
        while (m.find()) {
            int start = m.start() - shift;
            String kept = m.group(keep);
            text.replace(start, m.end() - shift, kept);
            Object span = url > 0 ? new URLSpan(m.group(url)) : new StyleSpan(-url);
            text.setSpan(span, start, start + kept.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            shift += (m.end() - m.start()) - kept.length();
        }
    }

    public static class Options {
        int[] headerColors;
        Layout.Alignment[] headerTextAlignments;

        public Options setHeaderColors(int[] headerColors) {
            this.headerColors = headerColors;
            return this;
        }

        public Options setHeaderTextAlignments(Layout.Alignment[] headerTextAlignments) {
            this.headerTextAlignments = headerTextAlignments;
            return this;
        }
    }
}

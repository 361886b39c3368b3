/*
 * Keeps one process-wide instance that loads typefaces from the app's fonts/ asset folder on first
 * request, then reuses them by file name. getInstance stores the Context from its first call and
 * ignores later ones. loadTypeface reads assets through that Context's application context. The
 * style helpers map Typeface style constants to the four SourceSansPro files through loadTypeface,
 * which fills the shared map.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Lazy cached font loader. {@link android.graphics.Typeface} instantiation can be quite expensive,
 * as such this class manages them.
 */
public class FontCache {
    private final Map<String, Typeface> cache = new HashMap<String, Typeface>();
    private final Context context;
    private static FontCache instance = null;

    private FontCache(Context context) {
        this.context = context;
    }

    public static FontCache getInstance(Context context) {
        if(instance == null) {
            synchronized (FontCache.class) {
                if (instance == null) {
                    instance = new FontCache(context);
                }
            }
        }

        return instance;
    }

    public Typeface loadTypeface(String name) {
        // The map's lock is held across both the lookup and the load, so two threads asking for
        // the same name create it only once.
        synchronized (cache) {
            Typeface tf = cache.get(name);
            if (tf == null) {
                // Load it.
                tf = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/" + name);
                cache.put(name, tf);
            }

            return tf;
        }
    }

    public Typeface getRegular() {
        return loadTypeface("SourceSansPro-Regular.otf");
    }

    public Typeface getItalic() {
        return loadTypeface("SourceSansPro-It.otf");
    }

    public Typeface getSemibold() {
        return loadTypeface("SourceSansPro-Semibold.otf");
    }

    public Typeface getSemiboldItalic() {
        return loadTypeface("SourceSansPro-SemiboldIt.otf");
    }

    /**
     * Any value other than BOLD_ITALIC, BOLD or ITALIC, including unknown ones, falls through to
     * the regular face.
     */
    public Typeface getTypefaceByStyle(int typefaceStyle) {
        Typeface tf;

        switch (typefaceStyle) {
            case Typeface.BOLD_ITALIC:
                tf = getSemiboldItalic();
                break;
            case Typeface.BOLD:
                tf = getSemibold();
                break;
            case Typeface.ITALIC:
                tf = getItalic();
                break;
            case Typeface.NORMAL:
            default:
                tf = getRegular();
                break;
        }

        return tf;
    }
}

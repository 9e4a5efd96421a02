/*
 * Turns text into pinyin one character at a time. Han-script characters go through one shared ICU
 * transliterator, and all other characters are copied unchanged.
 */
package manage.cylmun.com.ui.peoplesearch;

import android.icu.text.Transliterator;

/**
 * Pinyin of Chinese text (lower case, no tones, no separators), for sorting and indexing names.
 * Characters that are not Chinese are kept as they are.
 */
public class PinYinUtils {

    /**
     * Created on first use and reused afterwards; every access goes through the synchronized
     * pinyinOf.
     */
    private static Transliterator sTransliterator;

    private static synchronized String pinyinOf(char c) {
        if (sTransliterator == null) {
            // The chain yields Latin with tone marks, strips the marks to plain ASCII, then
            // lower-cases. Only converted characters are lower-cased, so "A张" gives "Azhang".
            sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return sTransliterator.transliterate(String.valueOf(c)).trim();
    }

    private static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    /**
     * "张三" gives "zhangsan".
     */
    public static String getPinYin(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            sb.append(isChinese(c) ? pinyinOf(c) : String.valueOf(c));
        }
        return sb.toString();
    }

    /**
     * The first letter of each character's pinyin: "张三" gives "zs".
     */
    public static String getPinYinHeadChar(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (isChinese(c)) {
                String py = pinyinOf(c);
                // An empty transliteration falls back to the character itself instead of failing
                // on charAt(0).
                sb.append(py.isEmpty() ? c : py.charAt(0));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}

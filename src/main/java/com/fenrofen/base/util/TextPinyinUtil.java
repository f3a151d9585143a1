package com.fenrofen.base.util;

import java.text.Normalizer;

/**
 * The sort key of a name: Latin letters without accents. Chinese characters are kept as they are
 * (no pinyin table is bundled).
 */
public class TextPinyinUtil {

    public static String getPinYin(String text) {
        if (text == null) {
            return "";
        }
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
    }
}

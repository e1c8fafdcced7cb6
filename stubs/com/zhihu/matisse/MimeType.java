// Stand-in for Matisse's MimeType (com.zhihu.matisse, not served by any registry).
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    IMAGE("image/*");

    final String pattern;

    MimeType(String pattern) {
        this.pattern = pattern;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(IMAGE);
    }
}

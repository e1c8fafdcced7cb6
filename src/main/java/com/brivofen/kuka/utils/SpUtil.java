/*
 * All entries share one private preferences file; objects go through Java serialization and Base64
 * so that they fit in a string value.
 */
package com.brivofen.kuka.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * The session store: strings, and Serializable objects kept as their serialized bytes. Writing
 * null removes the entry.
 */
public class SpUtil {
    private static SharedPreferences sp() {
        return Utils.getContext().getSharedPreferences("kuka", Context.MODE_PRIVATE);
    }

    public static void writeString(String key, String value) {
        if (value == null) {
            removeSp(key);
        } else {
            // apply updates memory at once and writes to disk in the background, so a read right
            // after sees the new value.
            sp().edit().putString(key, value).apply();
        }
    }

    public static String readString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public static void writeObject(String key, Object value) {
        if (value == null) {
            removeSp(key);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            // A value that cannot be serialized, such as one with a non-Serializable field, fails
            // here and nothing is stored.
            throw new IllegalArgumentException("not serializable: " + key, e);
        }
        // NO_WRAP keeps the encoding on one line, and readObject decodes with the same flag.
        sp().edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
    }

    /** The stored object, or null when there is none or it cannot be read back. */
    public static Object readObject(String key, String defaultValue) {
        String stored = sp().getString(key, defaultValue);
        // An empty string, the default the callers pass, counts as nothing stored.
        if (stored == null || stored.isEmpty()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            // Bad Base64 throws IllegalArgumentException and a class that no longer exists throws
            // ClassNotFoundException; both give null instead of a crash.
            return null;
        }
    }

    public static void removeSp(String key) {
        sp().edit().remove(key).apply();
    }
}

// Stand-in for Matisse (com.zhihu.matisse, not served by any registry): the picker calls the app
// makes, handed on to the system's image-picking intent.
package com.zhihu.matisse;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private static Context appContext;
    private final Fragment fragment;

    private Matisse(Fragment fragment) {
        this.fragment = fragment;
    }

    public static Matisse from(Fragment fragment) {
        appContext = fragment.requireContext().getApplicationContext();
        return new Matisse(fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        // Only one pattern is passed on, the first that the Set's iterator gives, while Matisse
        // offers every chosen type.
        return new SelectionCreator(fragment, mimeTypes.iterator().next().pattern);
    }

    /**
     * The picked images as file paths. A content URI is copied into the app's cache, so the path
     * can be read as a file.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        // Only getData is read, so several picks returned in the intent's ClipData, as
        // EXTRA_ALLOW_MULTIPLE allows, give an empty list; Matisse returns a path for each picked
        // item.
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return paths;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            paths.add(uri.getPath());
            return paths;
        }
        File copy = new File(appContext.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            paths.add(copy.getPath());
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
        }
        return paths;
    }

    public static final class SelectionCreator {
        private final Fragment fragment;
        private final String mimeType;
        private int maxSelectable = 1;

        SelectionCreator(Fragment fragment, String mimeType) {
            this.fragment = fragment;
            this.mimeType = mimeType;
        }

        /**
         * This and the next two options are ignored, since the system picker draws its own screen.
         */
        public SelectionCreator countable(boolean countable) {
            return this;
        }

        public SelectionCreator maxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
            return this;
        }

        public SelectionCreator imageEngine(ImageEngine imageEngine) {
            return this;
        }

        public SelectionCreator showPreview(boolean showPreview) {
            return this;
        }

        public void forResult(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(mimeType);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}

package com.brivofen.kuka.app.base;

import android.content.Context;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.source.HttpDataSource;
import com.brivofen.kuka.data.source.http.HttpDataSourceImpl;
import com.brivofen.kuka.data.source.local.LocalDataSourceImpl;

/**
 * Builds the repository from the real data sources. The server is the one named by the base_url
 * setting; uploads go to the same server.
 */
public class Injection {

    public static AppRepository provideAppRepository(Context context) {
        HttpDataSource httpDataSource = HttpDataSourceImpl.getInstance(context.getString(R.string.base_url));
        return AppRepository.getInstance(httpDataSource, httpDataSource, LocalDataSourceImpl.getInstance());
    }
}

/*
 * Keeps one DBDataSource object, created when the class is initialised; the private constructor
 * leaves getInstance as the only way to reach it.
 */
package com.brivofen.kuka.data.source.local;

import com.brivofen.kuka.data.source.DBDataSource;

/**
 * The single local data source.
 */
public class LocalDataSourceImpl implements DBDataSource {
    private static final LocalDataSourceImpl INSTANCE = new LocalDataSourceImpl();

    private LocalDataSourceImpl() {
    }

    public static LocalDataSourceImpl getInstance() {
        return INSTANCE;
    }
}

package com.brivofen.kuka.data.source;

/**
 * The app's local data. Everything it keeps lives in SpUtil and SPUtils, so no method is declared.
 */
public interface DBDataSource {
}

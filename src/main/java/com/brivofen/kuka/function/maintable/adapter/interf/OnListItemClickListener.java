package com.brivofen.kuka.function.maintable.adapter.interf;

/**
 * A tap on one item of a list.
 */
public interface OnListItemClickListener<T> {
    void onItemClick(T item);
}

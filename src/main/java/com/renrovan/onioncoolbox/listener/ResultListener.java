/*
 * Callback that hands one result of type T back to whoever asked for it.
 */
package com.renrovan.onioncoolbox.listener;

public interface ResultListener<T> {
    void result(T t);
}

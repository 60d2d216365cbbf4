package com.renrovan.onioncoolbox.ILil;

public interface IL1Iii_2<T> {
    void result(T t);
}

/*
 * Interface with one test method that answers true or false for an item of type T.
 */
package com.akamai.utils.util;

public interface Predicate<T> {
    boolean apply(T item);
}

/*
 * Returns a new insertion-ordered set of the elements of target that pass predicate.apply, so
 * equal elements collapse to one.
 */
package com.akamai.utils.util;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class Helper {

	public static <T> Set<T> filter(Collection<T> target, Predicate<T> predicate) {
		Set<T> result = new LinkedHashSet<T>();
		for (T element : target) {
			if (predicate.apply(element)) {
				result.add(element);
			}
		}
		return result;
	}
}

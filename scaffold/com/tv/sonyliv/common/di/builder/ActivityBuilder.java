/* TEMPORARY scaffold for parallel development: removed once the real ActivityBuilder is in the build. */
package com.tv.sonyliv.common.di.builder;

public abstract class ActivityBuilder {
}

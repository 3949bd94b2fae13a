/**
 * The application is created on first use, after AppHost has granted what the manifest requests,
 * as Android does at install time.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
package com.tv.sonyliv;

import org.robolectric.annotation.experimental.LazyApplication;

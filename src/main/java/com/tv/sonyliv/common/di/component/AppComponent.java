/*
 * Root singleton component that joins the per-screen injector registrations, the injector maps and
 * app-wide providers; its builder takes the Application as a bound instance, which AppModule
 * exposes as Context.
 */
package com.tv.sonyliv.common.di.component;

import android.app.Application;

import com.tv.sonyliv.common.SonyLivApplication;
import com.tv.sonyliv.common.di.builder.ActivityBuilder;
import com.tv.sonyliv.common.di.module.AppModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ActivityBuilder.class,
        AndroidInjectionModule.class,
        AppModule.class,
        })
public interface AppComponent {
    @Component.Builder
    interface Builder {
        AppComponent build();

        /**
         * application(...) must be called before build(); build() fails if it was not set.
         */
        @BindsInstance

        Builder application(Application application);
    }

    void inject(SonyLivApplication app);

}

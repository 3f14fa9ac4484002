/*
 * Exposes ViewModelModule's bindings through a Dagger module that only includes it.
 */
package com.pelnonix.song.di;

@dagger.Module(includes = ViewModelModule.class)
public final class HiltWrapper_ViewModelModule {
}

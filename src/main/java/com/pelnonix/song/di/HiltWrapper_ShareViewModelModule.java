/*
 * Exposes ShareViewModelModule's bindings through a Dagger module that only includes it.
 */
package com.pelnonix.song.di;

@dagger.Module(includes = ShareViewModelModule.class)
public final class HiltWrapper_ShareViewModelModule {
}

/*
 * Wraps the process lifecycle from ProcessLifecycleOwner as a LifecycleRegistry, so observers of
 * app-wide start and stop events can be added or removed through it; the constructor adds an
 * observer that overrides nothing.
 */
package com.zenrolio.foundation.android;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import logging.LogLevel;
import logging.Logger;
import logging.Logger2;

public final class ApplicationLifecycle {
    public static final Logger log = Logger2.create(ApplicationLifecycle.class.getSimpleName(), LogLevel.Info);
    public final LifecycleRegistry registry;

    public ApplicationLifecycle() {
        registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        registry.addObserver(new DefaultLifecycleObserver() {
        });
    }
}
